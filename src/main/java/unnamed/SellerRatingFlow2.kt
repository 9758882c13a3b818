/*
 * Turns a flow of scroll-state and paging-data pairs into a flow of PagingSuccessState carrying
 * only the paging data. Each collect call collects the source afresh through a new wrapping
 * collector, emitting one state per upstream pair in order.
 */
package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.user.UserReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SellerRatingFlow2(
    val flow: Flow<Pair<ScrollByUserState, PagingData<UserReview>>>
) : Flow<PagingSuccessState> {

    override suspend fun collect(collector: FlowCollector<PagingSuccessState>) {
        flow.collect(SellerRatingFlowCollector(collector))
    }

    class SellerRatingFlowCollector(
        val collector: FlowCollector<PagingSuccessState>
    ) : FlowCollector<Pair<ScrollByUserState, PagingData<UserReview>>> {

        override suspend fun emit(value: Pair<ScrollByUserState, PagingData<UserReview>>) {
            val (sellerRating, backendPagingFactory) = value
            // Emission suspends until the downstream collector has handled the state.
            return collector.emit(PagingSuccessState(backendPagingFactory))
        }
    }
}
