/*
 * Keeps the lent, borrowed and archived items as three in-memory lists. They are loaded from
 * app-private files when the shared instance is first created and written back whole by save.
 * Archive and delete change a list by index and then save all three. items() hands out the live
 * lists, so adapters holding them see changes once they are notified.
 */
package com.valsatix.wims.manager;

import android.content.Context;

import com.valsatix.wims.MainActivity;
import com.valsatix.wims.model.Item;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class ItemManager {

	/**
	 * Created lazily by sharedInstance(). Construction reads all three files, so it needs
	 * MainActivity's app context to be available.
	 */
	public static ItemManager instance = null;
	private ArrayList<Item> borrowed = null;
	private ArrayList<Item> lent = null;
	private ArrayList<Item> archived = null;

	/**
	 * Each list is loaded independently. A missing or unreadable file gives an empty list for that
	 * type only.
	 */
	public ItemManager() {
		borrowed = loadList(borrowedFilename());
		lent = loadList(lentFilename());
		archived = loadList(archivedFilename());
	}

	public int getLentObjectsCount() {
		return lent.size();
	}

	public int getBorrowedObjectsCount() {
		return borrowed.size();
	}

	public int getArchivedObjectsCount() {
		return archived.size();
	}

	public static ItemManager sharedInstance() {
		if (instance == null) {
			instance = new ItemManager();
		}
		return instance;
	}

	// List types: 0 = lent, 1 = borrowed, 2 = archived
	public ArrayList<Item> items(int type) {

		// The returned list is the stored one, not a copy. Any type other than 0, 1 or 2 returns
		// null.
		ArrayList<Item> items = null;
		switch (type) {
		case 0:
			items = lent;
			break;
		case 1:
			items = borrowed;
			break;
		case 2:
			items = archived;
			break;
		default:
			items = null;
		}

		return items;
	}

	/**
	 * The position indexes the source list. For example, archiveItem(0, 3) marks lent item 3
	 * archived, stamps the current time as its restore time, appends it to archived and removes it
	 * from lent, so later lent items shift down by one. Any other type changes nothing but still
	 * saves.
	 */
	public void archiveItem(int listType, int position) {

		switch (listType) {

		case 0:
			Item lentItem = lent.get(position);
			lentItem.setArchived(true);
			lentItem.setRestoredAt(Calendar.getInstance().getTime());
			archived.add(lentItem);
			// The item is removed by index only after it has been added to archived, so it is
			// never absent from both lists.
			lent.remove(position);
			break;
		case 1:
			Item borrowedItem = borrowed.get(position);
			borrowedItem.setArchived(true);
			borrowedItem.setRestoredAt(Calendar.getInstance().getTime());
			archived.add(borrowedItem);
			borrowed.remove(position);
			break;
		default:
			break;
		}

		// All three files are rewritten even when only one list changed.
		save();
	}

	public void deleteItem(int listType, int position) {

		switch (listType) {
		case 0:
			lent.remove(position);
			break;
		case 1:
			borrowed.remove(position);
			break;
		case 2:
			archived.remove(position);
			break;
		default:
			break;
		}
		save();
	}

	public void save() {
		// Each list goes to its own file. saveList catches its own errors, so a failure on one
		// file does not stop the others being written.
		saveList(borrowed, borrowedFilename());
		saveList(archived, archivedFilename());
		saveList(lent, lentFilename());
	}

	private String borrowedFilename() {
		return "borrowed.rp";
	}

	private String lentFilename() {
		return "lent.rp";
	}

	private String archivedFilename() {
		return "archived.rp";
	}

	private void saveList(ArrayList<Item> list, String filename) {
		Context context = MainActivity.getAppContext();
		FileOutputStream fos = null;
		try {
			// Written to a temporary file that replaces the old one only once it is complete.
			fos = context.openFileOutput(filename + ".tmp", Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			// The whole list is written as one serialized ArrayList, so every Item it holds must
			// be serializable.
			oos.writeObject(list);
			oos.close();
			context.getFileStreamPath(filename + ".tmp").renameTo(context.getFileStreamPath(filename));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the file stream when an exception came before oos.close() had run.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * If Item's serialized form changes incompatibly, reading fails with an IOException and that
	 * list starts empty; the file is then kept as filename + ".bad".
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<Item> loadList(String filename) {
		Context context = MainActivity.getAppContext();
		ArrayList<Item> list;
		FileInputStream fis = null;
		try {
			// On first launch there is no file yet. The FileNotFoundException falls through to the
			// rename below and an empty list.
			fis = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(fis);
			list = (ArrayList<Item>) ois.readObject();
			ois.close();
			// The finally block still runs after this return and closes the file stream.
			return list;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// An unreadable file is kept aside, so that the next save does not overwrite its items.
		context.getFileStreamPath(filename).renameTo(context.getFileStreamPath(filename + ".bad"));
		// A fresh empty list means callers never get null from a failed load.
		return new ArrayList<Item>();
	}

}
