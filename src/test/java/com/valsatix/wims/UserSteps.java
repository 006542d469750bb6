/*
 * Drive the app as a user would under Robolectric's paused main looper: each action runs queued
 * main-thread work through idle before returning, so callers see its effects at once. follow turns
 * the intent recorded by the last startActivity into a running screen.
 */
package com.valsatix.wims;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valsatix.wims.manager.ItemManager;

import org.robolectric.Robolectric;

/**
 * What a user does in the tests: start the app, tap a row, follow to the screen it opens.
 */
public final class UserSteps {

	private UserSteps() {
	}

	public static MainActivity startApp() {
		// Resets the singleton so each test starts with a new ItemManager.
		ItemManager.instance = null;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static void tapRow(ListView list, int position) {
		// Passes the position as the row id too; the row must already be laid out, since
		// getChildAt indexes visible children.
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}

	/** Opens the screen that the last tap on `from` started, and checks that it is of that type. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return next;
	}
}
