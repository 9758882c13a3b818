/*
 * Loads an order through the view model and, when it has a product and a usable buyer id, puts a
 * ProductPane labelled with contentLabel into selectedProduct. A failed request goes to
 * onApiError, and no product is selected.
 */
package unnamed

import com.ralverex.popchillapp.data.models.sendbird.ProductPane

suspend fun orderInfoCoroutine(chatOrderViewModel: ChatOrderViewModel, orderNo: String, isBuyer: Boolean, ids: ArrayList<Int>, contentLabel: String) {
    chatOrderViewModel.apply {
        // orderNo.toLong() throws NumberFormatException when orderNo is not numeric, so a
        // non-numeric orderNo fails before any request is made.
        val result = apiResult(defaultStyle, OrderRequest(orderNo.toLong(), null, productRepository, isBuyer))
        when(result){
            is ApiOutcome.Success -> {
                val order = result.`val`
                val prod = order.products.firstOrNull()
                // As buyer, the id comes from ids with the seller's id removed, passed through Q;
                // as seller, it is the order's buyer id.
                val buyerId: Int? = if (isBuyer) ids.filter { intId -> intId != order.seller?.id }.Q() else order.buyer?.id
                // A null id or -1 ends the call without changing selectedProduct.
                if (buyerId == null ) return
                if (buyerId == -1) return
                // Only the first product is used, and an order with no products selects nothing; a
                // missing seller gives -1 and a missing payment amount gives 0.
                prod?.let {
                    val pane = ProductPane(it.title,
                        it.imageUrl,
                        it.no.toString(),
                        orderNo,
                        buyerId,
                        order.seller?.id ?: -1,
                        order.amounts?.paymentAmount?.value ?: 0,
                        order.amounts?.paymentAmount?.currency,
                        null,
                        null,
                        null)
                    pane.message = contentLabel
                    selectedProduct.set(pane)
                }
            }
            is ApiOutcome.Failure -> {
                onApiError(result.errorKind, result.message)
            }
        }

    }
}
