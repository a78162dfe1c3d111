/*
 * Three-page intro pager. OnBoardSliderAdapter supplies the pages, and addDotsIndicator redraws a
 * row of three dots with the current one highlighted. pageChangeListener keeps currentPage, the
 * dots and the button text in step with the shown page. The button advances one page until the
 * last page is selected; then its listener is replaced by one that opens MainActivity and
 * finishes.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvovik.listAdapterPkg.OnBoardSliderAdapter;

public class OnboardActivity extends AppCompatActivity {

    public ViewPager sliderPager;
    public int currentPage;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public OnBoardSliderAdapter sliderAdapter;
    public Button nextButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);

        // addFlags sets FLAG_SECURE alongside existing flags, while setFlags with the same value
        // as mask sets FLAG_FULLSCREEN without touching other bits.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sliderPager = findViewById(R.id.sliderViewPager);
        dotsLayout = findViewById(R.id.dotsLayout);
        nextButton = findViewById(R.id.btnLogin);

        sliderAdapter = new OnBoardSliderAdapter(this);

        sliderPager.setAdapter(sliderAdapter);

        addDotsIndicator(0);
        sliderPager.addOnPageChangeListener(pageChangeListener);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ViewPager clamps the index to the last page, so an index past the end stays on
                // it. By the time the last page is selected, this listener has already been
                // replaced.
                sliderPager.setCurrentItem(currentPage + 1);

            }
        });
    }


    /**
     * Rebuilds all three dots on every call, all black and then one in the accent colour; for
     * position 1 that gives black, accent, black. position must be 0 to 2, since the array has
     * exactly three entries regardless of the adapter's page count.
     */
    public void addDotsIndicator(int position){

        dots = new TextView[3];
        dotsLayout.removeAllViews();

        for(int i = 0; i < dots.length; i++){

            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.black));
            dotsLayout.addView(dots[i]);

        }

        if (dots.length > 0){

            dots[position].setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            addDotsIndicator(i);
            currentPage = i;
            // Pages 0 and 1 both keep "Next"; any later index is treated as the final page.
            if (i == 0){
                nextButton.setEnabled(true);
                nextButton.setText("Next");
            } else if (i == 1){
                nextButton.setEnabled(true);
                nextButton.setText("Next");
            }else{
                nextButton.setEnabled(true);
                nextButton.setText("Get Started...");

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OnboardActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };



}
