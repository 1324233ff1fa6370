package com.tornerix.android.tv.ui.activity;

import android.content.Intent;

import com.tornerix.android.ab.R;

import app.ui.BaseActivity;

import binding.ActivityBinding;

import update.UpdateManager;

/**
 * The launcher screen.
 */
public class HomeActivity extends BaseActivity {

    private ActivityBinding binding;

    @Override
    public ActivityBinding getBinding() {
        if (binding == null) binding = new ActivityBinding(getLayoutInflater().inflate(R.layout.activity_home, null));
        return binding;
    }

    // The launcher asks for a newer version of the program each time it starts, and opens the
    // history, kept items and downloads screens.
    @Override
    public void onAfterCreate() {
        UpdateManager.instance.check(this);
        open(R.id.history, HistoryActivity.class);
        open(R.id.keep, KeepActivity.class);
        open(R.id.download, DownloadActivity.class);
    }

    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
