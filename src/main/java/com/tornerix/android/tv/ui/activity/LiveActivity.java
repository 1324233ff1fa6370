package com.tornerix.android.tv.ui.activity;

import android.widget.FrameLayout;

import app.ui.BaseActivity;

import binding.ActivityBinding;

/**
 * The live playback screen.
 */
public class LiveActivity extends BaseActivity {

    private ActivityBinding binding;

    @Override
    public ActivityBinding getBinding() {
        if (binding == null) binding = new ActivityBinding(new FrameLayout(this));
        return binding;
    }
}
