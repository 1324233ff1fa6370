package datasource;

import java.io.IOException;

/**
 * A data source failed; reason is the error code (2001 network failure, 2002 read timeout).
 */
public class DataSourceException extends IOException {

    public final int reason;

    public DataSourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
