package binding;

import android.view.View;
import android.widget.ListView;

import com.tornerix.android.ab.R;

/**
 * The records screens' layout: the list, the delete button and, on the keep screen, the sync
 * button (null elsewhere).
 */
public final class RecordBinding extends ActivityBinding {

    public final ListView list;
    public final View delete;
    public final View sync;

    public RecordBinding(View root) {
        super(root);
        list = root.findViewById(R.id.list);
        delete = root.findViewById(R.id.delete);
        sync = root.findViewById(R.id.sync);
    }
}
