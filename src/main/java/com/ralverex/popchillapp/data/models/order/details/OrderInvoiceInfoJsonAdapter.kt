/*
 * Converts between OrderInvoiceInfo and a JSON object with nine snake_case keys. Eight of the
 * values are read as nullable strings, and donate_organization_id is read as a nullable integer.
 * fromJson records in a bit mask which keys appeared. It then calls either the plain constructor
 * or a cached reflective constructor that fills in defaults for the missing keys. toJson writes
 * every key in a fixed order and leaves the handling of null values to the writer.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrderInvoiceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInvoiceInfo>() {
  /**
   * The index order here is the contract for fromJson: selectName returns 0 for type through 8 for
   * donate_organization_name, and bit n of mask0 belongs to index n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "mobile_barcode",
      "personal_email", "company_title", "tax_id", "company_email", "donate_organization_id",
      "love_code", "donate_organization_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * Uses the boxed Integer class so that this adapter can yield null for donate_organization_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "donateOrganizationId")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderInvoiceInfo").append(')') }

  @Volatile
  private var constructorRef: Constructor<OrderInvoiceInfo>? = null

  public override fun fromJson(reader: JsonReader): OrderInvoiceInfo {
    var type: String? = null
    var mobileBarcode: String? = null
    var personalEmail: String? = null
    var companyTitle: String? = null
    var taxId: String? = null
    var companyEmail: String? = null
    var donateOrganizationId: Int? = null
    var loveCode: String? = null
    var donateOrganizationName: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit that is still set
    // means that key never appeared. A JSON null still clears the bit, which keeps an explicit
    // null apart from an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          mobileBarcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          personalEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          companyTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          taxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          companyEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          donateOrganizationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          loveCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          donateOrganizationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The direct constructor runs only when all nine bits are cleared (mask0 == ~0x1ff). For
    // example, if only type and tax_id are present, mask0 is ~0x11 and the else branch runs.
    return if (mask0 == 0x000001ff.inv()) {
      @Suppress("UNCHECKED_CAST")
      OrderInvoiceInfo(
        type = type,
        mobileBarcode = mobileBarcode,
        personalEmail = personalEmail,
        companyTitle = companyTitle,
        taxId = taxId,
        companyEmail = companyEmail,
        donateOrganizationId = donateOrganizationId,
        loveCode = loveCode,
        donateOrganizationName = donateOrganizationName
      )
    } else {
      // Kotlin's default-argument constructor takes the nine values, then an int mask whose set
      // bits choose which parameters take their declared defaults, then a marker parameter.
      val localConstructor: Constructor<OrderInvoiceInfo> = this.constructorRef ?:
          OrderInvoiceInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker slot, and the values passed for missing keys are
      // ignored because their mask bits are set.
      localConstructor.newInstance(
          type, // 0
          mobileBarcode, // 1
          personalEmail, // 2
          companyTitle, // 3
          taxId, // 4
          companyEmail, // 5
          donateOrganizationId, // 6
          loveCode, // 7
          donateOrganizationName, // 8
          mask0, // 9
          null // 10
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderInvoiceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on every call, even when the property is null; whether a null value is
    // actually emitted depends on the writer's serializeNulls setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("mobile_barcode")
    nullableStringAdapter.toJson(writer, value_.mobileBarcode)

    writer.name("personal_email")
    nullableStringAdapter.toJson(writer, value_.personalEmail)

    writer.name("company_title")
    nullableStringAdapter.toJson(writer, value_.companyTitle)

    writer.name("tax_id")
    nullableStringAdapter.toJson(writer, value_.taxId)

    writer.name("company_email")
    nullableStringAdapter.toJson(writer, value_.companyEmail)

    writer.name("donate_organization_id")
    nullableIntAdapter.toJson(writer, value_.donateOrganizationId)

    writer.name("love_code")
    nullableStringAdapter.toJson(writer, value_.loveCode)

    writer.name("donate_organization_name")
    nullableStringAdapter.toJson(writer, value_.donateOrganizationName)

    writer.endObject()
  }
}
