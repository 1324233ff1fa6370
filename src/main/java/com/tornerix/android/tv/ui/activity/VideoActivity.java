/*
 * Plays the url extra on the front player and wires its overlay. onAfterCreate fills the titles,
 * content, speed and reset labels from the extras and settings. It then puts long-click listeners
 * with codes 0 to 8 on nine views and starts playback through onRefresh(true). onResume and
 * onPause switch the progress options on and off, and updateProgress posts the netspeed runnable
 * only while they are on. opening holds the mark that replays start from.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Settings;
import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.custom.SpeedView;

import app.image.StringResources;
import app.strings.primary.ProgressOptions;
import app.text4.PlayerControl;
import app.ui.BaseActivity;
import app.ui.PlayerHost;
import app.ui.listeners.VideoLongClickListener;
import app.util.PlayerViewBinding;

import binding.ActivityVideoBinding;

/**
 * The video playback screen: plays the "url" extra titled "title", with "content" as its text.
 */
public class VideoActivity extends BaseActivity implements PlayerHost {

    public ActivityVideoBinding binding;
    public final PlayerControl player = new PlayerControl();
    // The overlay's listeners, which this screen posts.
    public final PlayerViewBinding listeners = new PlayerViewBinding(this);
    public SpeedView speedView;
    public boolean shared;
    // The opening and ending marks of what is playing, in ms; 0 is none.
    public long opening;
    public long ending;

    @Override
    public ActivityVideoBinding getBinding() {
        if (binding == null) binding = new ActivityVideoBinding(getLayoutInflater().inflate(R.layout.activity_video, null));
        return binding;
    }

    @Override
    public void onAfterCreate() {
        Intent intent = getIntent();
        speedView = findViewById(R.id.speedView);
        player.url = intent.getStringExtra("url");
        binding.control.title.setText(intent.getStringExtra("title"));
        ((TextView) binding.widget.title).setText(intent.getStringExtra("title"));
        binding.content.setText(intent.getStringExtra("content"));
        ActivityVideoBinding.Action action = binding.control.action;
        action.speed.setText(player.applySpeed(player.getSpeed()));
        // The stored reset setting, 0 when unset, indexes the select_reset array; a stored value
        // past the array's end throws ArrayIndexOutOfBoundsException here.
        action.reset.setText(StringResources.getStringArray(R.array.select_reset)[Settings.getInt("reset", 0)]);
        action.refresh.setOnLongClickListener(new VideoLongClickListener(this, 0));
        action.player.setOnLongClickListener(new VideoLongClickListener(this, 1));
        binding.control.title.setOnLongClickListener(new VideoLongClickListener(this, 2));
        action.speed.setOnLongClickListener(new VideoLongClickListener(this, 3));
        action.reset.setOnLongClickListener(new VideoLongClickListener(this, 4));
        action.opening.setOnLongClickListener(new VideoLongClickListener(this, 5));
        action.ending.setOnLongClickListener(new VideoLongClickListener(this, 6));
        binding.widget.getRoot().setOnLongClickListener(new VideoLongClickListener(this, 7));
        binding.content.setOnLongClickListener(new VideoLongClickListener(this, 8));
        // Replay starts playback at opening, which is still 0 here unless setOpening has already
        // been called.
        onRefresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ProgressOptions) listeners.progress).setActive(true);
        updateProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ProgressOptions) listeners.progress).setActive(false);
    }

    // Plays the URL again on the front player: from the opening mark on a replay, else from where
    // it was.
    public void onRefresh(boolean replay) {
        // Without replay the position is the one the player was last told to play from, since
        // PlayerView.play only stores it; for example, play at 30000 and then onRefresh(false)
        // plays again from 30000.
        binding.primaryPlayer.play(player.url, replay ? opening : binding.primaryPlayer.position);
    }

    // Offers the video to the apps that play one.
    public void onChoose() {
        // A null or empty URL starts nothing, since there would be no data to offer.
        if (TextUtils.isEmpty(player.url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(player.url), "video/*");
        startActivity(Intent.createChooser(intent, binding.control.title.getText()));
    }

    public void delayHide() {
        Runnable hide = (Runnable) listeners.titleLayout;
        // Removing the pending hide first makes each call restart the 5 s wait: calls at 0 s and 3
        // s hide the controls at 8 s, not 5 s.
        binding.getRoot().removeCallbacks(hide);
        binding.getRoot().postDelayed(hide, 5000);
    }

    public void setOpening(long opening) {
        this.opening = opening;
    }

    public void setEnding(long ending) {
        this.ending = ending;
    }

    // The info panel takes the artwork the players now show.
    public void onArtworkReady() {
        binding.info.artwork.setImageDrawable(binding.primaryPlayer.getDefaultArtwork());
    }

    // Shows the time of day, again every period while the screen is in front.
    @Override
    public void updateProgress() {
        ((TextView) binding.widget.clock).setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
        ProgressOptions options = (ProgressOptions) listeners.progress;
        // period is in seconds, so a period of 2 posts netspeed after 2000 ms; once onPause clears
        // active, nothing more is posted from here.
        if (options.active) binding.getRoot().postDelayed((Runnable) listeners.netspeed, options.period * 1000L);
    }

    @Override
    public void hideControl() {
        // GONE also frees the layout space the controls took.
        binding.control.root.setVisibility(View.GONE);
    }
}
