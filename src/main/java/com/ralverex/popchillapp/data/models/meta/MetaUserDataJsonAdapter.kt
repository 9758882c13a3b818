/*
 * Converts MetaUserData to and from a JSON object through Moshi, using the snake_case keys of the
 * data class. fromJson matches each name against a fixed options table and hands the value to a
 * shared nullable String or Int adapter. It also records in a bit mask which of the 20 keys
 * appeared, and that mask decides between the plain constructor and the Kotlin default-argument
 * constructor, found by reflection once and cached. toJson writes all 20 keys back in the same
 * order. The options order, the when branches, the mask bits and the constructor parameter list
 * must stay aligned.
 */
package com.ralverex.popchillapp.data.models.meta

import java.io.IOException
import java.lang.reflect.Constructor
import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for MetaUserData.
 */
class MetaUserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaUserData>() {
    /**
     * A name's position in this list is the index selectName returns and the branch fromJson
     * takes, and index i clears bit 1 shl i of the mask. Inserting or reordering a name therefore
     * means renumbering the branches and mask constants as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "em", "ph", "fn", "ln", "db", "ge", "ct", "st", "zp", "country", 
        "external_id", "client_ip_address", "client_user_agent", "fpc", "fbp", 
        "subscription_id", "fb_login_id", "lead_id", "anon_id", "madid"
    )
    
    /**
     * One adapter serves all 18 String properties, so each of them reads and writes through the
     * same converter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "em"
    )
    
    /**
     * Int::class.javaObjectType requests boxed Integer rather than primitive int, so the adapter
     * accepts JSON null for the two Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "fbLoginId"
    )

    @Volatile
    private var constructorRef: Constructor<MetaUserData>? = null

    /**
     * The capacity 34 is the exact output length: 21 for "GeneratedJsonAdapter(", 12 for
     * "MetaUserData" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MetaUserData").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MetaUserData {
        reader.beginObject()
        // Starts with every bit set; each key read clears its own bit, so a bit still set means
        // the property was absent. For example, JSON holding only "em" leaves 0xFFFFFFFE.
        var mask: Int = -1
        var em: String? = null
        var ph: String? = null
        var fn: String? = null
        var ln: String? = null
        var db: String? = null
        var ge: String? = null
        var ct: String? = null
        var st: String? = null
        var zp: String? = null
        var country: String? = null
        var externalId: String? = null
        var clientIpAddress: String? = null
        var clientUserAgent: String? = null
        var fpc: String? = null
        var fbp: String? = null
        var subscriptionId: String? = null
        
        var fbLoginId: Int? = null
        var leadId: Int? = null
        var anonId: String? = null
        var madId: String? = null

        // A repeated key is read again and overwrites the earlier value; its bit is simply cleared
        // a second time. Any exception from the reader or a delegate adapter propagates and no
        // object is returned.
        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped. Otherwise the next iteration would misread
                    // the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    em = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied and overrides the default. Every branch below follows the
                    // same pattern with bit 1 shl index.
                    mask = mask and (0x01).inv()
                }
                1 -> {
                    ph = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x02).inv()
                }
                2 -> {
                    fn = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x04).inv()
                }
                3 -> {
                    ln = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x08).inv()
                }
                4 -> {
                    db = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x10).inv()
                }
                5 -> {
                    ge = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x20).inv()
                }
                6 -> {
                    ct = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40).inv()
                }
                7 -> {
                    st = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80).inv()
                }
                8 -> {
                    zp = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x100).inv()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200).inv()
                }
                10 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x400).inv()
                }
                11 -> {
                    clientIpAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x800).inv()
                }
                12 -> {
                    clientUserAgent = nullableStringAdapter.fromJson(reader)
                    // Bit 0x1000 matters most, because clientUserAgent is the only property with a
                    // non-null default. An explicit JSON null yields null, while an absent key
                    // yields the default string.
                    mask = mask and (0x1000).inv()
                }
                13 -> {
                    fpc = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2000).inv()
                }
                14 -> {
                    fbp = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x4000).inv()
                }
                15 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x8000).inv()
                }
                16 -> {
                    fbLoginId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x10000).inv()
                }
                17 -> {
                    leadId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x20000).inv()
                }
                18 -> {
                    anonId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40000).inv()
                }
                19 -> {
                    madId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80000).inv()
                }
            }
        }
        reader.endObject()
        
        // With all 20 low bits cleared, only the 12 unused high bits remain: -1 with bits 0 to 19
        // cleared equals 0xFFF00000. Every value then came from the JSON, so the ordinary
        // constructor suffices.
        if (mask == 0xFFF00000.toInt()) {
            // All parameters are present, no need to bind the default constructor
            return MetaUserData(
                em = em,
                ph = ph,
                fn = fn,
                ln = ln,
                db = db,
                ge = ge,
                ct = ct,
                st = st,
                zp = zp,
                country = country,
                externalId = externalId,
                clientIpAddress = clientIpAddress,
                clientUserAgent = clientUserAgent,
                fpc = fpc,
                fbp = fbp,
                subscriptionId = subscriptionId,
                fbLoginId = fbLoginId,
                leadId = leadId,
                anonId = anonId,
                madId = madId
            )
        }
        
        // The parameter list is the 20 property types in declaration order, then an int mask, then
        // the marker class, matching Kotlin's synthetic default-argument constructor. If a
        // property is added or reordered without updating this list, getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructorRef = this.constructorRef ?: MetaUserData::class.java.getDeclaredConstructor(
            String::class.java,  // em
            String::class.java,  // ph
            String::class.java,  // fn
            String::class.java,  // ln
            String::class.java,  // db
            String::class.java,  // ge
            String::class.java,  // ct
            String::class.java,  // st
            String::class.java,  // zp
            String::class.java,  // country
            String::class.java,  // externalId
            String::class.java,  // clientIpAddress
            String::class.java,  // clientUserAgent
            String::class.java,  // fpc
            String::class.java,  // fbp
            String::class.java,  // subscriptionId
            Int::class.javaObjectType,  // fbLoginId
            Int::class.javaObjectType,  // leadId
            String::class.java,  // anonId
            String::class.java,  // madId
            Int::class.javaPrimitiveType!!,  // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER  // Marker
        ).also { this.constructorRef = it }
        
        // Bits still set in mask tell the constructor to use the default for those parameters; the
        // trailing null fills the marker slot. In the "em"-only example, every other field falls
        // back to its default, including clientUserAgent.
        return constructorRef.newInstance(
            em, ph, fn, ln, db, ge, ct, st, zp, country, externalId, 
            clientIpAddress, clientUserAgent, fpc, fbp, subscriptionId, 
            fbLoginId, leadId, anonId, madId, mask, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MetaUserData?) {
        // A null value is passed to Assertions.fail, and the return keeps the code below from
        // writing anything for it.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All 20 names are written in options order, whether or not the value is null. Moshi's
        // JsonWriter drops a name whose value is null unless serializeNulls is on. Then a null
        // clientUserAgent is omitted and, on reading back, turns into the default string.
        writer.beginObject()
        writer.name("em")
        nullableStringAdapter.toJson(writer, value_.em)
        writer.name("ph")
        nullableStringAdapter.toJson(writer, value_.ph)
        writer.name("fn")
        nullableStringAdapter.toJson(writer, value_.fn)
        writer.name("ln")
        nullableStringAdapter.toJson(writer, value_.ln)
        writer.name("db")
        nullableStringAdapter.toJson(writer, value_.db)
        writer.name("ge")
        nullableStringAdapter.toJson(writer, value_.ge)
        writer.name("ct")
        nullableStringAdapter.toJson(writer, value_.ct)
        writer.name("st")
        nullableStringAdapter.toJson(writer, value_.st)
        writer.name("zp")
        nullableStringAdapter.toJson(writer, value_.zp)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("client_ip_address")
        nullableStringAdapter.toJson(writer, value_.clientIpAddress)
        writer.name("client_user_agent")
        nullableStringAdapter.toJson(writer, value_.clientUserAgent)
        writer.name("fpc")
        nullableStringAdapter.toJson(writer, value_.fpc)
        writer.name("fbp")
        nullableStringAdapter.toJson(writer, value_.fbp)
        writer.name("subscription_id")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("fb_login_id")
        // These two go through the Int adapter, so they come out as JSON numbers, the form
        // fromJson expects for fb_login_id and lead_id.
        nullableIntAdapter.toJson(writer, value_.fbLoginId)
        writer.name("lead_id")
        nullableIntAdapter.toJson(writer, value_.leadId)
        writer.name("anon_id")
        nullableStringAdapter.toJson(writer, value_.anonId)
        writer.name("madid")
        nullableStringAdapter.toJson(writer, value_.madId)
        writer.endObject()
    }
}
