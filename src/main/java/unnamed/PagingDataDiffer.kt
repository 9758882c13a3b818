/*
 * Holds the shared state of a paging differ: the current item source, a presenter bound to this
 * differ on the main dispatcher, and the listeners for combined load states. pagingDataFlow takes
 * the presenter's combined states, buffers them, and passes them through a LoadStateCollector that
 * also holds this differ. The resulting flow runs on the main UI dispatcher.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

public class PagingDataDiffer<T>(
  public val differCallback: androidx.recyclerview.widget.o.e<T>,
  public val updateCallback: androidx.recyclerview.widget.b,
  public val mainDispatcher: CoroutineContext,
  public val workerDispatcher: CoroutineContext
) {
  public var generation: Int = 0

  public val isRefreshing: MutableStateFlow<Boolean> = StateFlows.create(false)

  public val currentPager: AtomicReference<ItemSource<T>?> = AtomicReference<ItemSource<T>?>(null)

  public val presenter: PagingPresenter = PagingPresenter(this, mainDispatcher)

  public val collectFrom: AtomicInteger = AtomicInteger(0)

  public val pagingDataFlow: Flow<CombinedLoadStates> =
      FlowOperators.flowOn(
          BlockFlow(
              LoadStateCollector(
                  FlowOperators.buffer(WrappedFlow(presenter.combinedStates), -1),
                  null,
                  this
              )
          ),
          UiDispatchers.main
      )

  public val lastCallback: AtomicReference<((CombinedLoadStates) -> Unit)?> =
      AtomicReference<((CombinedLoadStates) -> Unit)?>(null)

  /**
   * CopyOnWriteArrayList lets listeners be added or removed while another thread is iterating over
   * them.
   */
  public val listeners: CopyOnWriteArrayList<(CombinedLoadStates) -> Unit> =
      CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

  public val loadStateListener: LoadStateListener = LoadStateListener(this)

  public val loadStateFlow: LazyValue = Lazies.of(LoadStateFlowFactory.INSTANCE)

  public val presentedItemsCallback: PresentedItemsCallback = PresentedItemsCallback(this)
}
