/*
 * Converts ChatConfig to and from JSON with Moshi, matching keys by index against a fixed options
 * table and passing each value to a per-type adapter. fromJson gathers fields into locals and
 * records in a bit mask which defaulted parameters it saw. It then calls either the plain
 * constructor or a reflected default-argument constructor that is cached in constructorRef. toJson
 * writes all three keys.
 */
package com.ralverex.popchillapp.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatConfig>() {
  /**
   * Option indices 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_send_images",
      "can_send_video", "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canSendImages")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSendVideos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  @Volatile
  private var constructorRef: Constructor<ChatConfig>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ChatConfig").append(')') }

  public override fun fromJson(reader: JsonReader): ChatConfig {
    var canSendImages: Boolean? = null
    var canSendVideos: Boolean? = null
    var errorMessage: String? = null
    // All bits start set, meaning every defaulted parameter is absent; bit 2 belongs to
    // errorMessage, the third parameter.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // can_send_images
          canSendImages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSendImages",
              "can_send_images", reader)
        }
        // A missing or null can_send_video leaves canSendVideos null, since that parameter has no
        // default.
        1 -> {
          // can_send_video
          canSendVideos = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          // errorMessage
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
              "errorMessage", reader)
          // Clearing bit 2 leaves 0xFFFFFFFB, which signals that errorMessage was supplied.
          `mask0` = `mask0` and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When errorMessage was read, the normal constructor is enough. For {"can_send_images":true}
    // the mask stays -1, and the reflective path lets Kotlin fill errorMessage with "".
    if (`mask0` == 0xFFFFFFFB.toInt()) {
      return ChatConfig(
          canSendImages = canSendImages ?: throw Util.missingProperty("canSendImages",
              "can_send_images", reader),
          canSendVideos = canSendVideos,
          errorMessage = errorMessage!!
      )
    } else {
      // This constructor takes the arguments, the mask and a marker; it is looked up once and then
      // reused from constructorRef.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ChatConfig> =
          this.constructorRef ?:
          ChatConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          canSendImages ?: throw Util.missingProperty("canSendImages", "can_send_images", reader),
          canSendVideos,
          errorMessage,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ChatConfig?): Unit {
    // Null values are rejected here, so callers must wrap the adapter with nullSafe() to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_send_images")
    booleanAdapter.toJson(writer, value_.canSendImages)
    writer.name("can_send_video")
    nullableBooleanAdapter.toJson(writer, value_.canSendVideos)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
