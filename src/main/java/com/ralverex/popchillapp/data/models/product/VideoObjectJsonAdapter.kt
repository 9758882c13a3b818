/*
 * Converts VideoObject to and from JSON, where only id is required and the other four keys may be
 * absent or null. While reading, an int bitmask records which optional keys appeared. If all of
 * them did, the normal constructor is used; otherwise Kotlin's default-argument constructor is
 * found once by reflection, cached, and given the mask so that missing fields take their declared
 * defaults. Writing always emits all five keys, including nulls.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// synthetic moshi codegen
class VideoObjectJsonAdapter(moshi: Moshi) : JsonAdapter<VideoObject>() {
  /**
   * Indexes 0 to 4 in this list must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filename", "base_url", "status", "cover")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fileName")
  /**
   * The boxed Integer type is used so that a JSON null for status becomes a Kotlin null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; two
   * threads racing here may both do the lookup, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<VideoObject>? = null

  override fun toString(): String {
      return buildString(33) {
          append("GeneratedJsonAdapter(").append("VideoObject").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): VideoObject {
      var id: String? = null
      var fileName: String? = null
      var baseUrl: String? = null
      var status: Int? = null
      var coverFileName: String? = null
      // Starts with every bit set, and each optional key that is read clears its own bit: 0x2
      // fileName, 0x4 baseUrl, 0x8 status, 0x10 cover. Bit 0x1 for id is never touched because id
      // has no default.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              }
              1 -> {
                  fileName = nullableStringAdapter.fromJson(reader)
                  // A key that is present with the value null still clears its bit, so the
                  // explicit null is passed through rather than the default being used.
                  mask = mask and (0xFFFFFFFF - 0x2).toInt()
              }
              2 -> {
                  baseUrl = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0xFFFFFFFF - 0x4).toInt()
              }
              3 -> {
                  status = nullableIntAdapter.fromJson(reader)
                  mask = mask and (0xFFFFFFFF - 0x8).toInt()
              }
              4 -> {
                  coverFileName = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0xFFFFFFFF - 0x10).toInt()
              }
          }
      }
      reader.endObject()
      // All defaulted parameters were present: use the primary constructor
      if (mask == 0xFFFFFFE1.toInt()) {
          return VideoObject(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              fileName = fileName,
              baseUrl = baseUrl,
              status = status,
              coverFileName = coverFileName
          )
      } else {
          // For example, JSON with only id and status leaves the mask at 0xFFFFFFF7, so bits 0x2,
          // 0x4 and 0x10 tell the constructor to substitute defaults for fileName, baseUrl and
          // coverFileName.
          @Suppress("UNCHECKED_CAST")
          val localConstructorRef = this.constructorRef
              ?: VideoObject::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          // Arguments follow the declared parameter order, then the mask and a null marker.
          // Optional values that were never read are passed as null placeholders, and the
          // constructor replaces them according to the mask.
          return localConstructorRef.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              fileName,
              baseUrl,
              status,
              coverFileName,
              mask,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: VideoObject?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Optional fields are written even when they are null, so the output always has all five
      // keys and never includes the derived URLs, isNewVideo or videoUri.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("filename")
      nullableStringAdapter.toJson(writer, value_.fileName)
      writer.name("base_url")
      nullableStringAdapter.toJson(writer, value_.baseUrl)
      writer.name("status")
      nullableIntAdapter.toJson(writer, value_.status)
      writer.name("cover")
      nullableStringAdapter.toJson(writer, value_.coverFileName)
      writer.endObject()
  }
}
