/*
 * Linear interpolation: lerp(2, 6, 0.25) is 2 + 4 × 0.25 = 3, and amounts outside 0 to 1 go past
 * the ends.
 */
package app.resources.ui;

public final class MathUtils {

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
