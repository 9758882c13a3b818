// The backend stand-in, not the real API server: the order area. It holds the orders between
// buyers and sellers with their state and history, lists them by tab for either side, answers an
// order's details (with the amount lines it was paid in) as its buyer or its seller sees them, and
// moves an order on when it is cancelled, confirmed by the seller, completed, disputed or rated;
// the reasons for cancelling and disputing are fixed lists. Each user has the receivers they saved
// for handing orders over; an order keeps where its seller hands it over.
package backend

class OrderArea : Area {
    class Order(
        val no: Long,
        val buyerId: Int,
        val sellerId: Int,
        val productNo: Long,
        val title: String,
        val amount: Int,
        var status: String,
        /** What happened to the order, oldest first, as (name, time). */
        val history: MutableList<Pair<String, String>> = mutableListOf("created" to "2026-01-01T10:00:00.000Z"),
        var dispute: Dispute? = null,
        var rating: Int? = null,
        /** The parts of [amount], what the buyer paid: the shipping fee, and the seller coupon taken off. */
        val shippingFee: Int = 0,
        val couponDiscount: Int = 0,
        /** The account the buyer pays into at an ATM, for an order paid by transfer. */
        val atm: String? = null,
        /** The link of the banner the order's details show at their top, if they show one. */
        val bannerLink: String? = null,
        /** Where the seller hands the order over (receiver, pick-up date, export identity), as last sent. */
        var sellerReceiving: Map<*, *>? = null,
    )

    class Dispute(val reasonId: Int, val note: String, val raisedAt: String)

    /**
     * The list tabs by the `type` the app sends, the index of its OrderTabType: 0 is every order
     * (an unpaid one too), then one status a tab: to ship, being authenticated, to receive,
     * completed, canceled, returns and refunds (disputed).
     */
    val tabs: List<String?> = listOf(null, "to_be_shipped", "authenticating", "await_receipt", "complete", "canceled", "disputed")

    val orders: MutableList<Order> = mutableListOf(
        Order(5001, 1, 2, 101, "Wool coat", 3200, "to_be_shipped"),
        Order(5002, 1, 2, 102, "Leather bag", 5200, "await_receipt", shippingFee = 60, couponDiscount = 200),
        Order(5003, 2, 1, 103, "Denim jacket", 2800, "complete"),
    )

    val cancelReasons: Map<String, List<Pair<Int, String>>> = mapOf(
        "buyer" to listOf(1 to "Other", 2 to "Changed my mind", 3 to "Found a better price"),
        "seller" to listOf(1 to "Other", 4 to "Item sold elsewhere", 5 to "Item damaged"),
    )
    val refundReasons: List<Pair<Int, String>> = listOf(1 to "Other", 6 to "Not as described", 7 to "Not received")

    /** The receivers each user has saved, by user id. */
    val receivers: Map<Int, List<Map<String, Any?>>> = mapOf(
        2 to listOf(receiverJson(11, "Lin", "912345678", 1, 101, "Xinyi Rd. 1"), receiverJson(12, "Chen", "987654321", 2, 201, "Zhongshan Rd. 5")),
    )

    /** The time the stand-in stamps on what happens now. */
    var now: String = "2026-01-02T10:00:00.000Z"

