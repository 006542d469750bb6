package com.valsatix.wims.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valsatix.wims.R;
import com.valsatix.wims.ad.RPAdActivity;
import com.valsatix.wims.adapter.CategoryAdapter;
import com.valsatix.wims.manager.CategoryManager;
import com.valsatix.wims.protocol.CategoryDelegate;

public class CategoryActivity extends RPAdActivity {

	private ListView listView;
	/**
	 * Static so a caller can register itself before starting this activity. It stays set until it
	 * is replaced or the caller is destroyed, and is null after the process has been restarted.
	 */
	private static CategoryDelegate delegate = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		
		this.listView = (ListView) findViewById(R.id.activity_category);
		this.listView.setBackgroundResource(R.color.green_dark);
		this.listView.setAdapter(new CategoryAdapter(this, R.layout.row_category));
		this.listView.setOnItemClickListener(new CategoryClickListener());
		
		this.setupAds();
	}
	
	private class CategoryClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) {
			selectCategory(position);
		}

	}
	
	private void selectCategory(int position) {
		// Without a delegate the pick has nowhere to go and is dropped. The row position is mapped
		// to a category name.
		if (getDelegate() != null) {
			getDelegate().didPickCategory(CategoryManager.getName(position));
		}
		// Returns to the activity that opened the list.
		this.finish();
	}

	public static CategoryDelegate getDelegate() {
		return delegate;
	}

	public static void setDelegate(CategoryDelegate newDelegate) {
		delegate = newDelegate;
	}
	
}
