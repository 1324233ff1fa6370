/*
 * Mutable holder of four corner sizes; each build() makes a new ShapeModel from the current
 * values, so one builder can be reused.
 */
package shape;

/**
 * Builds a ShapeModel; corners not set are square.
 */
public final class ShapeModelBuilder {

    public FixedCornerSize topLeftSize = new FixedCornerSize(0);
    public FixedCornerSize topRightSize = new FixedCornerSize(0);
    public FixedCornerSize bottomRightSize = new FixedCornerSize(0);
    public FixedCornerSize bottomLeftSize = new FixedCornerSize(0);

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
