package session;

import android.os.Looper;

import media.TrackFormat;

import player.PlayerTag;

/**
 * Opens the protection sessions that protected tracks need.
 */
public interface SessionManager {

    void prepare();

    void release();

    void attachPlayer(Looper looper, PlayerTag playerTag);

    /** 0 when the format needs no protection, 1 when it needs one this manager lacks. */
    int getProtectionType(TrackFormat format);

    /** A session for the format, or null when it needs none. */
    Session openSession(EventDispatcher dispatcher, TrackFormat format);

    SessionReference reserveSession(EventDispatcher dispatcher, TrackFormat format);
}