    override fun routes(): List<Route> = listOf(
        Route("GET", "v2/getBuyerOrderList") { call -> list(call, buyer = true) },
        Route("GET", "getSellerOrderList") { call -> list(call, buyer = false) },
        Route("GET", "v3/getBuyerOrders/{no}") { call -> withOrder(call, call.path["no"], "buyer") { o, _ -> Reply.ok(details(o, buyer = true)) } },
        Route("GET", "v3/getSellerOrders/{no}") { call -> withOrder(call, call.path["no"], "seller") { o, _ -> Reply.ok(details(o, buyer = false)) } },
        Route("GET", "getCancelOrderReasons") { call ->
            Reply.ok(cancelReasons[call.query["type"]].orEmpty().map { reasonJson(it) })
        },
        Route("GET", "getUserReceivingInformation") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            Reply.ok(receivers[user].orEmpty())
        },
        Route("POST", "v2/updateSellerReceiving/{no}") { call ->
            withOrder(call, call.path["no"], "seller") { o, _ ->
                o.sellerReceiving = call.body as? Map<*, *>
                Reply.ok(mapOf("success" to true, "updated_at" to now))
            }
        },
        Route("GET", "getRefundReasons") { Reply.ok(refundReasons.map { reasonJson(it) }) },
        Route("POST", "cancelOrder") { call ->
            val body = call.body as? Map<*, *>
            withOrder(call, body?.get("order_no"), body?.get("type") as? String) { o, role ->
                val reasonId = (body?.get("reason_id") as? Number)?.toInt()
                if (reasonId !in cancelReasons[role].orEmpty().map { it.first }) return@withOrder refuse("Pick a reason")
                if (!cancellable(o, role)) return@withOrder refuse("The order can no longer be cancelled")
                move(o, "canceled")
                Reply.ok(mapOf("success" to true, "canceled_at" to now))
            }
        },
        Route("POST", "confirmOrder") { call ->
            withOrder(call, (call.body as? Map<*, *>)?.get("order_no"), "seller") { o, _ ->
                if (o.status != "to_be_shipped") return@withOrder refuse("The order is not waiting to be shipped")
                move(o, "await_receipt")
                Reply.ok(mapOf("success" to true, "confirmed_at" to now))
            }
        },
        Route("POST", "completeOrder") { call ->
            withOrder(call, (call.body as? Map<*, *>)?.get("order_no"), "buyer") { o, _ ->
                if (o.status != "await_receipt") return@withOrder refuse("The order has not been received")
                move(o, "complete")
                Reply.ok(mapOf("success" to true, "completed_at" to now))
            }
        },
        Route("POST", "disputeOrder") { call ->
            val body = call.body as? Map<*, *>
            withOrder(call, body?.get("order_no"), "buyer") { o, _ ->
                val reasonId = (body?.get("reason_id") as? Number)?.toInt()
                val note = (body?.get("note") as? String)?.trim().orEmpty()
                when {
                    o.status != "await_receipt" -> refuse("Only a received order can be disputed")
                    reasonId !in refundReasons.map { it.first } -> refuse("Pick a reason")
                    reasonId == 1 && note.isEmpty() -> refuse("Tell us what went wrong")
                    else -> {
                        o.dispute = Dispute(reasonId!!, note, now)
                        move(o, "disputed")
                        Reply.ok(mapOf("success" to true, "disputed_at" to now))
                    }
                }
            }
        },
        Route("GET", "getDisputeDetails/{no}") { call ->
            withOrder(call, call.path["no"], call.query["type"]) { o, _ ->
                val d = o.dispute ?: return@withOrder Reply.error(404, "The order has no dispute")
                Reply.ok(mapOf(
                    "created_at" to d.raisedAt,
                    "reason" to refundReasons.first { it.first == d.reasonId }.second,
                    "note" to d.note,
                    "review_status" to "pending",
                    "reviewed_at" to null,
                ))
            }
        },
        Route("POST", "buyerRateOrder/{order_no}") { call ->
            withOrder(call, call.path["order_no"], "buyer") { o, _ ->
                val rating = ((call.body as? Map<*, *>)?.get("rating") as? Number)?.toInt()
                // The rating answer carries an "errors" object beside the data: the rating's
                // problems under "rating" when code 2 says the rating itself is invalid.
                when {
                    o.status != "complete" || o.rating != null ->
                        Reply(200, mapOf("code" to 1, "message" to "The order cannot be rated", "data" to mapOf("id" to null, "rating" to null), "errors" to emptyMap<String, Any>()))
                    rating == null || rating !in 1..5 ->
                        Reply(200, mapOf("code" to 2, "message" to "Invalid rating", "data" to mapOf("id" to null, "rating" to null), "errors" to mapOf("rating" to listOf("Rate from 1 to 5"))))
                    else -> {
                        o.rating = rating
                        o.history.add("rated" to now)
                        Reply(200, mapOf("code" to 0, "message" to "", "data" to mapOf("id" to o.no, "rating" to rating), "errors" to emptyMap<String, Any>()))
                    }
                }
            }
        },
    )

    /** The buyer may cancel before the order ships; the seller while it waits to be shipped. */
    fun cancellable(order: Order, role: String): Boolean =
        order.status == "to_be_shipped" || (role == "buyer" && order.status == "pending_payment")

    /** Code 1 with the message; the data is an action answer that did not succeed, as the app reads it. */
    private fun refuse(message: String) =
        Reply(200, mapOf("code" to 1, "message" to message, "data" to mapOf("success" to false, "message" to message)))

    private fun move(order: Order, status: String) {
        order.status = status
        order.history.add(status to now)
    }

    private fun list(call: Call, buyer: Boolean): Reply {
        val user = call.userId ?: return Reply.error(401, "Unauthenticated.")
        val type = call.query["type"]?.toIntOrNull() ?: 0
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val limit = call.query["limit"]?.toIntOrNull() ?: 12
        val status = tabs.getOrNull(type)
        val mine = orders.filter { (if (buyer) it.buyerId else it.sellerId) == user && (status == null || it.status == status) }
            .sortedByDescending { it.no }
        val items = mine.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < mine.size) "${call.server.baseUrl}?page=${page + 1}" else null
        return Reply.ok(mapOf("data" to items.map { listJson(it) }, "next_page_url" to next))
    }

    /** Finds the order [no] and checks the signed-in user is its buyer or seller as [role] says. */
    private fun withOrder(call: Call, no: Any?, role: String?, answer: (Order, String) -> Reply): Reply {
        val user = call.userId ?: return Reply.error(401, "Unauthenticated.")
        val number = (no as? Number)?.toLong() ?: no?.toString()?.toLongOrNull()
        val order = orders.firstOrNull { it.no == number } ?: return Reply.error(404, "No such order")
        val party = when (role) {
            "buyer" -> order.buyerId
            "seller" -> order.sellerId
            else -> return Reply.error(400, "Unknown role")
        }
        if (party != user) return Reply.error(403, "Not your order")
        return answer(order, role)
    }

    private fun reasonJson(reason: Pair<Int, String>) = mapOf("id" to reason.first, "reason" to reason.second)

    private fun receiverJson(id: Int, name: String, phone: String, cityId: Int, districtId: Int, street: String) = mapOf(
        "id" to "$id", "name" to name, "phone" to phone, "city_id" to "$cityId", "district_id" to "$districtId",
        "full_address" to "Taipei $street", "address" to street, "country_code" to "886",
    )

    private fun userJson(id: Int) = mapOf("id" to id, "image" to "", "username" to "user$id")

    private fun productJson(o: Order) = mapOf(
        "no" to o.productNo, "main_image" to "", "title" to o.title, "commission" to null,
        "need_authn" to 0, "currency" to "TWD", "amount" to subtotal(o),
    )

    /** The items' price: what the buyer paid, less shipping, before the coupon. */
    private fun subtotal(o: Order) = o.amount - o.shippingFee + o.couponDiscount

    private fun line(title: String, key: String, value: Int) = mapOf("title" to title, "key" to key, "currency" to "TWD", "value" to value)

    /** The seller coupon of [o], if it had one, as an amount line. */
    private fun coupon(o: Order) = if (o.couponDiscount > 0) line("Seller coupon", "seller_coupon", -o.couponDiscount) else null

    /** What a sale brings its seller, here and in the wallet's payouts: the paid amount less the 10% fee. */
    fun earned(o: Order) = o.amount - o.amount / 10

    private fun earnedJson(o: Order) = listOf(line("Sale", "amount", o.amount), line("Transaction fee", "transaction_fee", earned(o) - o.amount),
        line("Earned", "earned", earned(o)))

    /** The order's amount: what was paid, and the lines it is made of. */
    private fun amountJson(o: Order) = mapOf(
        "payment_amount" to mapOf("currency" to "TWD", "value" to o.amount),
        "actually_pay_amount" to mapOf("currency" to "TWD", "value" to o.amount),
        "detail" to listOfNotNull(line("Items subtotal", "amount", subtotal(o)), line("Shipping", "shipment_fee", o.shippingFee),
            coupon(o), line("Total", "payment_amount", o.amount)),
    )

    private fun listJson(o: Order) = mapOf(
        "order_no" to o.no, "status" to o.status, "action_note" to o.status, "status_highlight" to (o.status == "to_be_shipped"),
        "products" to listOf(productJson(o)), "amount" to mapOf("final_amount" to o.amount, "currency" to "TWD", "actually_pay_amount" to o.amount),
        "seller" to userJson(o.sellerId), "buyer" to userJson(o.buyerId), "shipment_note" to null,
    )

    /** The details as one side sees them: the other party, and the actions open to this side now. */
    fun details(o: Order, buyer: Boolean): Map<String, Any?> = mapOf(
        "status" to o.status,
        "status_note" to o.status,
        "order_note" to null,
        "order_banner" to o.bannerLink?.let { mapOf("image_file" to "https://img.shop.example/banner/${o.no}.jpg", "image_link" to it) },
        "cancel" to null,
        "seller_receiving" to null,
        "aqr" to null,
        "is_cross_border" to false,
        "shipment" to mapOf("no" to null, "status" to o.status, "status_updated_at" to o.history.last().second, "method" to "delivery", "info" to "", "provider" to "", "url" to null),
        "receiver" to mapOf("name" to "user${o.buyerId}", "country_code" to "886", "phone" to "", "store_address" to null, "store_name" to null,
            "address" to "", "id_number" to "", "id_number_unmask" to "", "country_id" to null, "city_id" to null, "district_id" to null, "street" to null),
        "seller" to if (buyer) userJson(o.sellerId) else null,
        "buyer" to if (buyer) null else userJson(o.buyerId),
        "products" to listOf(productJson(o)),
        "amount" to amountJson(o),
        "other_amount" to if (buyer) null else earnedJson(o),
        "seller_coupon" to coupon(o),
        "time" to o.history.map { mapOf("name" to it.first, "value" to it.second) },
        "action" to mapOf(
            "apply_dispute" to (buyer && o.status == "await_receipt"),
            "dispute_details" to (o.dispute != null),
            "cancel_order" to cancellable(o, if (buyer) "buyer" else "seller"),
            "complete_order" to (buyer && o.status == "await_receipt"),
            "resume_selling" to (!buyer && o.status == "canceled"),
            "confirm_order" to (!buyer && o.status == "to_be_shipped"),
            "pay_again" to (buyer && o.status == "pending_payment"),
            "contact_seller" to buyer, "contact_buyer" to !buyer, "buyer_verify" to false, "receiving_info" to false,
            "modify_shipment_data" to false, "modify_receiving_info" to false,
            "rateable" to (buyer && o.status == "complete" && o.rating == null),
        ),
        "payment" to mapOf("method" to if (o.atm != null) "atm" else "credit_card", "info" to "", "bank_code" to null, "bank_name" to null, "atm" to o.atm,
            "bank_account_name" to null, "bank_branch_name" to null, "bank_branch_code" to null),
        "export" to null,
        "progress" to null,
        "rating_info" to null,
        "invoice" to null,
    )
}
