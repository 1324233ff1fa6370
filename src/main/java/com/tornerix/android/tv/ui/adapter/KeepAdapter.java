package com.tornerix.android.tv.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The kept items' adapter, whose edit mode is delete mode.
 */
public final class KeepAdapter extends RecordAdapter {

    public KeepAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    public void setDelete(boolean delete) {
        setEditMode(delete);
    }
}
