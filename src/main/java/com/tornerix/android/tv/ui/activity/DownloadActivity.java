/*
 * Lists the saved downloads. The delete button shows a confirmation dialog whose positive button
 * gets DialogClickListener with this screen and code 1. getBinding inflates activity_download once
 * and keeps it. onAfterCreate reads that field, so getBinding must have run first.
 */
package com.tornerix.android.tv.ui.activity;

import android.view.View;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Download;
import com.tornerix.android.tv.ui.adapter.DownloadAdapter;

import java.util.ArrayList;

import app.dialog.DialogClickListener;
import app.ui.BaseActivity;

import binding.RecordBinding;

import ui.dialog.MaterialAlertDialogBuilder;

/**
 * The downloads; the delete button asks before clearing them and their files.
 */
public class DownloadActivity extends BaseActivity {

    public RecordBinding binding;
    public DownloadAdapter adapter;

    @Override
    public RecordBinding getBinding() {
        if (binding == null) binding = new RecordBinding(getLayoutInflater().inflate(R.layout.activity_download, null));
        return binding;
    }

    @Override
    public void onAfterCreate() {
        // Download.get() gives a List<Download>, which Java does not accept as a List<Object>, so
        // its items are copied into a new ArrayList for the adapter.
        adapter = new DownloadAdapter(this, new ArrayList<Object>(Download.get()));
        binding.list.setAdapter(adapter);
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(DownloadActivity.this);
                builder.setTitle(R.string.dialog_delete_record);
                builder.setMessageRes(R.string.dialog_delete_download);
                builder.addNegativeButton(null).addPositiveButton(R.string.dialog_positive, new DialogClickListener(DownloadActivity.this, 1)).show();
            }
        });
    }
}
