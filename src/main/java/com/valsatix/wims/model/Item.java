/*
 * Holds one item's fields and its creation and return dates, and renders those dates as text. The
 * string getters depend on MainActivity having been created, since format reads its pattern
 * through MainActivity.getAppContext.
 */
package com.valsatix.wims.model;

import com.valsatix.wims.MainActivity;
import com.valsatix.wims.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A thing lent (status 0) or borrowed (status 1). ItemManager stores lists of it with Java
 * serialization.
 */
public class Item implements Serializable {

	/**
	 * Kept explicit so saved lists stay readable after compatible changes such as an added field;
	 * changing it makes existing saved lists fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private String person;
	private String category;
	private int status;
	/**
	 * Set when an Item is constructed; deserialization does not run this initializer, so loaded
	 * items keep their saved date.
	 */
	private Date createdAt = Calendar.getInstance().getTime();
	private Date restoredAt;
	private boolean archived;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setRestoredAt(Date restoredAt) {
		this.restoredAt = restoredAt;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public String getCreatedAtString() {
		return format(createdAt);
	}

	public String getRestoredAtString() {
		return format(restoredAt);
	}

	/**
	 * Uses the pattern of the date_format resource, as EditItem does.
	 */
	private static String format(Date date) {
		// A new SimpleDateFormat is built on every call; the tests expect the resource to give the
		// dd/MM/yyyy form.
		String pattern = MainActivity.getAppContext().getString(R.string.date_format);
		return new SimpleDateFormat(pattern).format(date);
	}
}
