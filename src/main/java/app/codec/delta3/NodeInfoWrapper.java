/*
 * Wraps one AccessibilityNodeInfo and passes each call straight to it.
 */
package app.codec.delta3;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
        info.addAction(action);
    }

    /**
     * Takes the plain integer action id rather than an AccessibilityAction object.
     */
    public void addActionId(int action) {
        info.addAction(action);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }
}
