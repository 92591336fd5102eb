/*
 * Feeds a list view whose rows alternate between two layouts by position parity. Each row shows
 * one model's image and title in a font loaded from assets. Each row also starts a slow rotation
 * of its rlAni container around its centre.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevio.famousnurseryrhymesforkids.Model;
import com.dorrevio.famousnurseryrhymesforkids.R;

import java.util.ArrayList;

public class Main_Adapter extends BaseAdapter {

	ArrayList<Model> s;

	Context c;
	RelativeLayout rlImage;

	public Main_Adapter(ArrayList<Model> pvals, Context context) {
		s = pvals;
		c = context;
	}

	@Override
	public int getCount() {
		// Reports exactly two rows, so only the first two models are shown, and the list must hold
		// at least two entries.
		return 2;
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
		View row = null;
		// The cast requires the adapter to be built with an Activity context.
		LayoutInflater inf = ((Activity) c).getLayoutInflater();

		// Even positions use main__adapter and odd ones main__adapter2, so two rows give one of
		// each.
		if(position%2==0)
		{

			row = inf.inflate(R.layout.main__adapter, parent, false);
		}
		else
		{
			row = inf.inflate(R.layout.main__adapter2, parent, false);

		}


		// Four full turns (1440 degrees) pivoting on the view's centre, run at a constant 7.2
		// degrees per second over the 200-second duration set below.
		RotateAnimation rotate = new RotateAnimation(0, 1440,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setDuration(200000);
		rotate.setInterpolator(new LinearInterpolator());

		rlImage = (RelativeLayout) row.findViewById(R.id.rlAni);
		rlImage.startAnimation(rotate);
		ImageView iv = (ImageView) row.findViewById(R.id.poem_image);
		iv.setImageResource(s.get(position).getImg());

		TextView tvPoem = (TextView)row.findViewById(R.id.poem_name);

		tvPoem.setText(s.get(position).getPoemName());
        // The typeface is created from the asset file again for every row built.
        tvPoem.setTypeface(Typeface.createFromAsset(c.getAssets(),"oduda_bold.otf"));

		return row;
	}

}
