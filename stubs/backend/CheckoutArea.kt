// The backend stand-in, not the real API server: the checkout area (checkout, shipment and coupon
// pricing, countries and city areas, order creation) and the user's invoice settings.
package backend

import java.util.concurrent.ConcurrentHashMap

/**
 * Prices a checkout from the product's price (SearchArea), the chosen shipment method's fee and the
 * applied coupon; keeps each buyer's choices per product and the invoice settings. A created order
 * joins OrderArea's orders as "pending_payment" (unpaid) until a test moves it on.
 */
class CheckoutArea : Area {
    /** A shipment method; its payments come in sections, each a title with its payments' (title, value). */
    class Shipment(val title: String, val value: String, val fee: Int, val payments: List<Pair<String, List<Pair<String, String>>>>)

    /** A coupon: a fixed [amount] off, or [percent] of the product price, from [minSpend] up. */
    class Coupon(val code: String, val amount: Int = 0, val percent: Int = 0, val minSpend: Int = 0)

    /** What a buyer chose for one product: shipment, payment and the applied coupon code. */
    class Choice(var shipment: String, var payment: String, var coupon: String? = null)

    /**
     * "delivery" and "store" are the app's names for home delivery and store pickup; a cross-border
     * product is offered only "store", where the app picks the pay-later instalments first.
     */
    val shipments: MutableList<Shipment> = mutableListOf(
        Shipment("Home delivery", "delivery", 100, listOf("Credit card" to listOf("Credit card" to "credit_card"), "ATM transfer" to listOf("ATM transfer" to "transfer"))),
        Shipment("Store pickup", "store", 60, listOf(
            "Pay at pickup" to listOf("Pay at pickup" to "cod_7-11"), "Credit card" to listOf("Credit card" to "credit_card"),
            "Pay later" to listOf("Pay later in 3 instalments" to "bnpl_zingala_inst_3", "Pay later in 6 instalments" to "bnpl_zingala_inst_6"),
        )),
    )
    val coupons: MutableMap<String, Coupon> = mutableMapOf(
        "SAVE100" to Coupon("SAVE100", amount = 100),
        "TENOFF" to Coupon("TENOFF", percent = 10, minSpend = 2000),
    )
    val choices = ConcurrentHashMap<String, Choice>()

    /** The payment method and the receiver of each created order, and the orders whose payment page a test completed. */
    val orderPayments = ConcurrentHashMap<Long, String>()
    val orderReceivers = ConcurrentHashMap<Long, Map<*, *>>()
    val paid: MutableSet<Long> = java.util.Collections.synchronizedSet(HashSet())

    val stores = listOf(
        mapOf("storeid" to "991182", "storename" to "Xinyi Store", "storeaddress" to "1 Xinyi Rd, Taipei", "outside" to "0", "ship" to "1111111"),
        mapOf("storeid" to "992376", "storename" to "Da'an Store", "storeaddress" to "2 Da'an Rd, Taipei", "outside" to "0", "ship" to "1111111"),
    )
    val countries = listOf(mapOf("id" to 1, "code" to "TW", "name" to "Taiwan"), mapOf("id" to 2, "code" to "HK", "name" to "Hong Kong"))
    val cityAreas = mapOf(
        "1" to listOf(city(1, "Taipei", listOf(11 to "Da'an", 12 to "Xinyi")), city(2, "Tainan", listOf(21 to "East"))),
        "2" to listOf(city(3, "Kowloon", listOf(31 to "Mong Kok"))),
    )

    /** Invoice settings per user: the default type and each type's stored setting. */
    class InvoiceSettings(
        var defaultType: String = "personal",
        var personal: Map<String, Any?> = mapOf("mobile_barcode" to null, "personal_email" to ""),
        var company: Map<String, Any?> = mapOf("company_title" to null, "tax_id" to null, "company_email" to ""),
        var donate: Map<String, Any?> = mapOf("donate_organization_id" to null),
    )
    val invoiceSettings = ConcurrentHashMap<Int, InvoiceSettings>()
    val organizations = listOf(mapOf("id" to 1, "name" to "Animal Rescue", "love_code" to "168"), mapOf("id" to 2, "name" to "Food Bank", "love_code" to "919"))

