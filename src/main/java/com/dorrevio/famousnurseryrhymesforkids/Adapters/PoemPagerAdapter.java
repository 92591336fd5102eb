/*
 * Supplies one ViewPager page per Model. Each page inflates a layout holding a list view, and that
 * list's adapter gets the model's string array and the page index, which it uses to choose the
 * text colour. Pages are added to the container when created and removed when the pager drops
 * them.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrevio.famousnurseryrhymesforkids.Model;
import com.dorrevio.famousnurseryrhymesforkids.R;

import java.util.ArrayList;

public class PoemPagerAdapter extends PagerAdapter {

    Context context;

    String[] arrPoem = null;
    ArrayList<Model> arrPoemName = new ArrayList<Model>();


    public PoemPagerAdapter(ArrayList<Model> s, Context mainContext,
                             ViewPager mViewPager) {

        arrPoemName = s;
        context = mainContext;
    }

    @Override
    public int getCount() {
        return arrPoemName.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so an identity check
        // matches a page to its key.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.activity_poem_pager_adapter,
                container, false);

        // The arrPoem field is overwritten for every page built, and only the list adapter created
        // here keeps a reference to this page's array.
        arrPoem = arrPoemName.get(position).getArrPoemName();
        ((ListView) itemView.findViewById(R.id.poem_list)).setAdapter(new Poem_ListAdapter(context, arrPoem, position));

        // Under the PagerAdapter contract the adapter adds the page to the container itself before
        // returning it as the key.
        container.addView(itemView);

        return itemView;
    }

    /**
     * Removes the view added in instantiateItem; the cast requires the page layout's root to be a
     * RelativeLayout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager) container).removeView((RelativeLayout) object);
    }


}
