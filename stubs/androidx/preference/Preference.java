// Stand-in for androidx.preference.Preference (AndroidX Preference library): a setting shown in a
// settings screen, holding the context it was made with.
package androidx.preference;

import android.content.Context;

public class Preference {

    public final Context mContext;

    public Preference(Context context) {
        this.mContext = context;
    }
}
