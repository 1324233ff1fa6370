/*
 * Exposes a copy of the given array as a read-only list; set and add throw from AbstractList.
 */
package collections;

import java.util.AbstractList;

/**
 * A fixed list of items.
 */
public final class ItemList extends AbstractList<Object> {

    private final Object[] items;

    public ItemList(Object... items) {
        // Cloned, so later writes to the caller's array don't show here.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
