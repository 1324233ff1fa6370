/*
 * Lists the kept items from preferences and wires the sync and delete buttons to KeepClickListener
 * with codes 0 and 1. The binding comes from activity_keep, inflated once in getBinding;
 * onAfterCreate reads the field, so getBinding must be called first.
 */
package com.tornerix.android.tv.ui.activity;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.ui.adapter.KeepAdapter;

import java.util.ArrayList;

import app.ui.BaseActivity;
import app.ui.listeners.KeepClickListener;

import binding.RecordBinding;

/**
 * The kept items, with sync and delete buttons.
 */
public class KeepActivity extends BaseActivity {

    public RecordBinding binding;
    public KeepAdapter adapter;

    @Override
    public RecordBinding getBinding() {
        if (binding == null) binding = new RecordBinding(getLayoutInflater().inflate(R.layout.activity_keep, null));
        return binding;
    }

    @Override
    public void onAfterCreate() {
        adapter = new KeepAdapter(this, new ArrayList<Object>(Keep.getVod()));
        binding.list.setAdapter(adapter);
        binding.sync.setOnClickListener(new KeepClickListener(this, 0));
        binding.delete.setOnClickListener(new KeepClickListener(this, 1));
    }
}
