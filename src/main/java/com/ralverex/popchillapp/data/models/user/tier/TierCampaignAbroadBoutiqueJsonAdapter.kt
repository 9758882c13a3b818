/*
 * Converts TierCampaignAbroadBoutique to and from a JSON object of five store lists, and one list
 * adapter from the Moshi instance serves all five. fromJson accepts names in any order and records
 * in a bit mask which fields appeared. It then calls either the normal constructor or a reflective
 * defaults constructor that fills in the absent lists. toJson writes all five lists back in a
 * fixed order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TierCampaignAbroadBoutiqueJsonAdapter(moshi: Moshi) :
    JsonAdapter<TierCampaignAbroadBoutique>() {

  @Volatile
  private var constructorRef: Constructor<TierCampaignAbroadBoutique>? = null

  /**
   * The order of names here fixes the indexes that selectName returns, so branches 0 to 4 in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flagship_store", "selected_store",
      "elite_store", "certified_seller", "special_seller")

  /**
   * All five fields share this adapter because they all have the type List<TierCampaignStore>.
   */
  private val listOfTierCampaignStoreAdapter: JsonAdapter<List<TierCampaignStore>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TierCampaignStore::class.java), emptySet(),
      "flagshipStore")

  public override fun fromJson(reader: JsonReader): TierCampaignAbroadBoutique {
    reader.beginObject()
    var flagshipStore: List<TierCampaignStore>? = null
    var selectedStore: List<TierCampaignStore>? = null
    var eliteStore: List<TierCampaignStore>? = null
    var certifiedSeller: List<TierCampaignStore>? = null
    var specialSeller: List<TierCampaignStore>? = null
    // Each cleared bit marks a field that was read; set bits fall back to the default
    var mask0 = -1
    while (reader.hasNext()) {
      // An unknown name yields -1, and its name and value are skipped. A repeated name overwrites
      // the earlier value, and its bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, because the
          // property is non-null.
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
    // -1 with its low five bits cleared is -32, so this holds only when all five names appeared,
    // which is what makes the !! casts sound.
    if (mask0 == -32) {
      return TierCampaignAbroadBoutique(
          flagshipStore = flagshipStore!!,
          selectedStore = selectedStore!!,
          eliteStore = eliteStore!!,
          certifiedSeller = certifiedSeller!!,
          specialSeller = specialSeller!!
      )
    }
    // Some fields are missing: use the synthetic defaults constructor
    val localConstructor: Constructor<TierCampaignAbroadBoutique> = this.constructorRef
        ?: TierCampaignAbroadBoutique::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters take defaults. For example, reading only
    // flagship_store and elite_store leaves -1 & ~0x1 & ~0x4 = -6, and its still-set bits give
    // empty lists for the other three. The trailing null fills the marker slot.
    return localConstructor.newInstance(flagshipStore, selectedStore, eliteStore, certifiedSeller,
        specialSeller, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: TierCampaignAbroadBoutique?) {
    // Null input is rejected here. Writing JSON null needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same order as options, even when it holds a default empty
    // list.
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

  public override fun toString(): String = "GeneratedJsonAdapter(TierCampaignAbroadBoutique)"
}
