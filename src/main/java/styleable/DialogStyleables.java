package styleable;

import com.tornerix.android.ab.R;

/**
 * The attributes that MaterialAlertDialogBuilder reads from its style: inset bottom, end, start
 * and top, then the background colour.
 */
public final class DialogStyleables {

    public static final int[] alertDialogAttrs = R.styleable.MaterialAlertDialog;
}