    override fun routes() = listOf(
        Route("POST", "v3/checkout") { call ->
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(422, "No body.")
            val product = product(call, body) ?: return@Route Reply.code(1, "Product not found")
            val choice = choice(body, product)
            choice.coupon = null
            Reply.ok(
                mapOf(
                    "product" to mapOf(
                        "currency" to "TWD", "title" to product.title, "main_image" to "", "is_cross_border" to (product.region != "TW"),
                        "tariff" to null, "add_ons" to null, "brand_name" to product.brandName, "category_name" to null,
                    ),
                    "seller" to mapOf("username" to "seller${product.sellerId}", "image" to ""),
                    "order_amount" to orderAmount(product.price, choice, null),
                    "shipment_method" to offered(product).map { shipmentJson(it) },
                    "is_use_coupon_version" to 1,
                    // The buyer's default invoice, once the buyer has invoice settings.
                    "invoice" to call.userId?.let { invoiceSettings[it] }?.let { s ->
                        mapOf("type" to s.defaultType) + when (s.defaultType) { "company" -> s.company; "donate" -> s.donate; else -> s.personal }
                    },
                )
            )
        },
        Route("POST", "v3/updateCheckoutInfo") { call ->
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(422, "No body.")
            val product = product(call, body) ?: return@Route Reply.code(1, "Product not found")
            val choice = choice(body, product)
            (body["shipment_method"] as? String)?.takeIf { v -> offered(product).any { it.value == v } }?.let { choice.shipment = it }
            (body["payment_method"] as? String)?.takeIf { it.isNotEmpty() }?.let { choice.payment = it }
            // An update that names only the shipment (the shipping sheet's) keeps the applied coupon.
            val shipmentOnly = body["coupon_code"] == null && (body["payment_method"] as? String).isNullOrEmpty() && !(body["shipment_method"] as? String).isNullOrEmpty()
            val code = (body["coupon_code"] as? String)?.takeIf { body["apply"] == true && it.isNotBlank() }
            val coupon = code?.let { coupons[it.uppercase()] }
            val refusal = when {
                code != null && coupon == null -> "Coupon $code not found"
                coupon != null && product.price < coupon.minSpend -> "Coupon ${coupon.code} needs a spend of ${coupon.minSpend}"
                else -> null
            }
            if (!shipmentOnly) choice.coupon = if (refusal == null) coupon?.code else null
            val info = mapOf("order_amount" to orderAmount(product.price, choice, choice.coupon?.let { coupons[it] }), "shipment_method" to offered(product).map { shipmentJson(it) })
            // A refused coupon: code 1 with the reason, and the checkout priced without a coupon.
            if (refusal != null) Reply(200, mapOf("code" to 1, "message" to refusal, "data" to info)) else Reply.ok(info)
        },
        Route("POST", "v4/createOrder") { call ->
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(422, "No body.")
            val product = product(call, body) ?: return@Route Reply.code(1, "Product not found")
            if (product.status != "selling") return@Route Reply.code(1, "Product is sold")
            val choice = choice(body, product)
            // The order is priced with the shipment and payment that it names.
            (body["shipment_method"] as? String)?.takeIf { v -> offered(product).any { it.value == v } }?.let { choice.shipment = it }
            (body["payment_method"] as? String)?.takeIf { it.isNotEmpty() }?.let { choice.payment = it }
            val coupon = choice.coupon?.let { coupons[it] }
            val amount = total(product.price, choice, coupon)
            val buyer = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val orders = call.server.area<OrderArea>().orders
            val order = synchronized(orders) {
                OrderArea.Order((orders.maxOfOrNull { it.no } ?: 5000) + 1, buyer, product.sellerId, product.id, product.title, amount, "pending_payment")
                    .also { orders.add(it) }
            }
            product.status = "sold"
            orderPayments[order.no] = choice.payment
            (body["receiver"] as? Map<*, *>)?.let { orderReceivers[order.no] = it }
            call.server.area<UserArea>().users[buyer]?.purchases?.merge("pending_payment", 1, Int::plus)
            // The create-order envelope carries an alert action too: none here.
            Reply(200, mapOf("code" to 0, "message" to "", "data" to
                mapOf(
                    "status" to 0, "no" to order.no,
                    "payment" to mapOf(
                        "url" to mapOf("app" to "${call.server.baseUrl}pay/${order.no}", "web" to "${call.server.baseUrl}pay/${order.no}"),
                        "pay_deadline" to "2099-12-31T23:59:59+0800",
                    ),
                ),
                "action" to mapOf("type" to "none", "data" to mapOf("title" to null, "message" to "", "buttons" to emptyList<Any>())),
            ))
        },
        // The payment page: what its script hands to the app's "Android" interface (toAppOrder). The
        // provider is not rebuilt: the page fails unless a test completed it (paid).
        Route("GET", "pay/{no}") { call ->
            val no = call.path["no"]?.toLongOrNull()
            val order = call.server.area<OrderArea>().orders.firstOrNull { it.no == no } ?: return@Route Reply.error(404, "No such order.")
            Reply(200, when {
                order.no !in paid -> mapOf("status" to 0, "no" to order.no, "message" to "The payment was not completed.")
                orderPayments[order.no] == "transfer" -> mapOf(
                    "status" to 1, "no" to order.no, "payment_method" to "transfer", "pay_deadline" to "2099-12-31T23:59:59+0800",
                    "message" to "Transfer the amount to the account below.", "bank_code" to "812", "bank_name" to "Stand-in Bank",
                    "bank_branch_name" to "Main", "bank_branch_code" to "0001", "bank_account_name" to "Stand-in Market",
                    "atm" to "99810000${order.no}", "final_amount" to order.amount,
                )
                else -> mapOf("status" to 1, "no" to order.no, "confirm_deadline" to "2099-12-31T23:59:59+0800")
            })
        },
        // The pickup store map page: the stores that its script offers to the app's "Android" interface
        // (postMessage with the chosen store's JSON).
        Route("GET", "emap") { Reply(200, stores) },
        Route("GET", "v2/getCountry") { Reply.ok(countries) },
        Route("GET", "v2/getCityArea") { call -> Reply.ok(cityAreas[call.query["country_id"]].orEmpty()) },
        Route("GET", "getUserProductCoupon/{product_no}/{status}") { call ->
            val product = call.server.area<SearchArea>().products.firstOrNull { it.id.toString() == call.path["product_no"] }
            val usable = coupons.values.filter { product != null && product.price >= it.minSpend }
            val list = if (call.path["status"] == "invalid") coupons.values - usable.toSet() else usable
            Reply.ok(mapOf("data" to list.map {
                val text = if (it.percent > 0) "${it.percent}% off" else "TWD ${it.amount} off"
                mapOf("title" to text, "coupon_code" to it.code, "currency" to "TWD", "discount_price" to it.amount, "discount_text" to text, "min_amount" to it.minSpend)
            }, "next_page_url" to null))
        },
        Route("GET", "v1/user/invoice-settings") { call ->
            withInvoice(call) { s -> Reply.ok(listOf("personal", "company", "donate").map { mapOf("type" to it, "is_default" to (it == s.defaultType)) }) }
        },
        Route("GET", "v1/user/invoice-settings/donate/organizations") { Reply.ok(organizations) },
        Route("GET", "v1/user/invoice-settings/{type}") { call ->
            withInvoice(call) { s -> setting(s, call.path["type"]!!)?.let { Reply.ok(it) } ?: Reply.error(404, "No such type.") }
        },
        Route("POST", "v1/user/invoice-settings/{type}") { call -> withInvoice(call) { s -> save(call, s, call.path["type"]!!, store = true) } },
        Route("POST", "v1/user/invoice-settings/{type}/verify") { call -> withInvoice(call) { s -> save(call, s, call.path["type"]!!, store = false) } },
    )

