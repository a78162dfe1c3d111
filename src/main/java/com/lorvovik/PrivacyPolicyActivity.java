/*
 * Shows a privacy policy web page in a WebView and offers two ways back to MainActivity. One is
 * the back image, wired in init; the other is the home card, whose listener exists only after the
 * system back action has run once. Either route starts MainActivity and then finishes this screen.
 */
package com.lorvovik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public CircleImageView backButton;
    public WebView webView;

    public CardView homeButton;

    /**
     * Needs the layout set first; onCreate calls it only after loading the page.
     */
    public void init(){

        homeButton=findViewById(R.id.btn_homePage);
        backButton = findViewById(R.id.ivExamBannerBackId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent e=new Intent(PrivacyPolicyActivity.this,MainActivity.class);
                startActivity(e);

                finish();
            }
        });

    }

    // Back only arms the home button; it does not leave the screen by itself.
    @Override
    public void onBackPressed() {
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent e=new Intent(PrivacyPolicyActivity.this, MainActivity.class);
                startActivity(e);

                finish();
            }
        });
    }


    public void onClick(View v) {
        switch (v.getId()) {
case R.id.btn_homePage:
            onBackPressed();
            break;
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, and FLAG_SECURE
        // below keeps the content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        webView=findViewById(R.id.webView);
        webView.loadUrl("http://examprep.example/privacy_policy.html");

        init();

    }
}
