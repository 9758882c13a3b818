package unnamed

/**
 * Holds the sources for loading lists of [TransactionItem]s.
 */
internal open class TransactionListSources(
    val remoteDataSource: RemoteDataSource?,
    // Only checked for null, not kept
    idSource: PagingSourceContainer.KeySelector<*, *>,
    val originSource: PagingSourceContainer.KeySelector<OriginKey, List<TransactionItem>>,
    val batchSource: PagingSourceContainer.KeySelector<BatchKey, List<TransactionItem>>,
    val entrySource: PagingSourceContainer.KeySelector<EntryKey, List<TransactionItem>>,
    val recordSource: PagingSourceContainer.KeySelector<DataSource, List<TransactionItem>>,
    val recordSecondarySource: PagingSourceContainer.KeySelector<DataSource, List<TransactionItem>>,
    val recordTertiarySource: PagingSourceContainer.KeySelector<DataSource, List<TransactionItem>>,
    val groupSource: PagingSourceContainer.KeySelector<GroupKey, List<TransactionItem>>,
    val recordDetailSource: PagingSourceContainer.KeySelector<DataSource, TransactionItemState>,
    val filterSource: PagingSourceContainer.KeySelector<FilterKey, List<TransactionItem>>,
    val statusSource: PagingSourceContainer.KeySelector<StatusKey, List<TransactionItem>>,
    val periodSource: PagingSourceContainer.KeySelector<PeriodKey, List<TransactionItem>>,
)
