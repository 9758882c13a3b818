/*
 * Converts JSON paging objects of points records to and from UserPointsRecordsPagingResponse with
 * Moshi. The constructor resolves one delegate adapter per value type from the given Moshi
 * instance. fromJson streams the object's fields in any order into nullable locals, matching keys
 * by their index in options, and builds the result only after the closing brace is consumed.
 * toJson writes all seven keys in the same order as options, handing each value to the delegate
 * that reads it.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.user.points.UserPointsRecord
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [UserPointsRecordsPagingResponse].
 */
class UserPointsRecordsPagingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPointsRecordsPagingResponse>() {

    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "first_page_url",
        "from",
        "next_page_url",
        "path",
        "per_page",
        "prev_page_url"
    )

    /**
     * Handles the "data" array; "records" is only the property name Moshi puts in an error if no
     * adapter can be found.
     */
    private val listOfUserPointsRecordAdapter: JsonAdapter<List<UserPointsRecord>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserPointsRecord::class.java
            ),
            emptySet(), "records"
        )

    /**
     * Shared by first_page_url and path; because it is typed non-null, the callers turn a null
     * result into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "firstPageUrl"
    )

    /**
     * The boxed Integer type lets a JSON null for "from" become Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "from")

    /**
     * Shared by next_page_url and prev_page_url, both of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "perPage")

    /**
     * Locals start as null so an absent key can be told apart after the loop; a repeated key
     * simply overwrites the earlier value. Example:
     * {"data":[],"first_page_url":"a","path":"p","per_page":15} yields from, nextPage and
     * prevPageUrl as null, while dropping "per_page" makes missingProperty throw.
     */
    override fun fromJson(reader: JsonReader): UserPointsRecordsPagingResponse? {
        reader.beginObject()
        var records: List<UserPointsRecord>? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var nextPage: String? = null
        var path: String? = null
        var perPage: Int? = null
        var prevPageUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with an explicit null fails at once, naming both the
                // Kotlin property and the JSON key.
                0 -> records = listOfUserPointsRecordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("records", "data", reader)

                1 -> firstPageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstPageUrl", "first_page_url", reader)

                // Nullable fields are assigned directly, so an absent key and an explicit null
                // both end as null.
                2 -> from = nullableIntAdapter.fromJson(reader)

                3 -> nextPage = nullableStringAdapter.fromJson(reader)

                4 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)

                5 -> perPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("perPage", "per_page", reader)

                6 -> prevPageUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys must have both name and value skipped, or the next selectName
                    // would land on a value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the whole object has been consumed, so a missing
        // key is reported with the reader past the object.
        reader.endObject()
        return UserPointsRecordsPagingResponse(
            records = records ?: throw Util.missingProperty("records", "data", reader),
            firstPageUrl = firstPageUrl ?: throw Util.missingProperty(
                "firstPageUrl",
                "first_page_url",
                reader
            ),
            from = from,
            nextPage = nextPage,
            path = path ?: throw Util.missingProperty("path", "path", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            prevPageUrl = prevPageUrl
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserPointsRecordsPagingResponse?
    ) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("data")
        listOfUserPointsRecordAdapter.toJson(writer, value_.records)
        writer.name("first_page_url")
        stringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("prev_page_url")
        nullableStringAdapter.toJson(writer, value_.prevPageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(53, "GeneratedJsonAdapter(UserPointsRecordsPagingResponse)")
    }
}
