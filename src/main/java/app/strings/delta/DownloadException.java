package app.strings.delta;

/**
 * A failed download step.
 */
public class DownloadException extends Exception {
}
