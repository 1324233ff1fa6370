package datasource;

/**
 * A UDP data source failed to open or read.
 */
public final class UdpDataSourceException extends DataSourceException {

    public UdpDataSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
