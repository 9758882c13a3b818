/*
 * Reads and writes TierCampaignFiveStars as a JSON object holding five store lists, all handled by
 * one list adapter taken from Moshi. fromJson tracks the names it sees in a bit mask. With all
 * five present it calls the normal constructor; otherwise it reflectively calls the defaults
 * constructor, which gives the absent lists their empty defaults. toJson always emits all five
 * lists in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TierCampaignFiveStarsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TierCampaignFiveStars>() {

  @Volatile
  private var constructorRef: Constructor<TierCampaignFiveStars>? = null

  /**
   * selectName returns the position of a name in this list, and those positions are the branch
   * numbers 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flagship_store", "selected_store",
      "elite_store", "certified_seller", "special_seller")

  /**
   * A single adapter covers all five fields, since each has the type List<TierCampaignStore>.
   */
  private val listOfTierCampaignStoreAdapter: JsonAdapter<List<TierCampaignStore>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TierCampaignStore::class.java), emptySet(),
      "flagshipStore")

  public override fun fromJson(reader: JsonReader): TierCampaignFiveStars {
    reader.beginObject()
    var flagshipStore: List<TierCampaignStore>? = null
    var selectedStore: List<TierCampaignStore>? = null
    var eliteStore: List<TierCampaignStore>? = null
    var certifiedSeller: List<TierCampaignStore>? = null
    var specialSeller: List<TierCampaignStore>? = null
    // Each cleared bit marks a field that was read; set bits fall back to the default
    var mask0 = -1
    while (reader.hasNext()) {
      // Names that are not in options give -1 and are skipped together with their values. A
      // duplicate name replaces the earlier list.
      when (reader.selectName(options)) {
        0 -> {
          // A literal JSON null is an error rather than a request for the default, because the
          // property type is non-null.
          flagshipStore =
              listOfTierCampaignStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagshipStore",
              "flagship_store", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          selectedStore =
              listOfTierCampaignStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedStore",
              "selected_store", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          eliteStore =
              listOfTierCampaignStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eliteStore", "elite_store",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          certifiedSeller =
              listOfTierCampaignStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certifiedSeller",
              "certified_seller", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          specialSeller =
              listOfTierCampaignStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialSeller",
              "special_seller", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x1 through 0x10 from -1 leaves -32, so this branch runs only when every field
    // was read, which guarantees the !! casts.
    if (mask0 == -32) {
      return TierCampaignFiveStars(
          flagshipStore = flagshipStore!!,
          selectedStore = selectedStore!!,
          eliteStore = eliteStore!!,
          certifiedSeller = certifiedSeller!!,
          specialSeller = specialSeller!!
      )
    }
    // Some fields are missing: use the synthetic defaults constructor
    val localConstructor: Constructor<TierCampaignFiveStars> = this.constructorRef
        ?: TierCampaignFiveStars::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The set bits of the mask select defaulted parameters. For example, if only special_seller
    // was read, the mask is -1 & ~0x10 = -17, so the first four lists become empty. The null fills
    // the marker parameter.
    return localConstructor.newInstance(flagshipStore, selectedStore, eliteStore, certifiedSeller,
        specialSeller, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: TierCampaignFiveStars?) {
    // A null value throws here. Writing JSON null needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the five fields is written, in the same order as options, whether or not it equals
    // its empty default.
    writer.beginObject()
    writer.name("flagship_store")
    listOfTierCampaignStoreAdapter.toJson(writer, value_.flagshipStore)
    writer.name("selected_store")
    listOfTierCampaignStoreAdapter.toJson(writer, value_.selectedStore)
    writer.name("elite_store")
    listOfTierCampaignStoreAdapter.toJson(writer, value_.eliteStore)
    writer.name("certified_seller")
    listOfTierCampaignStoreAdapter.toJson(writer, value_.certifiedSeller)
    writer.name("special_seller")
    listOfTierCampaignStoreAdapter.toJson(writer, value_.specialSeller)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TierCampaignFiveStars)"
}
