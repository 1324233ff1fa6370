package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeInfoWrapper;
import ui.dropdown.EndIconBase;

/** The text field's accessibility delegate: hands node info and events to its end icon. */
public final class AccessibilityCallback extends View.AccessibilityDelegate {
    public final EndIconBase delegate;

    public AccessibilityCallback(EndIconBase delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        delegate.onInitializeAccessibilityNodeInfo(new NodeInfoWrapper(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        delegate.onAccessibilityEvent(event);
    }
}
