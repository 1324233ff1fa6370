package functions;

/**
 * A function chosen by index.
 */
public final class IndexedFunction {

    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    public Object apply(Object item) {
        switch (index) {
            case 22:
                // An item as a Bundle: items are kept as Bundles already.
                return item;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
