/*
 * Immutable holder that groups a DataFetcher, the data value it works with and an Options object,
 * all fixed at construction.
 */
package unnamed;

public final class PendingDataRequest<DataType> {
    public final DataFetcher<DataType> fetcher;
    public final DataType data;
    public final Options callback;

    public PendingDataRequest(DataFetcher<DataType> dataFetcher, DataType dataType, Options options) {
        this.fetcher = dataFetcher;
        this.data = dataType;
        this.callback = options;
    }
}
