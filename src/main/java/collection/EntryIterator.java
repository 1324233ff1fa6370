/*
 * Walks a KeyValueMap's parallel key and value lists with one shared index, so lookups and removal
 * act on both lists at once.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates a KeyValueMap; next returns the iterator itself, whose key and value are the current
 * entry's.
 */
public final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {

    public final KeyValueMap<K, V> map;
    /**
     * -1 means no current entry yet; getKey before next throws IndexOutOfBoundsException.
     */
    public int index = -1;

    public EntryIterator(KeyValueMap<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.keys.size();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (!hasNext()) throw new NoSuchElementException();
        index++;
        // The same object is returned each time, so a kept entry changes with the next call.
        return this;
    }

    @Override
    public void remove() {
        map.keys.remove(index);
        map.values.remove(index);
        // Stepping back lets next land on the element that shifted into the removed slot: removing
        // at 2 leaves 1, and next returns the former third entry.
        index--;
    }

    @Override
    public K getKey() {
        return map.keys.get(index);
    }

    @Override
    public V getValue() {
        return map.values.get(index);
    }

    @Override
    public V setValue(V value) {
        return map.values.set(index, value);
    }
}
