/*
 * A screen whose only own work is inflating activity_live into binding on the first getBinding
 * call and returning that same binding afterwards.
 */
package com.tornerix.android.tv.ui.activity;

import com.tornerix.android.ab.R;

import app.ui.BaseActivity;

import binding.ActivityLiveBinding;

/**
 * The live playback screen.
 */
public class LiveActivity extends BaseActivity {

    public ActivityLiveBinding binding;

    @Override
    public ActivityLiveBinding getBinding() {
        if (binding == null) binding = new ActivityLiveBinding(getLayoutInflater().inflate(R.layout.activity_live, null));
        return binding;
    }
}
