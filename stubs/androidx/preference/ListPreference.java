// Stand-in for androidx.preference.ListPreference (AndroidX Preference library): a setting chosen
// from a list.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {

    public ListPreference(Context context) {
        super(context);
    }
}
