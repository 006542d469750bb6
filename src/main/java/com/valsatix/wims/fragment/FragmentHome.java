/*
 * Shows a summary screen with three lines for the lent, borrowed and archived counts. Colours and
 * fonts are set once in onCreateView. The texts are filled in onResume, so the counts are re-read
 * from ItemManager each time the fragment returns to the foreground, for example after an item is
 * archived in another screen.
 */
package com.valsatix.wims.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsatix.wims.R;
import com.valsatix.wims.manager.ItemManager;

public class FragmentHome extends Fragment {


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public FragmentHome() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        rootView.setBackgroundResource(R.color.green_light);
        TextView lentTextView = (TextView) rootView.findViewById(R.id.lent_textview);
        TextView borrowedTextView = (TextView) rootView.findViewById(R.id.borrowed_textview);
        TextView archivedTextView = (TextView) rootView.findViewById(R.id.archived_textview);
        lentTextView.setTextColor(Color.WHITE);
        borrowedTextView.setTextColor(Color.WHITE);
        archivedTextView.setTextColor(Color.WHITE);
        // A single typeface is loaded from the hosting activity's assets and shared by all three
        // labels.
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Black.ttf");
        lentTextView.setTypeface(myTypeface);
        borrowedTextView.setTypeface(myTypeface);
        archivedTextView.setTypeface(myTypeface);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() returns the root built in onCreateView, which has already run by the time
        // onResume is called.
        TextView lentTextView = (TextView) getView().findViewById(R.id.lent_textview);
        TextView borrowedTextView = (TextView) getView().findViewById(R.id.borrowed_textview);
        TextView archivedTextView = (TextView) getView().findViewById(R.id.archived_textview);
        // Each line is built as label, space, count, space, object word. With 2 lent items this
        // reads as the home_lent_count string, then " 2 ", then the object string.
        lentTextView.setText(getResources().getString(R.string.home_lent_count) + " " + ItemManager.sharedInstance().getLentObjectsCount() + " " + getResources().getString(R.string.object));
        borrowedTextView.setText(getResources().getString(R.string.home_borrowed_count) + " " + ItemManager.sharedInstance().getBorrowedObjectsCount() + " " + getResources().getString(R.string.object));
        archivedTextView.setText(getResources().getString(R.string.home_archived_count) + " " + ItemManager.sharedInstance().getArchivedObjectsCount() + " " + getResources().getString(R.string.object));
    }
}
