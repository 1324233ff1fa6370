package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    /** Where flags of nodes that lack a platform property are kept in the node's extras. */
    public static final String FLAGS_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setClassName(CharSequence className) {
        nodeInfo.setClassName(className);
    }

    public boolean hasFlag(int flag) {
        return (nodeInfo.getExtras().getInt(FLAGS_KEY, 0) & flag) == flag;
    }

    public void setHintText(CharSequence hintText) {
        nodeInfo.setHintText(hintText);
    }
}
