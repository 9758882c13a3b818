/*
 * Converts Photos to and from JSON with Moshi using the keys photos and block. Both properties
 * have defaults, so fromJson records in a bit mask which keys were read and picks a constructor
 * from it. When both keys were present it uses the plain constructor. Otherwise it uses Kotlin's
 * default-arguments constructor, found by reflection and cached in constructorRef.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.Photo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Photos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photos", "block")

  private val nullableListOfPhotoAdapter: JsonAdapter<List<Photo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Photo::class.java), emptySet(),
      "photos")

  private val nullableBlockAdapter: JsonAdapter<Block?> = moshi.adapter(Block::class.java,
      emptySet(), "block")

  /**
   * Volatile makes a constructor stored by one thread visible to other threads. Concurrent first
   * calls may each look it up, and every lookup yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Photos>? = null

  override fun fromJson(reader: JsonReader): Photos {
    var photos: List<Photo>? = null
    var block: Block? = null
    // Bits stay set for properties that were absent and take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          photos = nullableListOfPhotoAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          block = nullableBlockAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, mask is -1 and not 1 and not 2, which is -4. If only photos was read,
    // mask is -2, so bit 1 stays set and block takes its default.
    if (mask == -4) {
      return Photos(
          photos = photos,
          block = block
      )
    }
    val constructor: Constructor<Photos> = this.constructorRef
        ?: Photos::class.java.getDeclaredConstructor(List::class.java, Block::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The trailing null fills the marker parameter that the defaults constructor requires after
    // the mask.
    return constructor.newInstance(photos, block, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: Photos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photos")
    nullableListOfPhotoAdapter.toJson(writer, value_.photos)
    writer.name("block")
    nullableBlockAdapter.toJson(writer, value_.block)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Photos").append(')')
  }
}
