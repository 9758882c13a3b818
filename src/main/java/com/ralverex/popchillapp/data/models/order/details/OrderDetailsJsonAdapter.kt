/*
 * Converts between order-details JSON objects and OrderDetails values for Moshi, using one
 * delegate adapter per property type. fromJson walks the object once, matches each key against a
 * fixed name table by index, stores each decoded value in a local, and rejects explicit nulls for
 * the eight required fields. After the object closes, it either calls the primary constructor
 * directly or, when is_cross_border or invoice was absent, reflectively calls Kotlin's synthetic
 * default-argument constructor with a bitmask. That constructor is cached in a volatile field
 * shared across calls. toJson writes every property back under the same JSON names.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import com.ralverex.popchillapp.data.models.order.common.User
import java.lang.reflect.Constructor
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every delegate is requested from moshi during construction, so a nested type with no registered
 * adapter makes this constructor throw instead of failing partway through a parse.
 */
class OrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetails>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson rely on it: name 0 is status, 13 is amount and 22 is invoice. Inserting or
     * reordering a name shifts every later branch onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_note",
        "order_note", "order_banner", "cancel", "seller_receiving", "aqr", "is_cross_border",
        "shipment", "receiver", "seller", "buyer", "products", "amount", "other_amount",
        "seller_coupon", "time", "action", "payment", "export", "progress", "rating_info",
        "invoice")

    /**
     * Shared by status and status_note; both branches treat a null result as an error, because
     * those properties are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderNote")

    private val nullableOrderBannerAdapter: JsonAdapter<OrderBanner?> =
        moshi.adapter(OrderBanner::class.java, emptySet(), "orderBanner")

    private val nullableCancelAdapter: JsonAdapter<Cancel?> = moshi.adapter(Cancel::class.java,
        emptySet(), "cancel")

    private val nullableSellerReceivingAdapter: JsonAdapter<SellerReceiving?> =
        moshi.adapter(SellerReceiving::class.java, emptySet(), "sellerReceiving")

    private val nullableAqrAdapter: JsonAdapter<Aqr?> = moshi.adapter(Aqr::class.java, emptySet(),
        "aqr")

    /**
     * Uses the boxed Boolean class, so a JSON null can decode to null for is_cross_border.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCrossBorder")

    private val shipmentAdapter: JsonAdapter<Shipment> = moshi.adapter(Shipment::class.java,
        emptySet(), "shipment")

    private val receiverAdapter: JsonAdapter<Receiver> = moshi.adapter(Receiver::class.java,
        emptySet(), "receiver")

    /**
     * Serves both seller and buyer.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "seller")

    /**
     * Built with Types.newParameterizedType so the delegate knows the element type, which
     * List::class.java alone erases; the other list adapters follow the same pattern.
     */
    private val listOfProductAdapter: JsonAdapter<List<Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
            "products")

    private val nullableOrderAmountAdapter: JsonAdapter<OrderAmount?> =
        moshi.adapter(OrderAmount::class.java, emptySet(), "amounts")

    private val nullableListOfOrderDetailAdapter: JsonAdapter<List<OrderDetail>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderDetail::class.java), emptySet(), "otherAmount")

    private val nullableOrderDetailAdapter: JsonAdapter<OrderDetail?> = moshi.adapter(OrderDetail::class.java,
        emptySet(), "sellerCoupon")

    private val listOfTimeAdapter: JsonAdapter<List<Time>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Time::class.java), emptySet(), "time")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
        "action")

    private val paymentAdapter: JsonAdapter<Payment> = moshi.adapter(Payment::class.java,
        emptySet(), "payment")

    private val nullableExportAdapter: JsonAdapter<Export?> = moshi.adapter(Export::class.java,
        emptySet(), "export")

    private val nullableListOfProgressAdapter: JsonAdapter<List<Progress>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Progress::class.java), emptySet(),
            "progressList")

    private val nullableRatingInfoAdapter: JsonAdapter<RatingInfo?> =
        moshi.adapter(RatingInfo::class.java, emptySet(), "ratingInfo")

    private val nullableOrderInvoiceAdapter: JsonAdapter<OrderInvoice?> =
        moshi.adapter(OrderInvoice::class.java, emptySet(), "invoice")

    /**
     * Holds the synthetic default-argument constructor, looked up on the first parse that needs it
     * and reused afterwards. It is volatile so a reference stored by one thread is visible to
     * others; two threads racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetails>? = null

    /**
     * Returns a fully built OrderDetails or throws; it never returns null itself. Unknown keys are
     * skipped, and a repeated key keeps its last value. Each required field is checked twice: once
     * for an explicit JSON null while reading, and again for absence after the object ends.
     */
    override fun fromJson(reader: JsonReader): OrderDetails? {
        var status: String? = null
        var statusDescription: String? = null
        var orderNote: String? = null
        var orderBanner: OrderBanner? = null
        var cancel: Cancel? = null
        var sellerReceiving: SellerReceiving? = null
        var aqr: Aqr? = null
        var isCrossBorder: Boolean? = null
        var shipment: Shipment? = null
        var receiver: Receiver? = null
        var seller: User? = null
        var buyer: User? = null
        var products: List<Product>? = null
        var amounts: OrderAmount? = null
        var otherAmount: List<OrderDetail>? = null
        var sellerCoupon: OrderDetail? = null
        var time: List<Time>? = null
        var action: Action? = null
        var payment: Payment? = null
        var export: Export? = null
        var progressList: List<Progress>? = null
        var ratingInfo: RatingInfo? = null
        var invoice: OrderInvoice? = null
        reader.beginObject()
        // A cleared bit marks a parameter left to its default value
        var mask: Int = -1
        // Only the is_cross_border and invoice branches change mask, clearing bit 7 and bit 22,
        // which are those two properties' positions in the constructor parameter list.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            val selectName: Int = reader.selectName(this.options)
            when (selectName) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails here, reporting the
                    // property and JSON names; an absent key is caught after endObject instead.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    statusDescription = this.stringAdapter.fromJson(reader)
                    if (statusDescription == null) {
                        throw Util.unexpectedNull("statusDescription", "status_note", reader)
                    }
                }
                2 -> orderNote = this.nullableStringAdapter.fromJson(reader)
                3 -> orderBanner = this.nullableOrderBannerAdapter.fromJson(reader)
                4 -> cancel = this.nullableCancelAdapter.fromJson(reader)
                5 -> sellerReceiving = this.nullableSellerReceivingAdapter.fromJson(reader)
                6 -> aqr = this.nullableAqrAdapter.fromJson(reader)
                7 -> {
                    isCrossBorder = this.nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 7, isCrossBorder's constructor position: -1 is 0xffffffff, and
                    // ANDing it with 0xffffff7f leaves 0xffffff7f. The bit is cleared even when
                    // the value read is null, so an explicit null is kept rather than replaced by
                    // the default.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    shipment = this.shipmentAdapter.fromJson(reader)
                    if (shipment == null) {
                        throw Util.unexpectedNull("shipment", "shipment", reader)
                    }
                }
                9 -> {
                    receiver = this.receiverAdapter.fromJson(reader)
                    if (receiver == null) {
                        throw Util.unexpectedNull("receiver_", "receiver", reader)
                    }
                }
                10 -> seller = this.nullableUserAdapter.fromJson(reader)
                11 -> buyer = this.nullableUserAdapter.fromJson(reader)
                12 -> {
                    products = this.listOfProductAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                13 -> amounts = this.nullableOrderAmountAdapter.fromJson(reader)
                14 -> otherAmount = this.nullableListOfOrderDetailAdapter.fromJson(reader)
                15 -> sellerCoupon = this.nullableOrderDetailAdapter.fromJson(reader)
                16 -> {
                    time = this.listOfTimeAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
                17 -> {
                    action = this.actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                18 -> {
                    payment = this.paymentAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                }
                19 -> export = this.nullableExportAdapter.fromJson(reader)
                20 -> progressList = this.nullableListOfProgressAdapter.fromJson(reader)
                21 -> ratingInfo = this.nullableRatingInfoAdapter.fromJson(reader)
                22 -> {
                    invoice = this.nullableOrderInvoiceAdapter.fromJson(reader)
                    // Clears bit 22, invoice's position; with only this key present, mask becomes
                    // 0xffbfffff.
                    mask = mask and 0xffbfffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffbfff7f is -1 with both bit 7 and bit 22 cleared, so equality means both optional
        // keys appeared and every argument is known, which allows a plain constructor call with no
        // reflection. If either key was missing, as in 0xffbfffff when is_cross_border is absent,
        // control goes to the default-argument path.
        if (mask == 0xffbfff7f.toInt()) {
            // A required property that is still null here never appeared in the JSON, so the error
            // reports it as missing.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (statusDescription == null) {
                throw Util.missingProperty("statusDescription", "status_note", reader)
            }
            if (shipment == null) {
                throw Util.missingProperty("shipment", "shipment", reader)
            }
            if (receiver == null) {
                throw Util.missingProperty("receiver_", "receiver", reader)
            }
            if (products == null) {
                throw Util.missingProperty("products", "products", reader)
            }
            if (time == null) {
                throw Util.missingProperty("time", "time", reader)
            }
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            if (payment == null) {
                throw Util.missingProperty("payment", "payment", reader)
            }
            return OrderDetails(status, statusDescription, orderNote, orderBanner, cancel, sellerReceiving, aqr,
                isCrossBorder, shipment, receiver, seller, buyer, products, amounts, otherAmount, sellerCoupon,
                time, action, payment, export, progressList, ratingInfo, invoice)
        } else {
            // Kotlin's default-argument constructor substitutes each parameter's declared default
            // wherever its mask bit is still set, so an absent is_cross_border or invoice gets
            // OrderDetails' own default instead of null.
            val constructor: Constructor<OrderDetails>
            val cached: Constructor<OrderDetails>? = this.constructorRef
            if (cached == null) {
                // The order must match the primary constructor: 23 property types with lists
                // erased to List::class.java, followed by the primitive int mask and the marker
                // type that Kotlin appends to its synthetic default constructor.
                val parameterTypes = arrayOf(
                    String::class.java, String::class.java, String::class.java, OrderBanner::class.java,
                    Cancel::class.java, SellerReceiving::class.java, Aqr::class.java,
                    Boolean::class.javaObjectType, Shipment::class.java, Receiver::class.java,
                    User::class.java, User::class.java, List::class.java, OrderAmount::class.java,
                    List::class.java, OrderDetail::class.java, List::class.java, Action::class.java,
                    Payment::class.java, Export::class.java, List::class.java, RatingInfo::class.java,
                    OrderInvoice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                constructor = OrderDetails::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = constructor
            } else {
                constructor = cached
            }

            // These are the same required checks as on the direct path; they run after the
            // constructor lookup but before any argument is built.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }

            if (statusDescription == null) {
                throw Util.missingProperty("statusDescription", "status_note", reader)
            }

            if (shipment == null) {
                throw Util.missingProperty("shipment", "shipment", reader)
            }

            if (receiver == null) {
                throw Util.missingProperty("receiver_", "receiver", reader)
            }

            if (products == null) {
                throw Util.missingProperty("products", "products", reader)
            }

            if (time == null) {
                throw Util.missingProperty("time", "time", reader)
            }

            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }

            if (payment == null) {
                throw Util.missingProperty("payment", "payment", reader)
            }

            // There are twenty-five slots: indices 0 to 22 hold the properties in constructor
            // order, 23 holds the mask and 24 holds the marker argument.
            val args = arrayOfNulls<Any>(25)
            args[0] = status
            args[1] = statusDescription
            args[2] = orderNote
            args[3] = orderBanner
            args[4] = cancel
            args[5] = sellerReceiving
            args[6] = aqr
            args[7] = isCrossBorder
            args[8] = shipment
            args[9] = receiver
            args[10] = seller
            args[11] = buyer
            args[12] = products
            args[13] = amounts
            args[14] = otherAmount
            args[15] = sellerCoupon
            args[16] = time
            args[17] = action
            args[18] = payment
            args[19] = export
            args[20] = progressList
            args[21] = ratingInfo
            args[22] = invoice
            args[23] = Integer.valueOf(mask)
            // The marker parameter only serves to distinguish the synthetic signature, so null is
            // passed for it.
            args[24] = null
            // newInstance wraps any exception thrown inside the constructor in an
            // InvocationTargetException.
            return constructor.newInstance(*args)
        }
    }

    /**
     * Writes the object with the same key order and JSON names that fromJson reads, so this
     * adapter can parse its own output back.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetails?) {
        if (value_ == null) {
            // A null OrderDetails is reported through Assertions.fail, and nothing is written.
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // All 23 names are written; whether a null value for a nullable property appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("status_note")
        this.stringAdapter.toJson(writer, value_.statusDescription)
        writer.name("order_note")
        this.nullableStringAdapter.toJson(writer, value_.orderNote)
        writer.name("order_banner")
        this.nullableOrderBannerAdapter.toJson(writer, value_.orderBanner)
        writer.name("cancel")
        this.nullableCancelAdapter.toJson(writer, value_.cancel)
        writer.name("seller_receiving")
        this.nullableSellerReceivingAdapter.toJson(writer, value_.sellerReceiving)
        writer.name("aqr")
        this.nullableAqrAdapter.toJson(writer, value_.aqr)
        writer.name("is_cross_border")
        this.nullableBooleanAdapter.toJson(writer, value_.isCrossBorder)
        writer.name("shipment")
        this.shipmentAdapter.toJson(writer, value_.shipment)
        writer.name("receiver")
        this.receiverAdapter.toJson(writer, value_.receiver)
        writer.name("seller")
        this.nullableUserAdapter.toJson(writer, value_.seller)
        writer.name("buyer")
        this.nullableUserAdapter.toJson(writer, value_.buyer)
        writer.name("products")
        this.listOfProductAdapter.toJson(writer, value_.products)
        writer.name("amount")
        this.nullableOrderAmountAdapter.toJson(writer, value_.amounts)
        writer.name("other_amount")
        this.nullableListOfOrderDetailAdapter.toJson(writer, value_.otherAmount)
        writer.name("seller_coupon")
        this.nullableOrderDetailAdapter.toJson(writer, value_.sellerCoupon)
        writer.name("time")
        this.listOfTimeAdapter.toJson(writer, value_.time)
        writer.name("action")
        this.actionAdapter.toJson(writer, value_.action)
        writer.name("payment")
        this.paymentAdapter.toJson(writer, value_.payment)
        writer.name("export")
        this.nullableExportAdapter.toJson(writer, value_.export)
        writer.name("progress")
        this.nullableListOfProgressAdapter.toJson(writer, value_.progressList)
        writer.name("rating_info")
        this.nullableRatingInfoAdapter.toJson(writer, value_.ratingInfo)
        writer.name("invoice")
        this.nullableOrderInvoiceAdapter.toJson(writer, value_.invoice)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the adapted type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return FormatStrings.build(34, "GeneratedJsonAdapter(OrderDetails)")
    }
}
