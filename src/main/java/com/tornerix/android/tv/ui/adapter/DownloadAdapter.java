package com.tornerix.android.tv.ui.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads' adapter, with the downloads selected in edit mode.
 */
public final class DownloadAdapter extends RecordAdapter {

    public final List<Object> selected = new ArrayList<>();

    public DownloadAdapter(Context context, List<Object> items) {
        super(context, items);
    }
}
