/*
 * Converts Section to and from a JSON object with twenty-six known keys, mapping for example
 * api_endpoint to url. fromJson reads each key into a local, requires type and component, and
 * records in mask0 which defaulted constructor parameters were actually seen. After the object
 * closes, the mask decides the path. When every defaulted parameter was seen, the constructor is
 * called directly; otherwise the code reflectively calls the constructor that fills the unseen
 * parameters with Section's own defaults. That reflective constructor is looked up once and cached
 * in constructorRef, and toJson writes all twenty-six keys back in the same order as the options
 * table.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
    /**
     * Holds the defaults constructor after its first reflective lookup; it starts null and is
     * filled only on the reflective path. Volatile makes a written value visible to other threads,
     * and two threads that race may each perform the lookup, with the later write replacing the
     * earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<Section>? = null

    /**
     * Positions in this table are the selectName indices used by the when in fromJson, and they
     * also match the constructor parameter positions, so branch n clears bit n of mask0; the
     * table, the branches and the masks must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("block", "type", "component", "api_endpoint", "width", "height",
            "filled", "title", "show_ranking", "share_url", "background_color",
            "banner_img_url", "banner_action", "countdown", "sectionEvent", "users", "tabDatas",
            "index", "closetPromote", "listProducts", "recentViewedProducts",
            "recommendationVersion", "categoryProductList", "resizeHeight",
            "listScoredProducts", "homeDeals")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "block")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null, while
     * booleanAdapter below uses the primitive type and is paired with an exception thrown on null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "width")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "filled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRanking")

    private val nullableBannerActionAdapter: JsonAdapter<BannerAction?> =
            moshi.adapter(BannerAction::class.java, emptySet(), "bannerAction")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "countdown")

    private val nullableSectionEventAdapter: JsonAdapter<SectionEvent?> =
            moshi.adapter(SectionEvent::class.java, emptySet(), "sectionEvent")

    /**
     * Each list adapter is requested with a parameterized List type so that elements are decoded
     * by the adapter for their own class; the last argument names the field when Moshi reports an
     * adapter error.
     */
    private val nullableListOfNewUserAdapter: JsonAdapter<List<NewUser>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewUser::class.java),
            emptySet(), "users")

    private val nullableListOfTabDataAdapter: JsonAdapter<List<TabData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TabData::class.java),
            emptySet(), "tabDatas")

    private val nullableClosetPromoteAdapter: JsonAdapter<ClosetPromote?> =
            moshi.adapter(ClosetPromote::class.java, emptySet(), "closetPromote")

    private val nullableListOfBaseProductAdapter: JsonAdapter<List<BaseProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
            emptySet(), "listProducts")

    private val nullableListOfUserProductAdapter: JsonAdapter<List<UserProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserProduct::class.java),
            emptySet(), "recentViewedProducts")

    private val nullableListOfUserProductDisplayAdapter: JsonAdapter<List<UserProductDisplay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserProductDisplay::class.java), emptySet(), "categoryProductList")

    private val nullableListOfScoredProductAdapter: JsonAdapter<List<ScoredProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScoredProduct::class.java), emptySet(), "listScoredProducts")

    private val nullableListOfTierCampaignHomeDealAdapter:
            JsonAdapter<List<TierCampaignHomeDeal>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TierCampaignHomeDeal::class.java), emptySet(), "homeDeals")

    /**
     * Reads one JSON object, with its keys in any order, into locals and then constructs Section;
     * unknown keys are skipped together with their values, so extra fields do not fail the read.
     */
    override fun fromJson(reader: JsonReader): Section {
        var block: String? = null
        var type: String? = null
        var component: String? = null
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        // filled starts as false only so the local is non-null; when the key is absent, bit 6
        // stays set and the defaults constructor ignores this value in favour of Section's
        // default.
        var filled: Boolean = false
        var title: String? = null
        var showRanking: Boolean? = null
        var shareUrl: String? = null
        var backgroundColor: String? = null
        var bannerImgUrl: String? = null
        var bannerAction: BannerAction? = null
        var countDown: Long? = null
        var sectionEvent: SectionEvent? = null
        var users: List<NewUser>? = null
        var tabDatas: List<TabData>? = null
        var index: Int? = null
        var closetPromote: ClosetPromote? = null
        var listProducts: List<BaseProduct>? = null
        var recentViewedProducts: List<UserProduct>? = null
        var recommendationVersion: String? = null
        var categoryProductList: List<UserProductDisplay>? = null
        var resizeHeight: Int? = null
        var listScoredProducts: List<ScoredProduct>? = null
        var homeDeals: List<TierCampaignHomeDeal>? = null
        // mask0 starts with every bit set, and each defaulted parameter that is read clears its
        // bit; a bit still set later tells the defaults constructor to use that parameter's
        // default. Bits for parameters without defaults, such as bits 0 to 5, are never cleared,
        // and that constructor does not consult them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> block = nullableStringAdapter.fromJson(reader)
            // A JSON null for type or component throws immediately, while an absent key is
            // reported only after the object ends, through missingProperty.
            1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            2 -> component = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component",
                    "component", reader)
            3 -> url = nullableStringAdapter.fromJson(reader)
            4 -> width = nullableIntAdapter.fromJson(reader)
            5 -> height = nullableIntAdapter.fromJson(reader)
            6 -> {
              filled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filled",
                      "filled", reader)
              // Example: {"filled": true} clears bit 6, turning -1 (0xffffffff) into 0xffffffbf.
              mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> title = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value read is null, so an explicit "show_ranking":
            // null yields a null showRanking instead of Section's default; the same holds for
            // every other defaulted field.
            8 -> showRanking = nullableBooleanAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffeff.toInt() }
            9 -> shareUrl = nullableStringAdapter.fromJson(reader)
            10 -> backgroundColor = nullableStringAdapter.fromJson(reader)
            11 -> bannerImgUrl = nullableStringAdapter.fromJson(reader)
            12 -> bannerAction = nullableBannerActionAdapter.fromJson(reader)
            13 -> countDown = nullableLongAdapter.fromJson(reader)
            // The nested object is decoded by the adapter Moshi resolves for SectionEvent, so a
            // missing ad_id or title inside it fails the whole Section read.
            14 -> sectionEvent = nullableSectionEventAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffbfff.toInt() }
            15 -> {
              users = nullableListOfNewUserAdapter.fromJson(reader)
              mask0 = mask0 and 0xffff7fff.toInt()
            }
            16 -> {
              tabDatas = nullableListOfTabDataAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffeffff.toInt()
            }
            17 -> {
              index = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> {
              closetPromote = nullableClosetPromoteAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffbffff.toInt()
            }
            19 -> {
              listProducts = nullableListOfBaseProductAdapter.fromJson(reader)
              mask0 = mask0 and 0xfff7ffff.toInt()
            }
            20 -> {
              recentViewedProducts = nullableListOfUserProductAdapter.fromJson(reader)
              mask0 = mask0 and 0xffefffff.toInt()
            }
            21 -> {
              recommendationVersion = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffdfffff.toInt()
            }
            22 -> {
              categoryProductList = nullableListOfUserProductDisplayAdapter.fromJson(reader)
              mask0 = mask0 and 0xffbfffff.toInt()
            }
            23 -> {
              resizeHeight = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xff7fffff.toInt()
            }
            24 -> {
              listScoredProducts = nullableListOfScoredProductAdapter.fromJson(reader)
              mask0 = mask0 and 0xfeffffff.toInt()
            }
            25 -> {
              homeDeals = nullableListOfTierCampaignHomeDealAdapter.fromJson(reader)
              mask0 = mask0 and 0xfdffffff.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        // The required-key checks run after this, so a missing type is reported only once the
        // whole object, including any nested values, has been consumed.
        reader.endObject()
        // 0xfc003ebf is -1 with bits 6, 8 and 14 through 25 cleared. That value is reached only
        // when all fourteen defaulted keys appeared, in any order and with any values, including
        // null. Example: if only homeDeals is missing, bit 25 stays set, mask0 is 0xfe003ebf, and
        // the reflective branch runs.
        if (mask0 == 0xfc003ebf.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return Section(
              block = block,
              type = type ?: throw Util.missingProperty("type", "type", reader),
              component = component ?: throw Util.missingProperty("component", "component",
              reader),
              url = url,
              width = width,
              height = height,
              filled = filled,
              title = title,
              showRanking = showRanking,
              shareUrl = shareUrl,
              backgroundColor = backgroundColor,
              bannerImgUrl = bannerImgUrl,
              bannerAction = bannerAction,
              countdown = countDown,
              sectionEvent = sectionEvent,
              users = users,
              tabDatas = tabDatas,
              index = index,
              closetPromote = closetPromote,
              listProducts = listProducts,
              recentViewedProducts = recentViewedProducts,
              recommendationVersion = recommendationVersion,
              categoryProductList = categoryProductList,
              resizeHeight = resizeHeight,
              listScoredProducts = listScoredProducts,
              homeDeals = homeDeals
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          return (this.constructorRef ?: kotlin.run {
            // The lookup lists the twenty-six field types in constructor order, with the erased
            // List type for every list field. It then adds a primitive int for the mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, and newInstance passes mask0 and null in those two
            // slots. Any change to Section's parameters or their types must be mirrored here, or
            // the lookup fails with NoSuchMethodException.
            Section::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                BannerAction::class.java,
                Long::class.javaObjectType,
                SectionEvent::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaObjectType,
                ClosetPromote::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
          }).newInstance(
              block,
              type ?: throw Util.missingProperty("type", "type", reader),
              component ?: throw Util.missingProperty("component", "component", reader),
              url,
              width,
              height,
              filled,
              title,
              showRanking,
              shareUrl,
              backgroundColor,
              bannerImgUrl,
              bannerAction,
              countDown,
              sectionEvent,
              users,
              tabDatas,
              index,
              closetPromote,
              listProducts,
              recentViewedProducts,
              recommendationVersion,
              categoryProductList,
              resizeHeight,
              listScoredProducts,
              homeDeals,
              mask0,
              null
          )
        }
    }

    /**
     * Writes all twenty-six keys in the options order, using api_endpoint for url so that fromJson
     * maps the value back to the same field. Null fields are emitted or dropped according to the
     * writer's serializeNulls setting. A null Section itself throws unless the adapter is wrapped
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block")
        nullableStringAdapter.toJson(writer, value_.block)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("component")
        stringAdapter.toJson(writer, value_.component)
        writer.name("api_endpoint")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("filled")
        booleanAdapter.toJson(writer, value_.filled)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("show_ranking")
        nullableBooleanAdapter.toJson(writer, value_.showRanking)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("banner_img_url")
        nullableStringAdapter.toJson(writer, value_.bannerImgUrl)
        writer.name("banner_action")
        nullableBannerActionAdapter.toJson(writer, value_.bannerAction)
        writer.name("countdown")
        nullableLongAdapter.toJson(writer, value_.countdown)
        writer.name("sectionEvent")
        nullableSectionEventAdapter.toJson(writer, value_.sectionEvent)
        writer.name("users")
        nullableListOfNewUserAdapter.toJson(writer, value_.users)
        writer.name("tabDatas")
        nullableListOfTabDataAdapter.toJson(writer, value_.tabDatas)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
        writer.name("closetPromote")
        nullableClosetPromoteAdapter.toJson(writer, value_.closetPromote)
        writer.name("listProducts")
        nullableListOfBaseProductAdapter.toJson(writer, value_.listProducts)
        writer.name("recentViewedProducts")
        nullableListOfUserProductAdapter.toJson(writer, value_.recentViewedProducts)
        writer.name("recommendationVersion")
        nullableStringAdapter.toJson(writer, value_.recommendationVersion)
        writer.name("categoryProductList")
        nullableListOfUserProductDisplayAdapter.toJson(writer, value_.categoryProductList)
        writer.name("resizeHeight")
        nullableIntAdapter.toJson(writer, value_.resizeHeight)
        writer.name("listScoredProducts")
        nullableListOfScoredProductAdapter.toJson(writer, value_.listScoredProducts)
        writer.name("homeDeals")
        nullableListOfTierCampaignHomeDealAdapter.toJson(writer, value_.homeDeals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Section)"
}
