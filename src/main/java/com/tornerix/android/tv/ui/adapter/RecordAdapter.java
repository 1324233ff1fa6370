package com.tornerix.android.tv.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows a screen's records, one line each, and whether the screen is in edit (delete) mode.
 */
public class RecordAdapter extends ArrayAdapter<Object> {

    public final List<Object> items;
    public boolean delete;

    public RecordAdapter(Context context, List<Object> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
    }

    public void setEditMode(boolean edit) {
        delete = edit;
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
