package datasource;

/**
 * Told of the bytes a data source reads.
 */
public interface TransferListener {

    void onBytesTransferred(int bytes);
}
