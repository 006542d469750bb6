/*
 * Shows one row per category, with a localized label and an icon that CategoryManager looks up by
 * the row's position. The row count comes from CategoryManager.size(), not from the adapter's own
 * list. Row n therefore shows the n-th category key in sorted order.
 */
package com.valsatix.wims.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsatix.wims.MainActivity;
import com.valsatix.wims.R;
import com.valsatix.wims.manager.CategoryManager;

public class CategoryAdapter extends ArrayAdapter<String> {

    public CategoryAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Text colour, font and background are applied only when a row is first inflated. A
        // recycled row keeps that styling, so only its label and image are reset for each
        // position.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.row_category, null);
            TextView text = (TextView) v.findViewById(R.id.category_label);
            text.setTextColor(Color.WHITE);
            // The font is loaded through MainActivity's app context rather than the adapter's own
            // context, and a new Typeface is created for each inflated row.
            Typeface myTypeface = Typeface.createFromAsset(MainActivity.getAppContext().getAssets(), "fonts/Lato-Black.ttf");
            text.setTypeface(myTypeface);
            v.setBackgroundResource(R.color.green_light);
        }
        TextView label = (TextView) v.findViewById(R.id.category_label);
        label.setText(CategoryManager.getLocalizedName(position));

        ImageView imageView = (ImageView) v.findViewById(R.id.category_image);
        imageView.setImageDrawable(CategoryManager.getDrawable(position));


        return v;
    }

    @Override
    public int getCount() {
        return CategoryManager.size();
    }

}
