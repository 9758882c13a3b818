/*
 * Converts Provider to and from a JSON object with the keys code, name and status. fromJson
 * matches each key by its index in options, stores values in nullable locals and skips unknown
 * keys. After endObject it builds the Provider, throwing when any key is missing or explicitly
 * null. The status value is handed to the adapter Moshi supplies for ProviderStatus, so the
 * accepted strings follow that enum's Json names.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * kotlin.String
 * kotlin.String
 * com.ralverex.popchillapp.data.models.payment.ProviderStatus
 * ```
 */
public class ProviderJsonAdapter(moshi: Moshi) : JsonAdapter<Provider>() {
  /**
   * selectName returns 0, 1 and 2 in this order, and these indices match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * For an enum, Moshi's standard adapter reads and writes the names given in the constants' Json
   * annotations.
   */
  private val providerStatusAdapter: JsonAdapter<ProviderStatus> =
      moshi.adapter(ProviderStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): Provider? {
    var code: String? = null
    var name: String? = null
    var status: ProviderStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A status string that matches no enum constant fails inside this call, so it never
        // reaches the missing-property check.
        2 -> status = providerStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Provider(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value is rejected outright. To write an optional Provider, callers need the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: Provider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    providerStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 30 is 21 characters for "GeneratedJsonAdapter(", 8 for Provider and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Provider").append(')') }
}
