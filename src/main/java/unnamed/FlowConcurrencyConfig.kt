package unnamed

// Only read for its side effect; the value itself is not kept
private val DEFAULT_CONCURRENCY: Int =
    ConfigReader.readLong(16, 1, Int.MAX_VALUE.toLong(), "kotlinx.coroutines.flow.defaultConcurrency").toInt()

const val INITIAL_INDEX: Int = 0
