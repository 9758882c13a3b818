package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Completion action of the flow exposed as paging data; nothing is left to do when it completes.
fun MulticastedPagingData<Any>.asPagingDataCompletion(): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { this@asPagingDataCompletion }
