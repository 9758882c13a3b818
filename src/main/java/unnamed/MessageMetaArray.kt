/*
 * Holds a string key with a growing list of string values and converts to and from a JSON object
 * with "key" and "value" members through the nested Serializer. Equality and hashing use the key
 * alone, so two instances with the same key but different values are equal.
 */
package unnamed

import java.lang.reflect.Type

public class MessageMetaArray(
    key: String,
    value: List<String>
  ) {
    public final val key: String

    private final val _value: MutableList<String>

    init {
      this.key = key
      // toMutableList copies, so later appends never change the caller's list.
      this._value = value.toMutableList()
    }

    internal fun addValues(value: List<String>) {
      for (element in value) {
        // The lock is taken once per element, so appends from another thread can interleave
        // between the elements of one call.
        synchronized(this) {
          this._value.add(element)
        }
      }
    }

    public fun toJson(): JsonObject {
      val root: JsonObject = JsonObject()
      root.addProperty("key", this.key)
      root.add("value", JsonConversions.toJsonArray(this._value))
      return root
    }

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (MessageMetaArray::class.java != other?.javaClass) {
        return false
      } else {
        val that: MessageMetaArray = other as MessageMetaArray
        return this.key == that.key
      }
    }

    public override fun hashCode(): Int {
      return HashUtils.hashAll(this.key)
    }

    public override fun toString(): String {
      return "MessageMetaArray(key='${this.key}', _value=${this._value})"
    }

    public class Serializer : ValueSerializer<MessageMetaArray>, ValueDeserializer<MessageMetaArray> {
      public override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonContext): MessageMetaArray? {
          if (json !is JsonObject) {
              return null
          }
        val root: JsonObject = json.getAsJsonObject()
        // Returns null for a non-object element or a missing key, and a missing value list becomes
        // empty.
        val key: String? = getStringOrNull(root, "key")
        if (key != null) {
          val values: List<String> = getFlatListOrDefault(root, "value", emptyList())
          return MessageMetaArray(key, values)
        } else {
          return null
        }
      }

      public override fun serialize(src: MessageMetaArray, typeOfSrc: Type, context: SerializerContext): JsonElement {
        return src.toJson()
      }
    }
  }
