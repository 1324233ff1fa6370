package accessibility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import app.codec.delta3.NodeInfoWrapper;

/**
 * Accessibility delegate of a view that draws several parts of its own: each part is a virtual
 * view with an id of its own, a child of the host's node.
 */
public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
    public static final int HOST_ID = AccessibilityNodeProvider.HOST_VIEW_ID;
    public final View host;
    public final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            return virtualViewId == HOST_ID ? createHostNode() : createVirtualNode(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return host.performAccessibilityAction(action, arguments);
            }
            return performActionForVirtualView(virtualViewId, action, arguments);
        }
    };

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    public AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(node);
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (Integer id : ids) {
            node.addChild(host, id);
        }
        return node;
    }

    public AccessibilityNodeInfo createVirtualNode(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setFocusable(true);
        node.setPackageName(host.getContext().getPackageName());
        node.setSource(host, virtualViewId);
        node.setParent(host);
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfoWrapper(node));
        return node;
    }

    /** Tells accessibility services that the virtual view's content changed. */
    public final void invalidateVirtualView(int virtualViewId) {
        ViewParent parent = host.getParent();
        AccessibilityManager manager =
                (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (parent == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED);
        event.setSource(host, virtualViewId);
        event.setPackageName(host.getContext().getPackageName());
        parent.requestSendAccessibilityEvent(host, event);
    }

    /** The virtual view at the point in the host's coordinates, or -1. */
    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node);

    public abstract boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments);
}
