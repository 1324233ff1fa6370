package shape;

/**
 * Builds a ShapeModel corner by corner.
 */
public final class ShapeModelBuilder {

    public FixedCornerSize topLeftSize;
    public FixedCornerSize topRightSize;
    public FixedCornerSize bottomRightSize;
    public FixedCornerSize bottomLeftSize;

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
