/*
 * Sends an explicit broadcast with an arbitrary action to ShortcutReceiver and expects the
 * shortcut string as a toast, so the receiver reacts to any action.
 */
package com.tornerix.android.tv.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShortcutReceiverTest {

    @Test
    public void anyBroadcastShowsTheShortcutMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // setClass makes the intent explicit, so it reaches the receiver whatever its action is.
        app.sendBroadcast(new Intent("any.action").setClass(app, ShortcutReceiver.class));
        // Delivery and the toast both run on the main looper, which must be idled before the toast
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.shortcut), ShadowToast.getTextOfLatestToast());
    }
}
