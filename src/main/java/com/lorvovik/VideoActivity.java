/*
 * Plays one video from a URL built from the intent's url extra, using an ExoPlayer instance bound
 * to a PlayerView. The player is created and released along the activity lifecycle: in onStart and
 * onStop on API levels above 23, and in onResume and onPause at 23 or below, with onResume also
 * creating it whenever none exists. Before each release the playback position, window index and
 * play state are copied into fields. initializePlayer uses these fields to seek, and
 * onSaveInstanceState stores them so onCreate can restore them. A nested listener toggles a
 * loading overlay from the playback state and warns when the video track cannot be rendered.
 */
package com.lorvovik;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class VideoActivity extends AppCompatActivity  {

    public PlayerView playerView;
    public LinearLayout loadingLayout;
    public SimpleExoPlayer player;
    public String videoUrl;
    public DefaultTrackSelector trackSelector;
    public Boolean playWhenReady;
    public int windowIndex;
    public TrackGroupArray lastTracks;
    public long position;
    public Boolean autoPlay;
    public DataSource.Factory dataSourceFactory;
    public BandwidthMeter bandwidthMeter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra gives null, which string concatenation later turns into the text null at
        // the end of the URL.
        videoUrl = getIntent().getStringExtra("url");

        // This local shadows the bandwidthMeter field; the data source factory below gets the
        // local one, while initializePlayer reads the field.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ProgressBar progressBar = findViewById(R.id.video_progress_bar);
        playerView = findViewById(R.id.video_player_view);
        loadingLayout = findViewById(R.id.llVideo_LoadingParent);

        // Only a recreated activity has saved values; on a first launch windowIndex and position
        // keep their defaults of 0.
        if (savedInstanceState != null) {
            playWhenReady = savedInstanceState.getBoolean("play_when_ready");
            windowIndex = savedInstanceState.getInt("window");
            position = savedInstanceState.getLong("position");
        }


        // autoPlay starts true and is later overwritten in releasePlayer with the player's actual
        // play state.
        autoPlay = true;
        // Built once per activity and reused by every player created later, because
        // initializePlayer only builds the media source from it.
        dataSourceFactory = new DefaultDataSourceFactory( this, Util.getUserAgent(this, "mediaPlayerSample"),  bandwidthMeter);


    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 an activity can stay visible in multi-window mode while paused, so there the
        // player follows onStart and onStop instead of onResume and onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 24 and above onStart has normally created the player already, so there this runs
        // only if player is still null.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }


    // Internal methods
    public final void initializePlayer() {
        playerView.requestFocus();

        // The selector is kept in trackSelector because onTracksChanged reads its mapped track
        // info.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // Clearing lastTracks makes the new player's first track change run the unsupported-track
        // check again.
        lastTracks = null;

        player =  ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player );

        // Playback is requested unconditionally, so a restored play_when_ready value does not
        // pause the new player.
        player.setPlayWhenReady(true);

        if (player != null) {
            player.addListener(new PlayerEventListener());
            playWhenReady = autoPlay;
        }


        MediaSource mediaSource = new ExtractorMediaSource
                .Factory( dataSourceFactory )
                .createMediaSource(Uri.parse("https://app.videohost.example/admin/gov_upload/"
                        + videoUrl));

        // C.INDEX_UNSET is -1 but windowIndex defaults to 0, so this is true even on a first
        // launch: windowIndex 0 and position 0 give seekTo(0, 0), then prepare with resetPosition
        // false.
        boolean haveResumePosition = windowIndex != C.INDEX_UNSET;
        if (haveResumePosition) {
            player.seekTo(windowIndex, position);


        }

        // The second argument is resetPosition, false whenever a resume position exists so the
        // seek above is kept; the third, resetState false, keeps the rest of the player state.
        player.prepare(mediaSource, !haveResumePosition, false);

    }

    public class PlayerEventListener extends Player.DefaultEventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            // The overlay shows while buffering or idle and hides once ready or ended; any other
            // value leaves it unchanged.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    loadingLayout.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    loadingLayout.setVisibility(View.GONE);
                    break;
                case Player.STATE_IDLE:
                    loadingLayout.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_ENDED:
                    loadingLayout.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            super.onTracksChanged(trackGroups, trackSelections);
            // Reference comparison: the check runs once per new TrackGroupArray instance rather
            // than on every callback.
            if (trackGroups != lastTracks) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

                if (mappedTrackInfo != null) {
                    // Only video is checked; the toast appears when a video renderer exists but
                    // none of the tracks mapped to it are supported.
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                            == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {

                        Toast.makeText(VideoActivity.this, "Error unsupported track", Toast.LENGTH_SHORT).show();
                    }
                }
                lastTracks = trackGroups;
            }
        }
    }



    public final void releasePlayer() {
        if (player != null) {
            // The position is captured before release, since the player cannot report it
            // afterwards.
            updateResumePosition();
            // Records whether playback was running; the next initializePlayer copies it into
            // playWhenReady.
            autoPlay = player.getPlayWhenReady();
            player.release();
            // Nulling player lets onResume detect that a new one is needed and turns a second
            // release call into a no-op.
            player = null;
            trackSelector = null;
        }
    }

    public final void updateResumePosition() {
        try {
            if(player != null){
                // getContentPosition is in milliseconds within the current window; together with
                // the window index it is the seek target that initializePlayer uses.
                position = player.getContentPosition();
                windowIndex = player.getCurrentWindowIndex();
                playWhenReady = player.getPlayWhenReady();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When this runs after releasePlayer, player is null and the values captured during
        // release are the ones saved.
        updateResumePosition();
        if (outState != null) {
            // playWhenReady is a Boolean and is unboxed here, so it must already have been
            // assigned, as initializePlayer and updateResumePosition do.
            outState.putBoolean("play_when_ready", playWhenReady);
            outState.putInt("window", windowIndex);
            outState.putLong("position", position);
        }
        super.onSaveInstanceState(outState);
    }


}
