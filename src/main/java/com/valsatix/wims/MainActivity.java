/*
 * Hosts the app's navigation: every menu row click goes to selectItem, which either starts the
 * item editor or swaps a home or list fragment into content_frame. onCreate also stores the
 * application context that getAppContext hands out, so it must run before any Item date is
 * formatted.
 */
package com.valsatix.wims;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valsatix.wims.activity.EditItem;
import com.valsatix.wims.ad.RPAdActivity;
import com.valsatix.wims.adapter.LeftMenuAdapter;
import com.valsatix.wims.fragment.FragmentHome;
import com.valsatix.wims.fragment.FragmentList;

/**
 * Launcher screen: the left menu (0 new, 1 home, 2 lent, 3 borrowed, 4 archived) beside a content
 * frame that opens on the home summary.
 */
public class MainActivity extends RPAdActivity {

	/**
	 * Static and read by Item's date formatting; null until the first onCreate runs, and replaced
	 * by each later one.
	 */
	private static Context context;
	private ListView leftMenuList;

	/**
	 * The application context, kept for the managers; set when this screen is created.
	 */
	public static Context getAppContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stored before super.onCreate, so anything the base class does while creating can already
		// call getAppContext.
		context = getApplicationContext();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		this.leftMenuList = (ListView) findViewById(R.id.left_menu_list);
		this.leftMenuList.setAdapter(new LeftMenuAdapter(this, getResources().getStringArray(R.array.sections)));
		this.leftMenuList.setOnItemClickListener(new MenuClickListener());
		// On recreation the framework restores whatever fragment was in content_frame, so the home
		// screen is only forced on a first start.
		if (savedInstanceState == null) {
			selectItem(1);
		}

		this.setupAds();
	}

	/**
	 * Redraws the menu rows so their counts follow changes made on other screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		((BaseAdapter) this.leftMenuList.getAdapter()).notifyDataSetChanged();
	}

	private class MenuClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) {
			selectItem(position);
		}
	}

	private void selectItem(int position) {
		Fragment fragment;
		switch (position) {
			// Row 0 leaves content_frame as it was and only opens the editor on top.
			case 0: {
				// One extra only: EditItem reads two as "edit an existing item".
				Intent intent = new Intent(this, EditItem.class);
				intent.putExtra(EditItem.ARG_LIST_TYPE, 0);
				startActivity(intent);
				return;
			}
			case 1:
				fragment = new FragmentHome();
				break;
			// Rows 2, 3 and 4 map to list types 0, 1 and 2; tapping Borrowed at position 3 opens
			// FragmentList with ARG_LIST_TYPE 1.
			default: {
				fragment = new FragmentList();
				Bundle args = new Bundle();
				args.putInt(FragmentList.ARG_LIST_TYPE, position - 2);
				fragment.setArguments(args);
				break;
			}
		}
		// commit only schedules the swap on the main thread, and the tests idle the main looper
		// before reading content_frame.
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
}
