package summary;

import androidx.preference.Preference;

/**
 * Gives the summary a preference shows.
 */
public interface SummarySource {

    CharSequence provideSummary(Preference preference);
}
