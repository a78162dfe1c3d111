/*
 * Provides the pages of an onboarding ViewPager, one page per entry in three parallel arrays:
 * image resource, heading and description. instantiateItem inflates slide_layout, fills it from
 * the arrays at the page position, adds it to the container and returns the view itself as the
 * page key. isViewFromObject and destroyItem treat that key as the page's RelativeLayout root.
 */
package com.lorvovik.listAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvovik.R;

public class OnBoardSliderAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater layoutInflater;

    /**
     * Entry i of slide_images, slide_headings and slide_descs together make page i. The arrays
     * must stay the same length, because the count comes from slide_headings alone.
     */
    public int[] slide_images = {
            R.drawable.onboard_first,
            R.drawable.onboard_sec,
            R.drawable.onboard_third
    };


    public String[] slide_headings = {
            "Learnwell Learning App for K-12",
            "Interactive Test and Preparation",
            "Learning is Fun with Learnwell"

    };


    public String[] slide_descs = {
            "Learnwell is a leading educational technology apps for K-12 and Test Prep (IIT-JEE .AIIMS/NEET.CA Foundation). ",
            "Learnwell brings complex concepts to life and enables you to interact," +
                    " engage and play with them ",
            "Ways Teacher can encourage passion for Learning this Semester"

    };

    public OnBoardSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Three headings give three pages, numbered 0 to 2.
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the inflated root view, so a plain identity comparison is enough to
        // match a view to its page.
        return view == (RelativeLayout) object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The inflater is fetched again for every page and kept in the field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating without attaching and then calling addView adds the page to the pager exactly
        // once, which a PagerAdapter must do.
        View view = layoutInflater.inflate(R.layout.slide_layout, container,
                false);

        ImageView slideImageView = view.findViewById(R.id.slide_image);
        TextView slideHeading = view.findViewById(R.id.slide_heading);
        TextView slideDescription = view.findViewById(R.id.slide_desc);


        slideImageView.setImageResource(slide_images[position]);
        slideHeading.setText(slide_headings[position]);
        slideDescription.setText(slide_descs[position]);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // The root of slide_layout must be a RelativeLayout, or this cast and the one in
        // isViewFromObject throw ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
