/*
 * Every test starts the app with a new ItemManager, taps menu row 0 and follows the started intent
 * to EditItem. A category is picked by tapping a row in CategoryActivity, which must then finish
 * itself and hand the choice back to the waiting editor.
 */
package com.valsatix.wims.activity;

import static com.valsatix.wims.UserSteps.follow;
import static com.valsatix.wims.UserSteps.startApp;
import static com.valsatix.wims.UserSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.valsatix.wims.MainActivity;
import com.valsatix.wims.R;
import com.valsatix.wims.manager.ItemManager;
import com.valsatix.wims.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EditItemTest {

	private MainActivity main;

	@Before
	public void start() {
		main = startApp();
	}

	private EditItem openNewItem() {
		tapRow((ListView) main.findViewById(R.id.left_menu_list), 0);
		return follow(main, EditItem.class);
	}

	private void pickCategory(EditItem screen, int position) {
		screen.categoryTextView().performClick();
		CategoryActivity list = follow(screen, CategoryActivity.class);
		tapRow((ListView) list.findViewById(R.id.activity_category), position);
		// A tap on a category row must close the list; the editor then shows the choice.
		assertTrue(list.isFinishing());
	}

	private int backgroundRes(View view) {
		// Gives the drawable resource a view's background was inflated from, which tells a field
		// marked bad from one marked ok.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void newLentAndBorrowedItemsLandInTheirLists() {
		EditItem screen = openNewItem();
		// The date field is expected to show today in this pattern by default.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		assertEquals(today, screen.createdAtTextView().getText().toString());
		assertTrue(screen.lentButton().isChecked());
		screen.nameTextView().setText("Drill");
		screen.personTextView().setText("Ann");
		// Category row 6 is expected to save as computer; the borrowed item below picks row 1,
		// whose key is not checked.
		pickCategory(screen, 6);
		// Saving is driven through the menu handler directly, with a fake menu item carrying the
		// save id.
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));
		assertTrue(screen.isFinishing());

		screen = openNewItem();
		// Choosing borrowed unchecks lent, and the saved item then lands in list 1 with status 1.
		screen.borrowedButton().performClick();
		assertFalse(screen.lentButton().isChecked());
		screen.nameTextView().setText("Book");
		screen.personTextView().setText("Bob");
		pickCategory(screen, 1);
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));

		Item lent = ItemManager.sharedInstance().items(0).get(0);
		assertEquals("Drill", lent.getName());
		assertEquals("Ann", lent.getPerson());
		assertEquals("computer", lent.getCategory());
		assertEquals(today, lent.getCreatedAtString());
		Item borrowed = ItemManager.sharedInstance().items(1).get(0);
		assertEquals("Book", borrowed.getName());
		assertEquals(1, borrowed.getStatus());
		assertEquals(1, ItemManager.sharedInstance().getLentObjectsCount());
		assertEquals(1, ItemManager.sharedInstance().getBorrowedObjectsCount());
	}

	@Test
	public void saveWithBadFieldsMarksThemAndKeepsTheScreen() {
		EditItem screen = openNewItem();
		// A date not in the expected pattern, with name, person and category left empty, so all
		// four fields fail at once.
		screen.createdAtTextView().setText("2024-01-31");
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));

		assertFalse(screen.isFinishing());
		assertEquals(R.drawable.wims_edittext_bg_error, backgroundRes(screen.nameTextView()));
		assertEquals(R.drawable.wims_edittext_bg_error, backgroundRes(screen.personTextView()));
		assertEquals(R.drawable.wims_edittext_bg_error, backgroundRes(screen.createdAtTextView()));
		assertEquals(R.drawable.wims_edittext_bg_error, backgroundRes(screen.categoryTextView()));
		assertEquals(0, ItemManager.sharedInstance().getLentObjectsCount());

		// Focusing a marked field turns its background back to the ok drawable.
		screen.personTextView().requestFocus();
		assertEquals(R.drawable.wims_edittext_bg_ok, backgroundRes(screen.personTextView()));
	}

	@Test
	public void pickedCategoryShowsOnTheItemScreen() {
		EditItem screen = openNewItem();
		screen.categoryImageView().performClick();
		CategoryActivity categories = follow(screen, CategoryActivity.class);
		ListView list = (ListView) categories.findViewById(R.id.activity_category);
		// The category list offers 25 rows; row 5 is expected to store the key cloth and show as
		// Clothes.
		assertEquals(25, list.getAdapter().getCount());
		tapRow(list, 5);

		assertTrue(categories.isFinishing());
		assertEquals("cloth", screen.getItem().getCategory());
		assertEquals("Clothes", screen.categoryTextView().getText().toString());
		assertNotNull(screen.categoryImageView().getDrawable());
	}

	@Test
	public void categoryListRestoredInANewProcessClosesOnATap() {
		// With no delegate set, as after the process is recreated, a tap must still close the list
		// rather than fail.
		CategoryActivity.setDelegate(null);
		CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class).setup(new Bundle()).get();
		tapRow((ListView) list.findViewById(R.id.activity_category), 2);
		assertTrue(list.isFinishing());
	}
}
