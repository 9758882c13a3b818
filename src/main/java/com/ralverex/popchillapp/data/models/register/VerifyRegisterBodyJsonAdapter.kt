/*
 * Converts VerifyRegisterBody to and from JSON with Moshi while keeping the Kotlin defaults of
 * countryCode and deviceInfo. fromJson collects all six fields as nullables and records in mask0
 * which of the defaulted keys actually appeared. If both appeared, it calls the normal
 * constructor. Otherwise it looks up the synthetic defaults constructor by reflection, caches it
 * in constructorRef, and passes mask0 so that the constructor fills in the missing fields.
 * Required keys throw when they are null or absent. toJson writes all six keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.register

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VerifyRegisterBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyRegisterBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "seeduser_invite_code",
      "verification_code", "password", "country_code", "device_info")

  /**
   * One String adapter serves phone, verification_code and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "invitationCode")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<VerifyRegisterBody>? = null

  override fun fromJson(reader: JsonReader): VerifyRegisterBody {
    // Starts with every bit set, meaning "use the default." Bit 4 stands for countryCode and bit 5
    // for deviceInfo, and each is cleared only when its key is read.
    var mask0 = -1
    var phoneNo: String? = null
    var invitationCode: String? = null
    var smsCode: String? = null
    var password: String? = null
    var countryCode: String? = null
    var deviceInfo: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
            "phone", reader)
        // The invite code has no default, so an explicit null and a missing key both leave it
        // null.
        1 -> invitationCode = nullableStringAdapter.fromJson(reader)
        2 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "verification_code", reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
            reader)
        // The bit is cleared even when the value read is null, so an explicit null is kept instead
        // of being replaced by the default.
        4 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deviceInfo = nullableMapOfStringStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    // Required fields are checked only after the object closes. In either branch, missingProperty
    // reports the first absent key in the order phone, verification_code, password.
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, so this test passes only when both country_code
    // and device_info were present. Example: a body without device_info ends with mask0 equal to
    // 0xffffffef. It fails this test and takes the reflective path, where the set bit 5 makes the
    // constructor build the Build-based map. The trailing null passed there fills the marker
    // parameter.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerifyRegisterBody(
          phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phone", reader),
          invitationCode = invitationCode,
          smsCode = smsCode ?: throw Util.missingProperty("smsCode", "verification_code", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          countryCode = countryCode,
          deviceInfo = deviceInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?: VerifyRegisterBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          phoneNo ?: throw Util.missingProperty("phoneNo", "phone", reader),
          invitationCode,
          smsCode ?: throw Util.missingProperty("smsCode", "verification_code", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          countryCode,
          deviceInfo,
          mask0,
          null
      )
    }
  }

  /**
   * Writes a name for all six properties. Null invite codes, country codes and device maps go
   * through the nullable adapters instead of being rejected.
   */
  override fun toJson(writer: JsonWriter, `value_`: VerifyRegisterBody?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, `value_`.phoneNo)
    writer.name("seeduser_invite_code")
    nullableStringAdapter.toJson(writer, `value_`.invitationCode)
    writer.name("verification_code")
    stringAdapter.toJson(writer, `value_`.smsCode)
    writer.name("password")
    stringAdapter.toJson(writer, `value_`.password)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, `value_`.countryCode)
    writer.name("device_info")
    nullableMapOfStringStringAdapter.toJson(writer, `value_`.deviceInfo)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the length of the returned text.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("VerifyRegisterBody").append(')')
  }
}
