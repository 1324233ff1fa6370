/*
 * Mostly fixed answers, no-ops or thrown exceptions for a set of media, session, parser, lifecycle
 * and preference interfaces, plus three pieces of working logic. fromStyleResource reads and
 * checks four inset dimensions from a style resource, toBundleBytes turns a list and a position
 * into marshalled Parcel bytes, and openChannel opens two RTP sources on adjacent ports.
 * initialize is the only method that writes shared state, setting the static ClockState base time
 * once. The class has no instance fields, so its methods do not depend on one another or on call
 * order.
 */
package com.bumptech.glide;

import functions.IndexedFunction;

import datasource.DataSpec;
import datasource.UdpDataSourceException;

import collections.ItemList;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.Preconditions;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.manager.EventSource;
import com.bumptech.glide.manager.FlushableStore;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.p2p.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import session.EventDispatcher;
import session.FailedSession;
import session.Session;
import session.SessionException;
import session.SessionManager;
import session.SessionReference;
import session.UnsupportedSchemeException;

import provider.ProvidedValue;

import output.OutputTarget;
import output.SeekTable;
import output.TrackTarget;

import events.EventListener;
import helpers.SharedHelpers;
import media.TrackFormat;
import player.PlayerTag;
import results.ResultCallback;
import rtp.stream.RtpDataChannel;
import rtp.stream.RtpDataChannelFactory;
import rtp.stream.RtpDataSource;
import shape.FixedCornerSize;
import shape.ShapeModel;
import styles.Styleables;
import subtitle.FormatParser;
import subtitle.ParserFactory;
import summary.SummarySource;
import supply.InstanceFactory;
import tasks.InitTask;
import timing.ClockState;
import util.StreamCloser;

