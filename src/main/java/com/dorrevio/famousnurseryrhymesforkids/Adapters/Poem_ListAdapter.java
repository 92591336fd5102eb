/*
 * Lists an array of text lines, with one freshly inflated TextView row per entry. The text is
 * white on pager page 1 and black on every other page.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevio.famousnurseryrhymesforkids.R;

public class Poem_ListAdapter extends BaseAdapter {

    String[] arr = null;
    Context context;
    int pageNo;

    public Poem_ListAdapter(Context context, String[] arrPoem, int index) {

        arr = arrPoem;
        this.context = context;
        pageNo = index;
    }

    @Override
    public int getCount() {
        // The row count is the array length, so the array must not be null.
        return arr.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires an Activity context.
        LayoutInflater inf = ((Activity) context).getLayoutInflater();

        View rowView = inf.inflate(R.layout.poem__list_items, parent, false);

        TextView txtPoem = (TextView) rowView.findViewById(R.id.poem_text);
        txtPoem.setText(arr[position]);

        // For example, page 1 gets white text while pages 0 and 2 get black. Each choice is logged
        // for every row built.
        if (pageNo == 1) {
            txtPoem.setTextColor(Color.WHITE);
            Log.i("Color Set", "White");
        } else {
            txtPoem.setTextColor(Color.BLACK);
            Log.i("Color Set", "Black");

        }

        return rowView;
    }

}
