/*
 * Converts ExtInfo to and from JSON with Moshi, reading and writing every property as a string
 * under a key equal to its name. fromJson matches keys against a fixed options table and records
 * in a bitmask which of the sixteen properties were seen. It then calls the plain constructor when
 * all were present, or else the Kotlin defaults constructor through cached reflection, so missing
 * properties take ExtInfo's defaults. toJson writes all sixteen keys in declaration order.
 */
package com.ralverex.popchillapp.data.models.meta

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtInfo>() {
   /**
    * The position of each name here is the index selectName returns, so this order must match the
    * when branches below and the bit 1 shl index in mask0; inserting a name shifts every later
    * case.
    */
   private val options: JsonReader.Options =
      JsonReader.Options.of("extInfoVersion", "appPackageName", "shortVersion", "longVersion",
         "osVersion", "deviceModelName", "locale", "abbreviation", "carrier", "screenWidth",
         "screenHeight", "screenDensity", "cpuCores", "externalStorageSize",
         "freeSpaceExternalStorageSize", "timeZone")

   /**
    * One String adapter serves all sixteen properties, and each branch turns any null it returns
    * into an error.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(),
      "extInfoVersion")

   @Volatile
   private var constructorRef: Constructor<ExtInfo>? = null

   override fun fromJson(reader: JsonReader): ExtInfo {
      var extInfoVersion: String? = null
      var appPackageName: String? = null
      var shortVersion: String? = null
      var longVersion: String? = null
      var osVersion: String? = null
      var deviceModelName: String? = null
      var locale: String? = null
      var abbreviation: String? = null
      var carrier: String? = null
      var screenWidth: String? = null
      var screenHeight: String? = null
      var screenDensity: String? = null
      var cpuCores: String? = null
      var externalStorageSize: String? = null
      var freeSpaceExternalStorageSize: String? = null
      var timeZone: String? = null
      // Starts with all 32 bits set, and each property read clears its own bit, so a set bit among
      // the low sixteen marks an absent property. Example: reading only extInfoVersion and
      // timeZone clears 0x1 and 0x8000, leaving 0xFFFF7FFE.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         // A repeated key overwrites the earlier value and clears the same bit again.
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // A JSON null throws here instead of falling back to the default; only a missing
               // key gets the default.
               extInfoVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extInfoVersion",
                  "extInfoVersion", reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               appPackageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPackageName",
                  "appPackageName", reader)
               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               shortVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortVersion",
                  "shortVersion", reader)
               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               longVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longVersion",
                  "longVersion", reader)
               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion",
                  reader)
               mask0 = mask0 and 0x10.inv()
            }
            5 -> {
               deviceModelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModelName",
                  "deviceModelName", reader)
               mask0 = mask0 and 0x20.inv()
            }
            6 -> {
               locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
               mask0 = mask0 and 0x40.inv()
            }
            7 -> {
               abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation",
                  "abbreviation", reader)
               mask0 = mask0 and 0x80.inv()
            }
            8 -> {
               carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier", "carrier", reader)
               mask0 = mask0 and 0x100.inv()
            }
            9 -> {
               screenWidth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenWidth",
                  "screenWidth", reader)
               mask0 = mask0 and 0x200.inv()
            }
            10 -> {
               screenHeight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenHeight",
                  "screenHeight", reader)
               mask0 = mask0 and 0x400.inv()
            }
            11 -> {
               screenDensity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenDensity",
                  "screenDensity", reader)
               mask0 = mask0 and 0x800.inv()
            }
            12 -> {
               cpuCores = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpuCores", "cpuCores",
                  reader)
               mask0 = mask0 and 0x1000.inv()
            }
            13 -> {
               externalStorageSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalStorageSize",
                  "externalStorageSize", reader)
               mask0 = mask0 and 0x2000.inv()
            }
            14 -> {
               freeSpaceExternalStorageSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeSpaceExternalStorageSize",
                  "freeSpaceExternalStorageSize", reader)
               mask0 = mask0 and 0x4000.inv()
            }
            15 -> {
               timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone", "timeZone",
                  reader)
               mask0 = mask0 and 0x8000.inv()
            }
         }
      }
      reader.endObject()
      // All sixteen properties were read, so no defaults are needed.
      if (mask0 == 0xffff0000.toInt()) {
         // The mask equals 0xFFFF0000 only when all low sixteen bits are cleared, so every !! here
         // is non-null.
         return ExtInfo(extInfoVersion!!, appPackageName!!, shortVersion!!, longVersion!!, osVersion!!,
            deviceModelName!!, locale!!, abbreviation!!, carrier!!, screenWidth!!, screenHeight!!,
            screenDensity!!, cpuCores!!, externalStorageSize!!, freeSpaceExternalStorageSize!!, timeZone!!)
      }
      // The synthetic constructor takes the sixteen strings, then an Int mask and a marker; Kotlin
      // uses the default for each parameter whose bit is set, so the nulls passed for absent
      // properties are never used.
      val localConstructor = constructorRef ?:
         ExtInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Continuing the example, 0xFFFF7FFE makes ExtInfo compute defaults for the fourteen middle
      // properties, reading the current device for them, while the two read values are kept.
      return localConstructor.newInstance(extInfoVersion, appPackageName, shortVersion, longVersion,
         osVersion, deviceModelName, locale, abbreviation, carrier, screenWidth, screenHeight,
         screenDensity, cpuCores, externalStorageSize, freeSpaceExternalStorageSize, timeZone, mask0,
         null)
   }

   /**
    * Always writes all sixteen keys in a fixed order, so a round trip never leaves a property to
    * its default; a null value throws and points to nullSafe().
    */
   override fun toJson(writer: JsonWriter, value_: ExtInfo?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("extInfoVersion")
      stringAdapter.toJson(writer, value_.extInfoVersion)
      writer.name("appPackageName")
      stringAdapter.toJson(writer, value_.appPackageName)
      writer.name("shortVersion")
      stringAdapter.toJson(writer, value_.shortVersion)
      writer.name("longVersion")
      stringAdapter.toJson(writer, value_.longVersion)
      writer.name("osVersion")
      stringAdapter.toJson(writer, value_.osVersion)
      writer.name("deviceModelName")
      stringAdapter.toJson(writer, value_.deviceModelName)
      writer.name("locale")
      stringAdapter.toJson(writer, value_.locale)
      writer.name("abbreviation")
      stringAdapter.toJson(writer, value_.abbreviation)
      writer.name("carrier")
      stringAdapter.toJson(writer, value_.carrier)
      writer.name("screenWidth")
      stringAdapter.toJson(writer, value_.screenWidth)
      writer.name("screenHeight")
      stringAdapter.toJson(writer, value_.screenHeight)
      writer.name("screenDensity")
      stringAdapter.toJson(writer, value_.screenDensity)
      writer.name("cpuCores")
      stringAdapter.toJson(writer, value_.cpuCores)
      writer.name("externalStorageSize")
      stringAdapter.toJson(writer, value_.externalStorageSize)
      writer.name("freeSpaceExternalStorageSize")
      stringAdapter.toJson(writer, value_.freeSpaceExternalStorageSize)
      writer.name("timeZone")
      stringAdapter.toJson(writer, value_.timeZone)
      writer.endObject()
   }

   /**
    * Capacity 29 fits the fixed text GeneratedJsonAdapter(ExtInfo) exactly.
    */
   override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ExtInfo").append(')') }
}
