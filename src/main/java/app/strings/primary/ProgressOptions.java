/*
 * period is fixed at construction, while active and the four object slots can change afterwards.
 */
package app.strings.primary;

/**
 * How the overlay updates: every period seconds while active.
 */
public final class ProgressOptions {

    public final int period;
    public boolean active;
    public Object target;
    public Object source;
    public Object owner;
    public Object payload;

    public ProgressOptions(int period, boolean active) {
        this.period = period;
        this.active = active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
