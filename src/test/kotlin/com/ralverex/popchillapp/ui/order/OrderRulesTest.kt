/*
 * Checks the order rules against the shared BackendServer, through the OrderService client that
 * appAs builds for a user id and through OrderRepository. The list helper loads one refresh page
 * from OrderListDataPagingSource and keeps only the order numbers, so the tab checks compare
 * numbers in their order. The cancel and dispute tests change orders 5001 and 5002 on the shared
 * server, and the dispute test reads the stored status back from the server's OrderArea.
 */
package com.ralverex.popchillapp.ui.order

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import backend.BackendServer
import backend.OrderArea
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.order.cancel.CancelOrderBody
import com.ralverex.popchillapp.data.models.order.list.Order
import com.ralverex.popchillapp.data.models.paging.OrderListDataPagingSource
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountCache
import unnamed.ApiOutcome
import unnamed.DisputeViewModel
import unnamed.ErrorType
import unnamed.OrderRepository
import unnamed.OrderService
import unnamed.buyerRateOrder

/** The order tabs and the cancel rule, through the app's order API and repository against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {

    /**
     * One server instance is shared, so an order changed through the API can be read back from its
     * area.
     */
    private val server = BackendServer.shared

    private fun api(userId: Int) = appAs<OrderService>(userId)

    /**
     * runBlocking is needed because load suspends. Refresh(null, 12, false) asks for the first
     * page with load size 12 and no placeholders. The cast expects a Page, so an error result
     * fails the test with a ClassCastException.
     */
    private fun list(api: OrderService, isBuyer: Boolean, type: Int) = runBlocking {
        val page = OrderListDataPagingSource(api, isBuyer, type).load(PagingSource.LoadParams.Refresh(null, 12, false))
        (page as PagingSource.LoadResult.Page<Int, Order>).data.map { it.orderNo }
    }

    @Test
    fun aTabListsOnlyTheSidesOrdersInItsState() {
        val amy = api(1)
        // User 1 on the buyer side gets 5002 before 5001 in type 0. Type 1 narrows this to 5001,
        // and the seller side shows only 5003.
        assertEquals(listOf(5002L, 5001L), list(amy, isBuyer = true, type = 0))
        assertEquals(listOf(5001L), list(amy, isBuyer = true, type = 1))
        assertEquals(listOf(5003L), list(amy, isBuyer = false, type = 0))
    }

    @Test
    fun aCancelledOrderMovesTabAndCannotBeCancelledTwice() = runBlocking {
        val amy = api(1)
        val repository = OrderRepository(amy, AccountCache(null))
        val before = repository.callGetOrderDetails(5001, true) as ApiOutcome.Success
        // The cancel button flag is read before the cancel, so the later checks show a change of
        // state.
        assertTrue(before.data.action.showCancelOrderButton)

        // A code of 0 marks an accepted cancel.
        assertEquals(0, amy.cancelOrder(CancelOrderBody(5001, "buyer", 2, 0, "")).code)
        val after = repository.callGetOrderDetails(5001, true) as ApiOutcome.Success
        assertEquals("canceled", after.data.status)
        // The timeline keeps its steps in the order they happened.
        assertEquals(listOf("created", "canceled"), after.data.time.map { it.title })
        assertEquals(listOf(5001L), list(amy, isBuyer = true, type = 5))

        // Cancelling the same order again returns code 1.
        assertEquals(1, amy.cancelOrder(CancelOrderBody(5001, "buyer", 2, 0, "")).code)
        // the buyer reading the order as its seller is refused
        assertEquals(ErrorType.Forbidden, (repository.callGetOrderDetails(5001, false) as ApiOutcome.Failure).errorType)
    }

    @Test
    fun aDisputeForAnotherReasonIsSentOnlyWithAText() {
        // The view model reads the order number from SavedStateHandle under the key "orderNo".
        val viewModel = DisputeViewModel(OrderRepository(api(1), AccountCache(null)), SavedStateHandle(mapOf("orderNo" to 5002L)))
        // An empty observer keeps canSubmit active, so its value is worked out from the fields it
        // follows.
        viewModel.canSubmit.observeForever { }
        // Let the reasons load, which opens the form.
        waitUntil { viewModel.isSubmitting.value == false }
        viewModel.selectedReason.value = Reason(1, "Other")
        // Reason 1 with no text must not be submittable.
        assertFalse(viewModel.canSubmit.value!!)

        viewModel.reasonText.value = "Wrong size"
        viewModel.onSubmitBtnClicked()
        waitUntil { viewModel.isSubmitted.value == true }
        // Reads the status straight from the server's stored order.
        assertEquals("disputed", server.area<OrderArea>().orders.first { it.no == 5002L }.status)
    }

    @Test
    fun aRatingOutOfRangeIsRefusedAsInvalidInput() = runBlocking {
        // User 2 rates order 5003 with 6, which is above the range of 1 to 5.
        val failure = OrderRepository(api(2), AccountCache(null)).buyerRateOrder(5003, 6) as ApiOutcome.Failure
        assertEquals(ErrorType.InvalidInput, failure.errorType)
        assertEquals("Rate from 1 to 5", failure.message)
    }
}
