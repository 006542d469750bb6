/*
 * Each test starts from a new ItemManager, fills its lists directly, then takes the activity
 * through stop and resume so the menu and home summary redraw. Two more tests check where the ad
 * banner sits and that the IDs in R match the compiled resources.
 */
package com.valsatix.wims;

import static com.valsatix.wims.UserSteps.idle;
import static com.valsatix.wims.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valsatix.wims.manager.ItemManager;
import com.valsatix.wims.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Clears the singleton so items from an earlier test do not leak into the counts.
		ItemManager.instance = null;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private void addItems(int type, int count) {
		for (int i = 0; i < count; i++) {
			ItemManager.sharedInstance().items(type).add(new Item());
		}
	}

	private void comeBack() {
		// Follows the stop-to-resume path of a user coming back, so onResume refreshes the menu
		// counts from ItemManager.
		controller.pause().stop().restart().start().resume();
		idle();
	}

	@Test
	public void menuShowsFiveSectionsWithCounts() {
		addItems(0, 2);
		addItems(1, 1);
		addItems(2, 3);
		comeBack();

		ListView menu = (ListView) activity.findViewById(R.id.left_menu_list);
		assertEquals(5, menu.getChildCount());
		String[] labels = {"New", "Home", "Lent", "Borrowed", "Archived"};
		// New and Home show no count; rows 2 to 4 show the sizes of lists 0, 1 and 2, here 2, 1
		// and 3.
		String[] counts = {"", "", "2", "1", "3"};
		for (int i = 0; i < 5; i++) {
			assertEquals(labels[i], text(menu.getChildAt(i), R.id.name));
			assertEquals(counts[i], text(menu.getChildAt(i), R.id.number));
		}
	}

	@Test
	public void homeSummaryFollowsItemManager() {
		View content = activity.findViewById(R.id.content_frame);
		assertEquals("You have lent 0 object(s)", text(content, R.id.lent_textview));

		addItems(0, 1);
		addItems(1, 2);
		comeBack();

		assertEquals("You have lent 1 object(s)", text(content, R.id.lent_textview));
		assertEquals("You have borrowed 2 object(s)", text(content, R.id.borrowed_textview));
		assertEquals("You have archived 0 object(s)", text(content, R.id.archived_textview));
	}

	@Test
	public void bannerIsAttachedAndItsFailedLoadIsLogged() {
		ViewGroup layer = (ViewGroup) activity.adView.getParent();
		// The banner's layer is a direct child of the window's content view, not part of the
		// activity's own layout.
		assertTrue(layer.getParent() == activity.findViewById(android.R.id.content));
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
			// loadAd always reports a failed load, so the listener the base activity attaches is
			// expected to log it under the AdMob tag.
			logged |= item.type == Log.INFO && item.msg.equals("onAdFailedToLoad");
		}
		assertTrue(logged);
	}

	@Test
	public void compiledResourcesCarryTheIdsOfRJava() throws Exception {
		Resources res = activity.getResources();
		int checked = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Styleable ints are attribute indexes, not resource IDs, so getIdentifier cannot
				// resolve them.
				if (field.getType() != int.class || type == R.styleable.class) {
					continue;
				}
				int id = res.getIdentifier(field.getName(), type.getSimpleName(), activity.getPackageName());
				// Zero means no resource of that name and type exists, so the field is skipped
				// rather than failed.
				if (id != 0) {
					assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
					checked++;
				}
			}
		}
		assertNotEquals(0, checked);
	}
}
