/*
 * Displays one of ItemManager's three lists, chosen by the ARG_LIST_TYPE argument, and opens
 * EditItem for a tapped row. The adapter is given the manager's own list, so the refreshList call
 * in onResume redraws any changes made while EditItem was in front.
 */
package com.valsatix.wims.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valsatix.wims.R;
import com.valsatix.wims.activity.EditItem;
import com.valsatix.wims.adapter.ItemListAdapter;
import com.valsatix.wims.manager.ItemManager;

public class FragmentList extends Fragment {
    /*
	 * The fragment argument holding the type of list to show.
	 */
    public static final String ARG_LIST_TYPE = "list_type";
    /**
     * Set in onCreateView. The root of fragment_list_item must be a ListView for the cast to
     * succeed.
     */
    private ListView listView;

    public ListView getListView() {
        return listView;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * The list type is supplied through arguments rather than the constructor, so this constructor
     * stays empty for recreation.
     */
    public FragmentList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        setListView((ListView) inflater.inflate(
                R.layout.fragment_list_item, container, false));
        this.getListView()
                .setOnItemClickListener(new ItemClickListener());

        this.getListView().setBackgroundResource(R.color.green_dark);

        // Arguments must be set before the view is created. A missing key reads as 0, which
        // selects the lent list, and a type outside 0 to 2 makes items() return null.
        int type = getArguments().getInt(ARG_LIST_TYPE);
        ItemListAdapter listAdapter = new ItemListAdapter(
                getActivity(), ItemManager.sharedInstance().items(type));

        this.getListView().setAdapter(listAdapter);

        return getListView();
    }


    /**
     * The cast holds because ItemListAdapter extends BaseAdapter. Notifying makes the ListView
     * re-read the adapter's list.
     */
    private void refreshList() {
        ((BaseAdapter) this.getListView().getAdapter()).notifyDataSetChanged();
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Forwards the list type and the row's position. The position is the item's index in
         * ItemManager's list of that type, so that list must not change between the tap and its
         * use in EditItem.
         */
        public void onItemClick(AdapterView parent, View view, int position,
                                long id) {
            Intent intent = new Intent(getActivity(), EditItem.class);
            Bundle bundle = new Bundle();
            int type = getArguments().getInt(ARG_LIST_TYPE);
            bundle.putInt(ARG_LIST_TYPE, type);
            bundle.putInt(EditItem.ARG_ITEM_POSITION, position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
