package shape;

/**
 * The corner sizes of a shape, clockwise from its top left.
 */
public final class ShapeModel {

    public final FixedCornerSize topLeftSize;
    public final FixedCornerSize topRightSize;
    public final FixedCornerSize bottomRightSize;
    public final FixedCornerSize bottomLeftSize;

    ShapeModel(ShapeModelBuilder builder) {
        topLeftSize = builder.topLeftSize;
        topRightSize = builder.topRightSize;
        bottomRightSize = builder.bottomRightSize;
        bottomLeftSize = builder.bottomLeftSize;
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftSize = topLeftSize;
        builder.topRightSize = topRightSize;
        builder.bottomRightSize = bottomRightSize;
        builder.bottomLeftSize = bottomLeftSize;
        return builder;
    }
}
