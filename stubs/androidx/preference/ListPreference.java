// Stand-in for androidx.preference.ListPreference (AndroidX Preference library): a setting chosen
// from a list.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {

    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The entry shown for the current value, or null when no value or entry matches it. */
    public CharSequence getEntry() {
        if (value == null || entryValues == null || entries == null) return null;
        for (int i = 0; i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) return entries[i];
        }
        return null;
    }
}
