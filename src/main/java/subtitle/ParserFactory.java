package subtitle;

import media.TrackFormat;

/**
 * Makes the subtitle parser for a format.
 */
public interface ParserFactory {

    boolean supportsFormat(TrackFormat format);

    int getReplacementBehavior(TrackFormat format);

    FormatParser createParser(TrackFormat format);
}
