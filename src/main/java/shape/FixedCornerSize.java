package shape;

/**
 * A corner size that is the same absolute size whatever the shape's bounds.
 */
public final class FixedCornerSize {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