    /** The product price, less the coupon (never below zero), plus the shipment fee. */
    fun total(price: Int, choice: Choice, coupon: Coupon?): Int = price - discount(price, coupon) + fee(choice)

    private fun discount(price: Int, coupon: Coupon?): Int =
        if (coupon == null) 0 else minOf(price, coupon.amount + price * coupon.percent / 100)

    private fun fee(choice: Choice) = shipments.firstOrNull { it.value == choice.shipment }?.fee ?: 0

    private fun orderAmount(price: Int, choice: Choice, coupon: Coupon?): Map<String, Any?> {
        val total = total(price, choice, coupon)
        val detail = listOf(line("Product", "amount", price), line("Shipping", "shipment_fee", fee(choice))) +
            (if (coupon != null) listOf(line("Coupon", "coupon_discount", -discount(price, coupon))) else emptyList()) +
            line("Total", "final_amount", total)
        return mapOf(
            "payment_amount" to mapOf("currency" to "TWD", "value" to total),
            "actually_pay_amount" to mapOf("currency" to "TWD", "value" to total),
            "detail" to detail,
        )
    }

    private fun line(title: String, key: String, value: Int) = mapOf("title" to title, "key" to key, "currency" to "TWD", "value" to value)

    private fun shipmentJson(s: Shipment) = mapOf(
        "title" to s.title, "value" to s.value, "available" to listOf("no_authn"),
        "payment_method" to s.payments.map { (section, payments) ->
            mapOf("title" to section, "children_data" to payments.map { (t, v) ->
                mapOf("title" to t, "value" to v, "inst" to 0, "available" to listOf("no_authn"), "amount" to null, "currency" to "TWD")
            })
        },
    )

