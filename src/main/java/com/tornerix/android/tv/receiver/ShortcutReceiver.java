/*
 * Broadcast receiver that reacts to any intent it receives by passing the shortcut string resource
 * to ErrorUtils.show. It does not read the intent.
 */
package com.tornerix.android.tv.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tornerix.android.ab.R;

import ui.ErrorUtils;

public class ShortcutReceiver extends BroadcastReceiver {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ErrorUtils.show(R.string.shortcut);
    }
}
