package tasks;

/**
 * Work that runs once before its results are used.
 */
public interface InitTask {

    void initialize();
}
