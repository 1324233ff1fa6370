package helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.net.Uri;

import datasource.DataSpec;

/**
 * Helpers shared by the merged classes.
 */
public final class SharedHelpers {

    /** The local address incoming RTP is received on: every interface unless set otherwise. */
    public static String incomingHost = "0.0.0.0";

    /** The spec of a UDP socket receiving on port (0: any free port). */
    public static DataSpec incomingSpec(int port) {
        return new DataSpec(Uri.parse("rtp://" + incomingHost + ":" + port));
    }

    /** The colour state list at index (a colour, or a colour resource it names); null when unset. */
    public static ColorStateList readColorStateList(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
