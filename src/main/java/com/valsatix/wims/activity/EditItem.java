/*
 * Lets the user create, view, edit, delete or archive one lent or borrowed item, held in the
 * shared ItemManager lists indexed by list type. onCreate reads the list type from the intent
 * extras and, for an existing item, its position as well. It then loads that item or starts a new
 * one and fills the form. The options menu sends save through isValid and save, while delete and
 * archive go through confirmation dialogs that call ItemManager with the same type and position.
 * Category choice is handed to CategoryActivity, which reports back through didPickCategory.
 */
package com.valsatix.wims.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valsatix.wims.R;
import com.valsatix.wims.ad.RPAdActivity;
import com.valsatix.wims.manager.CategoryManager;
import com.valsatix.wims.manager.ItemManager;
import com.valsatix.wims.model.Item;
import com.valsatix.wims.protocol.CategoryDelegate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class EditItem extends RPAdActivity implements CategoryDelegate {

	/**
	 * Extra keys: ARG_LIST_TYPE is always read, and ARG_ITEM_POSITION is read only when editing.
	 */
	public static final String ARG_LIST_TYPE = "list_type";
	public static final String ARG_ITEM_POSITION = "item_position";
	
	/**
	 * Either the object fetched from ItemManager's list for this type and position, or a new Item
	 * that is added to a list only by save.
	 */
	private Item item = null;
	private boolean isEditing;
	private int listType;
	private int itemPosition;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_item);
        Bundle extras = getIntent().getExtras();

		// Any child reaches the root view; the lent button is used here only to find it.
		lentButton().getRootView().setBackgroundResource(R.color.green_light);
		
		nameTextView().setTextColor(Color.WHITE);
		nameTextView().setHintTextColor(getResources().getColor(R.color.green_dark));
		createdAtTextView().setTextColor(Color.WHITE);
		createdAtTextView().setHintTextColor(getResources().getColor(R.color.green_dark));
		personTextView().setTextColor(Color.WHITE);
		personTextView().setHintTextColor(getResources().getColor(R.color.green_dark));
		lentButton().setTextColor(Color.WHITE);
		borrowedButton().setTextColor(Color.WHITE);
		categoryTextView().setTextColor(Color.WHITE);

		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lato-Black.ttf");
		categoryTextView().setTypeface(myTypeface);
        
        // Editing is inferred from the extras count: exactly two entries (type and position) means
        // an existing item, and any other count means a new one.
        this.isEditing = extras.size() == 2;
        this.listType = extras.getInt(ARG_LIST_TYPE);

        // List type 2 makes the form read-only: the text fields lose their background and every
        // input is disabled, matching the archived-item menu.
        if (this.listType == 2) {
			nameTextView().setBackgroundColor(Color.TRANSPARENT);
			createdAtTextView().setBackgroundColor(Color.TRANSPARENT);
			personTextView().setBackgroundColor(Color.TRANSPARENT);
        }
        nameTextView().setEnabled(listType != 2);
        createdAtTextView().setEnabled(listType != 2);
        personTextView().setEnabled(listType != 2);
        categoryImageView().setEnabled(listType != 2);
        categoryTextView().setEnabled(listType != 2);
        lentButton().setEnabled(listType != 2);
        borrowedButton().setEnabled(listType != 2);
		
		// These listeners clear the error background that isValid may have set.
		nameTextView().setOnFocusChangeListener(new CustomOnFocusChangeListener());
		personTextView().setOnFocusChangeListener(new CustomOnFocusChangeListener());
		createdAtTextView().setOnFocusChangeListener(new CustomOnFocusChangeListener());

        // save parses the field back with the same format string, so a date written here can be
        // read back there.
        DateFormat df = new SimpleDateFormat(getString(R.string.date_format));
        String createdAtText;
        if (this.isEditing) {
        	this.itemPosition = extras.getInt(ARG_ITEM_POSITION);
        	// The position indexes the list for this type and must still be in range, or get
        	// throws.
        	setItem(ItemManager.sharedInstance().items(this.listType).get(this.itemPosition));
        	createdAtText = df.format(getItem().getCreatedAt());
        	this.nameTextView().setText(this.item.getName());
        	this.personTextView().setText(this.item.getPerson());
        	updateCategoryFields();
        } else {
        	// A new item starts with today's date and whatever status a fresh Item has.
        	Date today = Calendar.getInstance().getTime();
            createdAtText = df.format(today);
            setItem(new Item());
        }
        this.createdAtTextView().setText(createdAtText);
    	// Status 0 checks lent, 1 checks borrowed, and any other value falls back to lent, so
    	// exactly one button starts checked.
    	switch (getItem().getStatus()) {
			case 0: {
				this.lentButton().setChecked(true);
				this.borrowedButton().setChecked(false);
				break;
			}
			case 1: {
				this.borrowedButton().setChecked(true);
				this.lentButton().setChecked(false);
				break;
			}
			default: {
				this.lentButton().setChecked(true);
				this.borrowedButton().setChecked(false);
				break;
			}
    	}		
		
		//Setup ads
		this.setupAds();		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    // Three menus: the archived-item menu for type 2 when editing, the edit menu for other
	    // existing items, and the new-item menu otherwise.
	    if (this.isEditing) {
	    	if (this.listType == 2)
	    		inflater.inflate(R.menu.menu_archived_item, menu);
	    	else
	    		inflater.inflate(R.menu.menu_edit_item, menu);
	    } else {
	        inflater.inflate(R.menu.menu_new_item, menu);
	    }
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.delete:
	            // Delete does nothing for a new item, but the event is still reported as handled.
	            if (this.isEditing) {
	            	// Captured because `this` inside the listener is the anonymous class; the type
	            	// and position are read only when Yes is pressed.
	            	final EditItem editItem = this;
	            	new AlertDialog.Builder(this)
	            		.setIcon(android.R.drawable.ic_dialog_alert)
	            		.setTitle(R.string.title_delete)
	            		.setMessage(R.string.message_delete)
	            		.setPositiveButton(R.string.yes,
	            		    	new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog, int whichButton) {
						        	ItemManager.sharedInstance().deleteItem(editItem.listType, editItem.itemPosition);
						            editItem.finish();
						    	}
						    })
	            		.setNegativeButton(R.string.no, null)
	            		.show();

	            }
	            return true;
	        case R.id.save:
	        	// Invalid input only marks the failing fields, and the screen stays open.
	        	if (isValid()) {
		            this.save();	        		
	        	}
	            return true;
	        case R.id.archive:
	        	final EditItem editItem = this;
	        	int res;
	        	// Status 0 picks the lent wording; any other status picks the borrowed wording.
	        	if (getItem().getStatus() == 0) {
	        		res = R.string.archive_message_lent;
	        	} else {
	        		res = R.string.archive_message_borrowed;
	        	}
	        	new AlertDialog.Builder(this)
	        		.setIcon(android.R.drawable.ic_dialog_alert)
	        		.setTitle(R.string.archive)
	        		.setMessage(res)
	        		.setPositiveButton(R.string.yes,
	        		    	new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog, int whichButton) {
						        	ItemManager.sharedInstance().archiveItem(editItem.listType, editItem.itemPosition);
						            editItem.finish();
						    	}
						    })
        			.setNegativeButton(R.string.no, null)
        			.show();
	        	return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Copies the form into the item, stores it, persists every list through ItemManager.save and
	 * closes the screen.
	 */
	public void save() {
        DateFormat df = new SimpleDateFormat(getString(R.string.date_format));
    	try {
    		Date date = df.parse(this.createdAtTextView().getText().toString());
    		this.getItem().setCreatedAt(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		this.getItem().setName(this.nameTextView().getText().toString());
		this.getItem().setPerson(this.personTextView().getText().toString());
		// An edited item replaces the same slot in its list and keeps its status, because the
		// radio buttons are not read here.
		if (this.isEditing) {
			ItemManager.sharedInstance().items(this.listType).set(this.itemPosition, this.getItem());
		} else {
			// A new item goes to list 0 when lent or list 1 when borrowed, so its list index
			// equals its status.
			if (this.lentButton().isChecked()) {
				this.getItem().setStatus(0);
				ItemManager.sharedInstance().items(0).add(this.getItem());
			} else {
				this.getItem().setStatus(1);
				ItemManager.sharedInstance().items(1).add(this.getItem());
			}
		}
		ItemManager.sharedInstance().save();
		this.finish();
	}
	
	public void onRadioButtonClicked(View view) {
	    // Keeps the two buttons exclusive. For example, tapping borrowed while lent is checked
	    // checks borrowed and unchecks lent. Taps that leave a button unchecked are ignored.
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    switch(view.getId()) {
	        case R.id.borrowed_button:
	            if (checked) {
		        	this.borrowedButton().setChecked(checked);
		        	this.lentButton().setChecked(!this.borrowedButton().isChecked());
	            }
	            break;
	        case R.id.lent_button:
	            if (checked) {
		        	this.lentButton().setChecked(checked);
		        	this.borrowedButton().setChecked(!this.lentButton().isChecked());
	            }
	            break;
	    }
	}

	public void onCategoryButtonClicked(View view) {
    	// Clears a category error mark left by isValid.
    	categoryTextView().setBackgroundColor(Color.TRANSPARENT);

    	// Must come before startActivity, because CategoryActivity delivers the pick through this
    	// static delegate when a row is tapped.
    	CategoryActivity.setDelegate(this);
    	Intent intent = new Intent(this, CategoryActivity.class);
        startActivity(intent);
	}
	
	/**
	 * Each accessor looks the view up again on every call; nothing is cached.
	 */
	public EditText nameTextView() {
		return (EditText) findViewById(R.id.edit_item_name);
	}

	public EditText createdAtTextView() {
		return (EditText) findViewById(R.id.edit_item_created_at);
	}

	public EditText personTextView() {
		return (EditText) findViewById(R.id.edit_item_person);
	}

	public RadioButton lentButton() {
		return (RadioButton) findViewById(R.id.lent_button);
	}

	public RadioButton borrowedButton() {
		return (RadioButton) findViewById(R.id.borrowed_button);
	}

	public TextView categoryTextView() {
		return (TextView) findViewById(R.id.category_label);
	}

	public ImageView categoryImageView() {
		return (ImageView) findViewById(R.id.category_icon);
	}
	
	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}
	
	/**
	 * Every check runs, so all invalid fields are marked at once, not just the first one.
	 */
	private boolean isValid() {
		boolean validation = true;
		// Resets all marks first, so a field fixed since an earlier failed attempt loses its error
		// background.
		this.nameTextView().setBackgroundResource(R.drawable.wims_edittext_bg_ok);
		this.personTextView().setBackgroundResource(R.drawable.wims_edittext_bg_ok);
		this.createdAtTextView().setBackgroundResource(R.drawable.wims_edittext_bg_ok);
		this.categoryTextView().setBackgroundColor(Color.TRANSPARENT);
		
		if (nameTextView().getText().toString().length() == 0) {
			this.nameTextView().setBackgroundResource(R.drawable.wims_edittext_bg_error);
			validation = false;
		}
		if (personTextView().getText().toString().length() == 0) {
			this.personTextView().setBackgroundResource(R.drawable.wims_edittext_bg_error);
			validation = false;
		}
		// The date text must match a regexp taken from resources, which is checked separately from
		// the parse in save.
		if (!createdAtTextView().getText().toString().matches(this.getString(R.string.date_validation_regexp))) {
			this.createdAtTextView().setBackgroundResource(R.drawable.wims_edittext_bg_error);
			validation = false;
		}
		// A category must have been picked; for a new item it stays null until didPickCategory
		// runs.
		if (getItem().getCategory() == null) {
			this.categoryTextView().setBackgroundResource(R.drawable.wims_edittext_bg_error);
			validation = false;
		}
		return validation;
	}
	
	public void updateCategoryFields() {
       	// The item stores a category name, which CategoryManager maps to the localized label and
       	// to the icon.
       	categoryTextView().setText(CategoryManager.localizedNameForName(getItem().getCategory()));
       	categoryImageView().setImageDrawable(CategoryManager.getDrawable(getItem().getCategory()));
	}
	
	@Override
	public void didPickCategory(String category) {
		this.getItem().setCategory(category);
		updateCategoryFields();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The category list must not keep this screen alive.
		if (CategoryActivity.getDelegate() == this) {
			CategoryActivity.setDelegate(null);
		}
	}

	/**
	 * Gaining focus clears an error mark; losing focus leaves the background as it is.
	 */
	private class CustomOnFocusChangeListener implements View.OnFocusChangeListener { 

		public void onFocusChange(View v, boolean hasFocus) 
		{ 
			if (hasFocus) {
				v.setBackgroundResource(R.drawable.wims_edittext_bg_ok);
			} 
		} 	
	}
	
}
