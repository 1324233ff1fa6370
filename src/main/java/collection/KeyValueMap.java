package collection;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import mapview.EntrySetView;

/**
 * A small map kept as two parallel lists in insertion order. Its entry set iterates with an
 * EntryIterator, which is itself the current entry.
 */
public class KeyValueMap<K, V> extends AbstractMap<K, V> {

    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();

    @Override
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) return values.set(index, value);
        keys.add(key);
        values.add(value);
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new EntrySetView<>(this);
    }
}
