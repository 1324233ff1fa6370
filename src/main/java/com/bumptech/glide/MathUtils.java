/*
 * Clamps a float between min and max; NaN is returned unchanged.
 */
package com.bumptech.glide;

public final class MathUtils {

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
