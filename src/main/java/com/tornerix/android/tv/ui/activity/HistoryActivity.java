/*
 * Lists the history records whose cid equals ConfigManager.getId(), so records kept for other
 * configs do not appear. The delete button shows a confirmation dialog whose positive button gets
 * DialogClickListener with this screen and code 2. The binding is inflated once from
 * activity_history in getBinding, which must run before onAfterCreate reads it.
 */
package com.tornerix.android.tv.ui.activity;

import android.view.View;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.ui.adapter.RecordAdapter;

import java.util.ArrayList;

import app.codec5.ConfigManager;
import app.dialog.DialogClickListener;
import app.ui.BaseActivity;

import binding.RecordBinding;

import ui.dialog.MaterialAlertDialogBuilder;

/**
 * The history of the current config; its delete button asks before clearing it.
 */
public class HistoryActivity extends BaseActivity {

    public RecordBinding binding;
    public RecordAdapter adapter;

    @Override
    public RecordBinding getBinding() {
        if (binding == null) binding = new RecordBinding(getLayoutInflater().inflate(R.layout.activity_history, null));
        return binding;
    }

    @Override
    public void onAfterCreate() {
        // History.get filters the whole saved list on each call, and the copy turns its
        // List<History> into the List<Object> the adapter takes.
        adapter = new RecordAdapter(this, new ArrayList<Object>(History.get(ConfigManager.getId())));
        binding.list.setAdapter(adapter);
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(HistoryActivity.this);
                builder.setTitle(R.string.dialog_delete_record);
                builder.setMessageRes(R.string.dialog_delete_history);
                builder.addNegativeButton(null).addPositiveButton(R.string.dialog_positive, new DialogClickListener(HistoryActivity.this, 2)).show();
            }
        });
    }
}
