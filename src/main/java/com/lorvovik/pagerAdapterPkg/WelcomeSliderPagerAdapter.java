/*
 * Supplies three welcome pages to a ViewPager, one image each, in the order of images.
 * instantiateItem inflates a page, adds it to the container and returns the view itself as the
 * page key. That is why isViewFromObject is an identity test and why destroyItem can cast the key
 * back to a View to remove it.
 */
package com.lorvovik.pagerAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvovik.R;

public class WelcomeSliderPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * getCount follows this array's length, so adding a drawable here adds a page; position
     * indexes it directly, from 0 to 2.
     */
    public Integer[] images = {R.drawable.welcome_image1,R.drawable.welcome3, R.drawable.welcome2 };
    public WelcomeSliderPagerAdapter(Context context) {
        this.context = context;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public int getCount() {
        return images.length;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is looked up from the stored context on each call. The container must be a
        // ViewPager, since both the add and remove steps cast it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.sldierlayout, null); // Inflate item layout
        ImageView imageView = v.findViewById(R.id.hot_deal_food_image);
        imageView.setImageResource(images[position]);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 switch(position){


                }
            }       });
        ((ViewPager) container).addView(v, 0);
        return v;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }
}
