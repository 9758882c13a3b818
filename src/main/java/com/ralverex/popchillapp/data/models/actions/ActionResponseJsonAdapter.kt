/*
 * Reads and writes ActionResponse as a JSON object with eleven snake_case keys. fromJson walks the
 * keys once, matches each one against options by index and hands its value to the Date, Boolean or
 * String adapter. Unknown keys are skipped and absent keys stay null, so even {} yields an object
 * with every field null. toJson writes the same eleven keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

@Suppress("DEPRECATION_ERROR", "DEPRECATION", "NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog", "LocalVariableName")
public class ActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionResponse>() {
  /**
   * Names are matched by position: index 0 is created_at and index 10 is message, so the when
   * branches in fromJson depend on this order. For example, success is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "updated_at",
      "deleted_at", "canceled_at", "confirmed_at", "disputed_at", "completed_at", "uploaded_at",
      "accepted_at", "success", "message")

  /**
   * Moshi has no built-in adapter for java.util.Date, so this lookup needs a Date adapter
   * registered on the given Moshi. The Date text format comes from that adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "createdAt")

  /**
   * javaObjectType asks for a boxed Boolean, whose standard adapter maps a JSON null to null
   * rather than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): ActionResponse {
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var deletedAt: Date? = null
    var canceledAt: Date? = null
    var confirmedAt: Date? = null
    var disputedAt: Date? = null
    var completedAt: Date? = null
    var uploadedAt: Date? = null
    var acceptedAt: Date? = null
    var success: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. No field is required, so nothing is checked
      // after the loop.
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableDateAdapter.fromJson(reader)
        }

        1 -> {
          updatedAt = nullableDateAdapter.fromJson(reader)
        }

        2 -> {
          deletedAt = nullableDateAdapter.fromJson(reader)
        }

        3 -> {
          canceledAt = nullableDateAdapter.fromJson(reader)
        }

        4 -> {
          confirmedAt = nullableDateAdapter.fromJson(reader)
        }

        5 -> {
          disputedAt = nullableDateAdapter.fromJson(reader)
        }

        6 -> {
          completedAt = nullableDateAdapter.fromJson(reader)
        }

        7 -> {
          uploadedAt = nullableDateAdapter.fromJson(reader)
        }

        8 -> {
          acceptedAt = nullableDateAdapter.fromJson(reader)
        }

        9 -> {
          success = nullableBooleanAdapter.fromJson(reader)
        }

        10 -> {
          message = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionResponse(
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        canceledAt = canceledAt,
        confirmedAt = confirmedAt,
        disputedAt = disputedAt,
        completedAt = completedAt,
        uploadedAt = uploadedAt,
        acceptedAt = acceptedAt,
        success = success,
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value: ActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null. With the standard Boolean and String
    // adapters, a null goes to nullValue(), and a writer that does not serialize nulls then drops
    // that key.
    writer.beginObject()
    writer.name("created_at")
    nullableDateAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableDateAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    nullableDateAdapter.toJson(writer, value.deletedAt)
    writer.name("canceled_at")
    nullableDateAdapter.toJson(writer, value.canceledAt)
    writer.name("confirmed_at")
    nullableDateAdapter.toJson(writer, value.confirmedAt)
    writer.name("disputed_at")
    nullableDateAdapter.toJson(writer, value.disputedAt)
    writer.name("completed_at")
    nullableDateAdapter.toJson(writer, value.completedAt)
    writer.name("uploaded_at")
    nullableDateAdapter.toJson(writer, value.uploadedAt)
    writer.name("accepted_at")
    nullableDateAdapter.toJson(writer, value.acceptedAt)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * The capacity 36 equals the label length: 21 characters for GeneratedJsonAdapter( plus 14 for
   * ActionResponse plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ActionResponse").append(')') }
}
