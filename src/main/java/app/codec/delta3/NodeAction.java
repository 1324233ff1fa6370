/*
 * Exposes the platform's set-progress accessibility action as one shared constant.
 */
package app.codec.delta3;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
    public static final AccessibilityNodeInfo.AccessibilityAction SET_PROGRESS =
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
}
