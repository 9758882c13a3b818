package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class ListingProductInfoJsonAdapter(moshi: npc) : tz9<ListingProductInfo>() {
    /**
     * Branch numbers in fromJson follow each name's position here, so title is 0 and productNo is
     * 3. Reorder both together.
     */
    private val options: l2a.a = l2a.a.a("title", "message", "buttons",
            "productNo")

    private val stringAdapter: tz9<String> = moshi.c<String>(String::class.java,
            emptySet(), "title")

    private val listOfButtonAdapter: tz9<List<Button>> =
            moshi.c<List<Button>>(sbl.d(List::class.java, Button::class.java),
            emptySet(), "buttons")

    private val longAdapter: tz9<Long> = moshi.c<Long>(Long::class.javaPrimitiveType,
            emptySet(), "productNo")

    /**
     * Capacity 40 fits exactly: 21 characters of prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ListingProductInfo").append(')')
    }

    override fun fromJson(reader: l2a): ListingProductInfo {
        var title: String? = null
        var message: String? = null
        var buttons: List<Button>? = null
        var productNo: Long? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key present with a null value throws here. A key that never appears is
                    // caught only when the object is built.
                    if (title == null) {
                        throw zwl.l("title", "title", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw zwl.l("message", "message", reader)
                    }
                }
                2 -> {
                    buttons = listOfButtonAdapter.fromJson(reader)
                    if (buttons == null) {
                        throw zwl.l("buttons", "buttons", reader)
                    }
                }
                3 -> {
                    productNo = longAdapter.fromJson(reader)
                    if (productNo == null) {
                        throw zwl.l("productNo", "productNo", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        return ListingProductInfo(
                title = title ?: throw zwl.g("title", "title", reader),
                message = message ?: throw zwl.g("message", "message", reader),
                buttons = buttons ?: throw zwl.g("buttons", "buttons", reader)
        ).apply {
            // productNo is not a constructor argument, so an absent key leaves the object's own
            // default in place.
            this.productNo = productNo ?: this.productNo
        }
    }

    override fun toJson(writer: j3a, value_: ListingProductInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.p("title")
        stringAdapter.toJson(writer, value_.title)
        writer.p("message")
        stringAdapter.toJson(writer, value_.message)
        writer.p("buttons")
        listOfButtonAdapter.toJson(writer, value_.buttons)
        writer.p("productNo")
        // productNo is always written, so the output carries it even when the input lacked it.
        longAdapter.toJson(writer, value_.productNo)
        writer.m()
    }
}
