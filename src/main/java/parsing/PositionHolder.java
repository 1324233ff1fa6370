package parsing;

/**
 * A position an extractor may ask its caller to read from next.
 */
public final class PositionHolder {

    public long position;

    public PositionHolder(long position) {
        this.position = position;
    }
}