public class MergedDefaults
		implements FlushableStore, Lifecycle, EventSource, SessionManager,
		ParserFactory,
		SummarySource, InstanceFactory, InitTask, RtpDataChannelFactory,
		ResultCallback,
		OutputTarget
{

	public MergedDefaults(Object first, Object second)
	{
	}

	public MergedDefaults()
	{
	}

	public static MergedDefaults fromStyleResource(Context context, int styleResId)
	{
		// A zero style id fails here with IllegalArgumentException, before any attributes are
		// read.
		Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
		TypedArray a =
				context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM);
		// The attribute indices are not in Rect order: left is 0, right is 1, top is 2 and bottom
		// is 3, so the top and right reads swap indices.
		int left = a.getDimensionPixelOffset(0, 0);
		int top = a.getDimensionPixelOffset(2, 0);
		int right = a.getDimensionPixelOffset(1, 0);
		int bottom = a.getDimensionPixelOffset(3, 0);
		Rect insets = new Rect(left, top, right, bottom);

		SharedHelpers.readColorStateList(context, a, 4);
		SharedHelpers.readColorStateList(context, a, 9);
		SharedHelpers.readColorStateList(context, a, 7);
		a.getDimensionPixelSize(8, 0);

		ShapeModel.builder(context,
				a.getResourceId(5, 0),
				a.getResourceId(6, 0), new FixedCornerSize(0)).build();

		// After recycling, the TypedArray must not be read again, so every attribute read happens
		// above this line.
		a.recycle();

		MergedDefaults style = new MergedDefaults();
		// Each inset must be zero or more, or IllegalArgumentException is thrown; a left inset of
		// -4 would fail here.
		Preconditions.checkArgumentNonnegative(insets.left);
		Preconditions.checkArgumentNonnegative(insets.top);
		Preconditions.checkArgumentNonnegative(insets.right);
		Preconditions.checkArgumentNonnegative(insets.bottom);
		return style;
	}

	public static byte[] toBundleBytes(ItemList list, long position) {
		// Each list item is turned into a Bundle by this function, in iteration order; an empty
		// list gives an empty array under "c".
		IndexedFunction toBundle = new IndexedFunction(22);
		ArrayList<Bundle> bundles = new ArrayList<Bundle>(list.size());
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			bundles.add((Bundle) toBundle.apply(iterator.next()));
		}
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("c", bundles);
		bundle.putLong("d", position);
		// The Parcel comes from a shared pool, so it is recycled once marshall has produced the
		// byte array that is returned.
		Parcel data = Parcel.obtain();
		data.writeBundle(bundle);
		byte[] bytes = data.marshall();
		data.recycle();
		return bytes;
	}

	public float computeScale(float width, float height) {
		return 1.0F;
	}

	@Override
	public void prepare() {
	}

	@Override
	public void finishTracks() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void flush() {
	}

	@Override
	public void clear() {
	}

	/**
	 * Opens two sources on neighbouring ports and returns the one on the even port. For example,
	 * if the first binds 5004 the second opens 5005 and the first is returned; if the first binds
	 * 5005 the second opens 5004 and the second is returned.
	 */
	@Override
	public RtpDataChannel openChannel(int trackId) throws UdpDataSourceException {
		RtpDataSource first = new RtpDataSource();
		RtpDataSource second = new RtpDataSource();
		try {
			DataSpec spec = SharedHelpers.incomingSpec(0);
			first.packetSource.open(spec);
			int port = first.getLocalPort();
			boolean firstOnEvenPort = (port % 2) == 0;
			DataSpec secondSpec = SharedHelpers.incomingSpec(firstOnEvenPort ? port + 1 : port - 1);
			second.packetSource.open(secondSpec);
			// The channel on the even port keeps the other one as its fallback
			if (firstOnEvenPort) {
				first.fallbackSource = second;
				return first;
			}
			second.fallbackSource = first;
			return second;
		} catch (IOException ioException) {
			// If either open fails, both sources are closed quietly, including one that never
			// opened, and the original exception is rethrown.
			StreamCloser.closeQuietly(first);
			StreamCloser.closeQuietly(second);
			throw ioException;
		}
	}

	public static MergedDefaults INSTANCE;

	@Override
	public void release() {
	}

	@Override
	public void setEventListener(EventListener listener) {

	}

	@Override
	public void removeListener(final LifecycleListener listener) {
	}

	@Override
	public int getProtectionType(TrackFormat format) {
		// Formats that carry scheme data report type 1, and formats without it report 0.
		return format.schemeData != null ? 1 : 0;
	}

	@Override
	public TrackTarget openTrack(final int id, final int type) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getReplacementBehavior(TrackFormat format) {
		return 1;
	}

	@Override
	public void initialize() {
		// LOCK lets only one thread run the setup at a time, while STATE_LOCK guards the flag and
		// the base time. A second caller waiting on LOCK finds initialized set and returns without
		// reading the time again.
		synchronized (ClockState.LOCK) {
			synchronized (ClockState.STATE_LOCK) {
				if (ClockState.initialized) {
					return;
				}
			}
			long time = ClockState.readTime();
			synchronized (ClockState.STATE_LOCK) {
				SystemClock.elapsedRealtime();
				ClockState.baseTime = time;
				ClockState.initialized = true;
			}
		}
	}

	@Override
	public void addListener(LifecycleListener listener) {
		// The listener is started at once and not stored, which matches removeListener having
		// nothing to remove.
		listener.onStart();
	}

	@Override
	public void setSeekTable(SeekTable seekTable) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onResult(final int type, final Serializable result) {
	}

	@Override
	public void attachPlayer(final Looper looper, final PlayerTag playerTag) {
	}

	@Override
	public RtpDataChannelFactory fallbackFactory() {
		// Each call returns a new factory instance.
		return new com.bumptech.glide.load.data.TransferRtpDataChannelFactory();
	}

	@Override
	public boolean supportsFormat(TrackFormat format) {
		return false;
	}

	@Override
	public FormatParser createParser(TrackFormat format) {
		// Matches supportsFormat returning false for every format.
		throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
	}

	@Override
	public Session openSession(EventDispatcher dispatcher,
							   TrackFormat format) {
		// A format without scheme data gets no session. One with scheme data gets an already
		// failed session wrapping a SessionException with code 6001.
		return (format.schemeData == null) ? null
				: new FailedSession(new SessionException(6001,
				new UnsupportedSchemeException()));
	}

	@Override
	public SessionReference reserveSession(EventDispatcher dispatcher,
										   TrackFormat format) {
		// Every call returns the same shared EMPTY reference, whatever the format.
		return SessionReference.EMPTY;
	}

	@Override
	public Object create() {
		return new ProvidedValue();
	}

	@Override
	public CharSequence provideSummary(Preference preference) {
		ListPreference listPreference = (ListPreference) preference;
		// The selected entry, or the not_set string while no entry is selected. Throws
		// NullPointerException for a null preference; a non-ListPreference fails at the cast above.
		CharSequence entry = listPreference.getEntry();
		// TextUtils.isEmpty treats null and a zero-length entry alike, so an empty-string entry
		// also shows the not_set text.
		return TextUtils.isEmpty(entry)
				? listPreference.mContext.getString(R.string.not_set)
				: entry;
	}
}
