package media;

/**
 * The format of a track; schemeData is its protection scheme data, null when unprotected.
 */
public final class TrackFormat {

    public final byte[] schemeData;

    public TrackFormat(byte[] schemeData) {
        this.schemeData = schemeData;
    }
}
