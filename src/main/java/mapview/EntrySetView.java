/*
 * Presents a KeyValueMap's entries as a Set that reads the map on each call, so changes to the map
 * show through.
 */
package mapview;

import collection.EntryIterator;
import collection.KeyValueMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set of a KeyValueMap, a live view of it.
 */
public final class EntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {

    public final KeyValueMap<K, V> map;

    public EntrySetView(KeyValueMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(map);
    }

    @Override
    public int size() {
        // AbstractSet builds isEmpty on this count and containment checks on the iterator.
        return map.keys.size();
    }
}
