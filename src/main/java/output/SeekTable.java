package output;

/**
 * Where in a stream each time lies.
 */
public interface SeekTable {
}
