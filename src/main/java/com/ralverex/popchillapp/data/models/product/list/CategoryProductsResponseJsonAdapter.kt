/*
 * Converts CategoryProductsResponse to and from JSON for Moshi without reflection. fromJson walks
 * the object's keys once and matches each against options. It hands each value to one child
 * adapter per value type, then builds the data class after the closing brace. toJson writes every
 * property back in a fixed order. The child adapters are created once from the supplied Moshi and
 * reused on every call, so nothing is carried from one read to the next.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryProductsResponseJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<CategoryProductsResponse>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson must
     * match these positions one for one. nextPage and nextPageUrl share "next_page_url", which is
     * named once.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
            "next_page_url", "first_page_url", "from", "last_page", "last_page_url", "links",
            "path", "per_page", "per_page_url", "to", "total")

    /**
     * This adapter is requested for the primitive Int and is shared by current_page, last_page and
     * total. nullableIntAdapter asks for the boxed type through javaObjectType, so that a JSON
     * null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "currentPage")

    private val listOfUserProductAdapter: JsonAdapter<List<UserProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserProduct::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextPage")

    /**
     * One instance serves first_page_url, last_page_url, path and per_page, because the adapters
     * are looked up by type, not by property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstPageUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Link::class.java), emptySet(), "links")

    /**
     * Each required property starts as null and is checked twice. A JSON null throws
     * unexpectedNull as soon as it is read. A key that never appears throws missingProperty after
     * the object closes. Nullable properties (next_page_url, from, per_page_url, to) accept both
     * null and absence. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CategoryProductsResponse {
        var currentPage: Int? = null
        var items: List<UserProduct>? = null
        var nextPage: String? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var links: List<Link>? = null
        var nextPageUrl: String? = null
        var path: String? = null
        var perPage: String? = null
        var perPageUrl: String? = null
        var to: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, which is why the -1
            // branch must call skipName before skipValue. That order drops the unknown key's value
            // and resumes the loop at the next name.
            when (reader.selectName(options)) {
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw unexpectedNull("currentPage",
                        "current_page", reader)
                1 -> items = listOfUserProductAdapter.fromJson(reader) ?: throw unexpectedNull("items",
                        "data", reader)
                // The single "next_page_url" value is copied into both properties. For
                // "next_page_url": null both end up null, and if the key is absent both stay null
                // without an error.
                2 -> {
                    nextPage = nullableStringAdapter.fromJson(reader)
                    nextPageUrl = nextPage
                }
                3 -> firstPageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstPageUrl",
                        "first_page_url", reader)
                4 -> from = nullableIntAdapter.fromJson(reader)
                5 -> lastPage = intAdapter.fromJson(reader) ?: throw unexpectedNull("lastPage",
                        "last_page", reader)
                6 -> lastPageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastPageUrl",
                        "last_page_url", reader)
                7 -> links = listOfLinkAdapter.fromJson(reader) ?: throw unexpectedNull("links",
                        "links", reader)
                8 -> path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path",
                        reader)
                // Moshi's string reading also accepts a JSON number, so "per_page": 15 is stored
                // as "15", and toJson later writes it back as the string "15".
                9 -> perPage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("perPage",
                        "per_page", reader)
                10 -> perPageUrl = nullableStringAdapter.fromJson(reader)
                11 -> to = nullableIntAdapter.fromJson(reader)
                12 -> total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, for example at the
        // next element when the response sits inside an array.
        reader.endObject()
        // The elvis checks run in argument order, so when several required keys are missing only
        // the first is reported. If both current_page and data are absent, the error names
        // current_page.
        return CategoryProductsResponse(
                currentPage = currentPage ?: throw missingProperty("currentPage", "current_page", reader),
                items = items ?: throw missingProperty("items", "data", reader),
                nextPage = nextPage,
                firstPageUrl = firstPageUrl ?: throw missingProperty("firstPageUrl", "first_page_url", reader),
                from = from,
                lastPage = lastPage ?: throw missingProperty("lastPage", "last_page", reader),
                lastPageUrl = lastPageUrl ?: throw missingProperty("lastPageUrl", "last_page_url", reader),
                links = links ?: throw missingProperty("links", "links", reader),
                nextPageUrl = nextPageUrl,
                path = path ?: throw missingProperty("path", "path", reader),
                perPage = perPage ?: throw missingProperty("perPage", "per_page", reader),
                perPageUrl = perPageUrl,
                to = to,
                total = total ?: throw missingProperty("total", "total", reader)
        )
    }

    /**
     * Keys are written in the order below whatever order they were read in, so a round trip can
     * reorder the JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfUserProductAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("first_page_url")
        stringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.name("last_page_url")
        stringAdapter.toJson(writer, value_.lastPageUrl)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value_.links)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("per_page")
        stringAdapter.toJson(writer, value_.perPage)
        writer.name("per_page_url")
        nullableStringAdapter.toJson(writer, value_.perPageUrl)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24 for
        // the class name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("CategoryProductsResponse").append(')')
        }
    }
}
