/*
 * Exercises MergedDefaults, one class with several separate roles. It opens a pair of loopback UDP
 * channels and reports protection type and sessions for protected formats. It also refuses
 * subtitle parsing, packs an item list into Bundle bytes, seeds ClockState once, summarises list
 * preferences and builds a style from a resource. Some tests change global state,
 * SharedHelpers.incomingHost and ClockState; the host is restored in finally.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.preference.ListPreference;
import org.robolectric.RuntimeEnvironment;

import collections.ItemList;

import helpers.SharedHelpers;

import java.net.InetAddress;
import java.util.ArrayList;

import media.TrackFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rtp.stream.RtpDataSource;

import session.EventDispatcher;
import session.Session;
import session.UnsupportedSchemeException;

import timing.ClockState;

@RunWith(RobolectricTestRunner.class)
public class MergedDefaultsTest {

    /**
     * JUnit creates a new test object for each test method, so every test gets its own
     * MergedDefaults.
     */
    private final MergedDefaults merged = new MergedDefaults();

    @Test
    public void opensTwoUdpChannelsOnAdjacentPortsTheEvenOneFirst() throws Exception {
        SharedHelpers.incomingHost = "127.0.0.1";
        try {
            RtpDataSource channel = (RtpDataSource) merged.openChannel(1);
            int port = channel.getLocalPort();
            // An even data port with the paired source on the next port (for example 50000 and
            // 50001) follows the RTP rule that control traffic uses the port after the data port.
            assertEquals(0, port % 2);
            assertEquals(port + 1, channel.fallbackSource.getLocalPort());
            assertEquals(InetAddress.getLoopbackAddress(), channel.packetSource.socket.getLocalAddress());
            channel.close();
            // After close the port reads -1 and the paired source's socket is null, so closing one
            // channel closes both.
            assertEquals(-1, channel.getLocalPort());
            assertNull(channel.fallbackSource.packetSource.socket);
        } finally {
            SharedHelpers.incomingHost = "0.0.0.0";
        }
    }

    @Test
    public void protectedFormatsGetAFailedSessionOthersNone() {
        // A TrackFormat with null data counts as plain, and any non-null bytes, here a single
        // byte, count as protected.
        TrackFormat plain = new TrackFormat(null);
        TrackFormat protectedFormat = new TrackFormat(new byte[]{1});
        assertEquals(0, merged.getProtectionType(plain));
        assertEquals(1, merged.getProtectionType(protectedFormat));
        // A plain format gets no session, while a protected one gets a session carrying error code
        // 6001 with an UnsupportedSchemeException as its cause.
        assertNull(merged.openSession(new EventDispatcher(), plain));
        Session session = merged.openSession(new EventDispatcher(), protectedFormat);
        assertEquals(6001, session.getError().errorCode);
        assertTrue(session.getError().getCause() instanceof UnsupportedSchemeException);
    }

    @Test
    public void supportsNoSubtitleFormatAndKeepsScale() {
        TrackFormat format = new TrackFormat(null);
        // No format is supported, and asking for a parser throws IllegalStateException instead of
        // returning one.
        assertFalse(merged.supportsFormat(format));
        try {
            merged.createParser(format);
            fail("made a parser");
        } catch (IllegalStateException expected) {
        }
        // For a 640×360 frame the scale stays at 1.0.
        assertEquals(1.0F, merged.computeScale(640, 360), 0);
    }

    @Test
    public void writesTheItemsAndPositionAsABundle() {
        Bundle first = new Bundle();
        first.putString("text", "one");
        Bundle second = new Bundle();
        second.putString("text", "two");
        byte[] bytes = MergedDefaults.toBundleBytes(new ItemList(first, second), 1234L);

        // unmarshall leaves the parcel's position at the end of the data, so it is rewound to 0
        // before readBundle.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // Items are stored in order under key "c" and the position under "d".
        ArrayList<Bundle> items = read.getParcelableArrayList("c");
        assertEquals(2, items.size());
        assertEquals("two", items.get(1).getString("text"));
        assertEquals(1234L, read.getLong("d"));
    }

    @Test
    public void initializeReadsTheClockOnceAcrossThreads() throws Exception {
        // Clearing the flag makes initialize take its first-run path, which four threads then race
        // to run.
        ClockState.initialized = false;
        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(merged::initialize);
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertTrue(ClockState.initialized);
        // The base time should be wall-clock time minus time since boot, that is the wall time at
        // boot, give or take 1 s.
        long expected = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        assertTrue(Math.abs(ClockState.baseTime - expected) < 1000);

        // Once the flag is set, a later call leaves a hand-set 42 in place, so initialize does
        // nothing after the first run.
        ClockState.baseTime = 42;
        merged.initialize();
        assertEquals(42, ClockState.baseTime);
    }

    @Test
    public void listPreferencesShowTheSelectedEntryOrNotSet() {
        Context context = RuntimeEnvironment.getApplication();
        ListPreference preference = new ListPreference(context);
        // With no value the summary is "Not set"; with value "1" it is the entry at the same
        // index, "Large".
        assertEquals("Not set", merged.provideSummary(preference).toString());
        preference.setEntries(new CharSequence[]{"Small", "Large"});
        preference.setEntryValues(new CharSequence[]{"0", "1"});
        preference.setValue("1");
        assertEquals("Large", merged.provideSummary(preference).toString());
    }

    @Test
    public void aStyleOf0IsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // A styleResId of 0 is rejected with an IllegalArgumentException, while a real
            // framework style such as Widget builds an object.
            MergedDefaults.fromStyleResource(context, 0);
            fail("style 0 accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", e.getMessage());
        }
        assertNotNull(MergedDefaults.fromStyleResource(context, android.R.style.Widget));
    }
}
