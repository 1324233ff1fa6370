package app.text;

public final class StringBuilders {

    /**
     * A builder that already holds first followed by second.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
