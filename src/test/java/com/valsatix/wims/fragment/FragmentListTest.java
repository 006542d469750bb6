/*
 * Before each test the app starts with a new ItemManager holding two lent items, one borrowed item
 * and the archived Tent. showList taps a menu row and takes the first child of content_frame as
 * the list; openItem then taps a list row and follows the intent to EditItem. The last two tests
 * cover saving and reloading, and what happens to an unreadable list file.
 */
package com.valsatix.wims.fragment;

import static com.valsatix.wims.UserSteps.follow;
import static com.valsatix.wims.UserSteps.idle;
import static com.valsatix.wims.UserSteps.startApp;
import static com.valsatix.wims.UserSteps.tapRow;
import static com.valsatix.wims.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valsatix.wims.MainActivity;
import com.valsatix.wims.R;
import com.valsatix.wims.activity.EditItem;
import com.valsatix.wims.manager.ItemManager;
import com.valsatix.wims.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentListTest {

	private MainActivity main;
	private ItemManager items;

	@Before
	public void start() {
		main = startApp();
		items = ItemManager.sharedInstance();
		items.items(0).add(item("Drill", "Ann", 0));
		items.items(0).add(item("Ladder", "Ann", 0));
		items.items(1).add(item("Book", "Bob", 1));
		items.items(1).add(item("Tent", "Cid", 1));
		// Moves index 1 of list 1, Tent, to the archived list 2, leaving Book alone in list 1.
		items.archiveItem(1, 1);
	}

	private static Item item(String name, String person, int status) {
		Item item = new Item();
		item.setName(name);
		item.setPerson(person);
		item.setStatus(status);
		item.setCategory("book");
		return item;
	}

	private ListView showList(int menuRow) {
		tapRow((ListView) main.findViewById(R.id.left_menu_list), menuRow);
		// The list fragment's view is expected to be content_frame's first child once the tap's
		// transaction has run.
		return (ListView) ((ViewGroup) main.findViewById(R.id.content_frame)).getChildAt(0);
	}

	private EditItem openItem(int menuRow, int position) {
		tapRow(showList(menuRow), position);
		return follow(main, EditItem.class);
	}

	private static AlertDialog answer(EditItem screen, int action, int button) {
		screen.onOptionsItemSelected(new RoboMenuItem(action));
		// The shadow gives the last dialog shown; the click runs its handler, and idle lets what
		// that handler posts finish.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	@Test
	public void listsShowTheirItems() {
		View row = showList(2).getChildAt(1);
		assertEquals("Ladder", text(row, R.id.name));
		assertEquals("Lent to Ann", text(row, R.id.person));
		// The expected date comes from getCreatedAtString too, so the check does not depend on the
		// date pattern.
		assertEquals(items.items(0).get(1).getCreatedAtString(), text(row, R.id.date));

		row = showList(3).getChildAt(0);
		assertEquals("Book", text(row, R.id.name));
		assertEquals("Borrowed from Bob", text(row, R.id.person));

		row = showList(4).getChildAt(0);
		assertEquals("Tent", text(row, R.id.name));
		assertEquals("Returned on " + items.items(2).get(0).getRestoredAtString(), text(row, R.id.date));
	}

	@Test
	public void editedItemIsSavedInPlace() {
		EditItem screen = openItem(2, 1);
		assertEquals("Ladder", screen.nameTextView().getText().toString());
		assertEquals("Ann", screen.personTextView().getText().toString());
		assertEquals("Book", screen.categoryTextView().getText().toString());

		screen.nameTextView().setText("Long ladder");
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));

		assertTrue(screen.isFinishing());
		// The edit replaces the item at its index: the count stays 2 and Drill keeps index 0.
		assertEquals(2, items.getLentObjectsCount());
		assertEquals("Drill", items.items(0).get(0).getName());
		assertEquals("Long ladder", items.items(0).get(1).getName());
	}

	@Test
	public void archivingAsksThenMovesTheItem() {
		EditItem screen = openItem(3, 0);
		// This dialog is only read, never answered, so the borrowed list stays unchanged.
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.archive));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Have you given this object back?", shadowOf(dialog).getMessage().toString());

		// Yes on the lent Drill removes it from list 0 and appends it to list 2 after Tent, marked
		// archived.
		dialog = answer(openItem(2, 0), R.id.archive, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Has this object been given back to you?", shadowOf(dialog).getMessage().toString());
		assertEquals(1, items.getLentObjectsCount());
		assertEquals("Ladder", items.items(0).get(0).getName());
		assertEquals(2, items.getArchivedObjectsCount());
		Item archived = items.items(2).get(1);
		assertEquals("Drill", archived.getName());
		assertTrue(archived.isArchived());
	}

	@Test
	public void deletingAsksAndOnlyYesRemoves() {
		// No keeps the item; yes removes it and finishes the editor, for borrowed and archived
		// items alike.
		answer(openItem(3, 0), R.id.delete, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, items.getBorrowedObjectsCount());

		EditItem screen = openItem(3, 0);
		answer(screen, R.id.delete, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, items.getBorrowedObjectsCount());
		assertTrue(screen.isFinishing());

		answer(openItem(4, 0), R.id.delete, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, items.getArchivedObjectsCount());
	}

	@Test
	public void archivedItemOpensReadOnlyWithOnlyDelete() {
		EditItem screen = openItem(4, 0);
		assertEquals("Tent", screen.nameTextView().getText().toString());
		assertFalse(screen.nameTextView().isEnabled());
		assertFalse(screen.personTextView().isEnabled());
		assertFalse(screen.createdAtTextView().isEnabled());
		assertFalse(screen.lentButton().isEnabled());
		assertFalse(screen.categoryTextView().isEnabled());

		RoboMenu menu = new RoboMenu(screen);
		// Building the menu into a RoboMenu shows which actions EditItem offers without a real
		// action bar.
		screen.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals(R.id.delete, menu.getItem(0).getItemId());
	}

	@Test
	public void listsSurviveARestart() {
		items.save();
		// Dropping the singleton makes sharedInstance load from the saved files, as after a
		// restart.
		ItemManager.instance = null;
		ItemManager restarted = ItemManager.sharedInstance();

		assertNotSame(items, restarted);
		for (int type = 0; type < 3; type++) {
			List<Item> before = items.items(type);
			List<Item> after = restarted.items(type);
			assertEquals(before.size(), after.size());
			for (int i = 0; i < before.size(); i++) {
				assertEquals(before.get(i).getName(), after.get(i).getName());
				// Creation dates must come back equal, so the saved value is read back rather than
				// reset at load time.
				assertEquals(before.get(i).getCreatedAt(), after.get(i).getCreatedAt());
			}
		}
		assertTrue(restarted.items(2).get(0).isArchived());
	}

	@Test
	public void unreadableListFileIsKeptAside() throws Exception {
		// Bytes that are not a serialized list, placed in the file the lent list is loaded from.
		Files.write(main.getFileStreamPath("lent.rp").toPath(), "not a list".getBytes());
		// A fresh start must then give an empty lent list rather than fail.
		startApp();
		assertEquals(0, ItemManager.sharedInstance().getLentObjectsCount());
		// After a save the unreadable content is expected to survive under lent.rp.bad rather than
		// be overwritten.
		ItemManager.sharedInstance().save();

		byte[] kept = Files.readAllBytes(main.getFileStreamPath("lent.rp.bad").toPath());
		assertEquals("not a list", new String(kept));
	}
}
