/*
 * Plays one video full screen in a secure, always-on window. The video's file name comes from the
 * "url" intent extra and is appended to a fixed upload base URL.
 */
package com.lorvovik;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.potyvideo.library.AndExoPlayerView;

public class BongosikhaVideo extends AppCompatActivity {

    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bongosikha_video);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoUrl=getIntent().getStringExtra("url");
        AndExoPlayerView andExoPlayerView=findViewById(R.id.andExoPlayerView);
        // The URL is parsed and turned straight back into a string, so setSource receives the same
        // text.
        andExoPlayerView.setSource(String.valueOf(Uri.parse("https://app.learning-portal.example/admin/gov_upload/"+videoUrl)));
    }
}
