package unnamed

/**
 * Holds a [TradeInDataSource].
 */
class DataSourceHolder(@JvmField val dataSource: TradeInDataSource)