    private fun product(call: Call, body: Map<*, *>): SearchArea.Product? {
        val no = (body["product_no"] as? Number)?.toLong()
        return call.server.area<SearchArea>().products.firstOrNull { it.id == no }
    }

    /** The shipments [product] can go by: a cross-border product (from outside Taiwan) only by store pickup. */
    private fun offered(product: SearchArea.Product) = shipments.filter { product.region == "TW" || it.value == "store" }

    private fun choice(body: Map<*, *>, product: SearchArea.Product): Choice =
        choices.getOrPut("${(body["session_id"] as? Number)?.toInt()}/${(body["product_no"] as? Number)?.toLong()}") {
            offered(product).first().let { Choice(it.value, it.payments.first().second.first().second) }
        }

    private fun withInvoice(call: Call, block: (InvoiceSettings) -> Reply): Reply {
        val user = call.userId ?: return Reply.error(401, "Unauthenticated.")
        return block(invoiceSettings.getOrPut(user) { InvoiceSettings() })
    }

    private fun setting(s: InvoiceSettings, type: String): Map<String, Any?>? {
        val fields = when (type) {
            "personal" -> s.personal
            "company" -> s.company
            "donate" -> s.donate
            else -> return null
        }
        return mapOf("default_type" to s.defaultType, "setting" to fields + ("is_default" to (type == s.defaultType)))
    }

    /** Checks the form's fields; code 2 with the field errors, else stores them when [store] is set. */
    private fun save(call: Call, s: InvoiceSettings, type: String, store: Boolean): Reply {
        val form = call.body as? Map<*, *> ?: emptyMap<String, String>()
        fun text(key: String) = (form[key] as? String)?.takeIf { it.isNotEmpty() }
        val errors = LinkedHashMap<String, List<String>>()
        val fields: Map<String, Any?> = when (type) {
            "personal" -> {
                val barcode = text("mobile_barcode")
                if (barcode == null || !Regex("/[0-9A-Z.+-]{7}").matches(barcode)) errors["mobile_barcode"] = listOf("The mobile barcode format is invalid.")
                mapOf("mobile_barcode" to barcode, "personal_email" to text("personal_email").orEmpty())
            }
            "company" -> {
                val taxId = text("tax_id")
                if (text("company_title") == null) errors["company_title"] = listOf("The company title is required.")
                if (taxId == null || !Regex("[0-9]{8}").matches(taxId)) errors["tax_id"] = listOf("The tax id must be 8 digits.")
                mapOf("company_title" to text("company_title"), "tax_id" to taxId, "company_email" to text("company_email").orEmpty())
            }
            "donate" -> {
                val id = text("donate_organization_id")?.toIntOrNull()
                if (organizations.none { it["id"] == id }) errors["donate_organization_id"] = listOf("The organization is not available.")
                mapOf("donate_organization_id" to id)
            }
            else -> return Reply.error(404, "No such type.")
        }
        // The app's envelope types data as non-null, so a verify or a refusal carries an empty object.
        if (errors.isNotEmpty()) return Reply(200, mapOf("code" to 2, "message" to "Invalid fields", "data" to emptyMap<String, Any>(), "errors" to errors))
        if (!store) return Reply.ok(emptyMap<String, Any>())
        when (type) {
            "personal" -> s.personal = fields
            "company" -> s.company = fields
            else -> s.donate = fields
        }
        if (text("set_as_default") == "1") s.defaultType = type
        return Reply.ok(setting(s, type))
    }

    private companion object {
        fun city(id: Int, name: String, areas: List<Pair<Int, String>>) = mapOf(
            "id" to id, "name" to name,
            "area" to areas.map { (aid, aname) -> mapOf("id" to aid, "code" to "$aid", "address_city_id" to "$id", "name" to aname) },
        )
    }
}
