package com.tornerix.android.tv.ui.activity;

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

    // The launcher asks for a newer version of the program each time it starts.
    @Override
    public void onAfterCreate() {
        UpdateManager.instance.check(this);
    }
}
