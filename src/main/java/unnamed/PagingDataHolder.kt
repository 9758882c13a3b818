/*
 * Bridges a PagingData flow to Compose state through a PagingDataPresenter on the Android main UI
 * dispatcher. Each presenter event copies the current items into itemSnapshot, and load states are
 * mirrored into their own state. Updates arrive only while collectPagingData runs. A SharedFlow's
 * first replayed value seeds the presenter, so items can show before collection starts.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PagingDataHolder<T : Any>(
    val pagingDataFlow: Flow<PagingData<T>>
) {
    val context: CoroutineContext = AndroidUiDispatcher.Main
    val collector = Collector(
        context,
        if (pagingDataFlow is SharedFlow<PagingData<T>>) pagingDataFlow.replayCache.firstOrNull() else null
    )
    /**
     * Declared after collector because its initializer reads collector's snapshot.
     */
    val itemSnapshot = mutableStateOf(collector.snapshot())

    inner class Collector(context: CoroutineContext, initialData: PagingData<T>?) :
        PagingDataPresenter<T>(context, initialData) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshot.value = collector.snapshot()
        }
    }

    /**
     * Falls back to InitialLoadStates until the presenter reports a state.
     */
    private val loadStates: MutableState<CombinedLoadStates?> =
        mutableStateOf(
            collector.loadStateFlow.value
                ?: CombinedLoadStates(
                    refresh = InitialLoadStates.refresh,
                    prepend = InitialLoadStates.prepend,
                    append = InitialLoadStates.append,
                    source = InitialLoadStates
                )
        )

    suspend fun collectPagingData() {
        coroutineScope {
            launch { collector.loadStateFlow.filterNotNull().collect { loadStates.value = it } }
            // collectLatest cancels the previous collectFrom when newer PagingData arrives, and
            // the launched load-state job ends with this scope.
            pagingDataFlow.collectLatest { collector.collectFrom(it) }
        }
    }

    // The presenter is accessed first; the returned value comes from the snapshot.
    fun getItem(index: Int) = collector[index].let { itemSnapshot.value[index] }

    fun getItemCount() = itemSnapshot.value.size

    fun getLoadStates() = loadStates.value

    /**
     * Reads only the snapshot, without the presenter access that getItem makes.
     */
    fun peekItem(index: Int): T? = itemSnapshot.value[index]

    fun refresh() = collector.refresh()
}
