/*
 * Converts between a JSON object with the keys user_id, image, username, display_name,
 * is_following and isSeller and a LikedUser, using Int, String and Boolean adapters taken once
 * from the Moshi instance. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It throws on an explicit null for any key, and on a missing key other than
 * isSeller. A bit mask records whether isSeller appeared: if it did, the primary constructor is
 * called; if not, a constructor found by reflection applies LikedUser's default for isSeller, and
 * that constructor is cached in constructorRef. toJson writes the same six keys back in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models.product

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class LikedUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikedUser>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "image",
        "username", "display_name", "is_following", "isSeller")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves avatarUrl, username and displayName, and one Boolean adapter
     * serves both flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "avatarUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFollowing")

    @Volatile
    private var constructorRef: Constructor<LikedUser>? = null

    override fun fromJson(reader: JsonReader): LikedUser {
        var mask0 = -1
        var id: Int? = null
        var avatarUrl: String? = null
        var username: String? = null
        var displayName: String? = null
        var isFollowing: Boolean? = null
        var isSeller: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the payload do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value throws unexpectedNull here, while an
                    // absent key is caught later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id",
                            reader)
                }
                1 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avatarUrl", "image", reader)
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("username", "username", reader)
                }
                3 -> {
                    displayName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                }
                4 -> {
                    isFollowing = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFollowing", "is_following", reader)
                }
                5 -> {
                    isSeller = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSeller", "isSeller", reader)
                    // Clears bit 5 (0x20), the bit for the sixth constructor parameter, to mark
                    // that isSeller was supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: the mask starts at -1 (all bits set). Reading isSeller makes it 0xffffffdf, so
        // this branch runs; without isSeller it stays -1, and the reflective path runs with bit 5
        // still set.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LikedUser(
                id = id ?: throw Util.missingProperty("id", "user_id", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName",
                        "display_name", reader),
                isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing",
                        "is_following", reader),
                isSeller = isSeller!!
            )
        } else {
            // Reflectively invoke the synthetic constructor defaulting the primitive parameters
            val localConstructor: Constructor<LikedUser> = this.constructorRef ?:
                    LikedUser::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields are still checked on this path, and the set bits in mask0 tell the
            // constructor which parameters take their declared defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "user_id", reader),
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                isFollowing ?: throw Util.missingProperty("isFollowing", "is_following", reader),
                isSeller, // java.lang.Boolean.TYPE
                mask0,                // int
                null                  // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LikedUser?) {
        // Null values are rejected, so callers need nullSafe() to write a nullable LikedUser.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("is_following")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("isSeller")
        booleanAdapter.toJson(writer, value_.isSeller)
        writer.endObject()
    }

    /**
     * Sized for the fixed text it builds, which names the adapted type.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LikedUser").append(')')
    }
}
