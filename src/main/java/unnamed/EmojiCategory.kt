/*
 * Builds an emoji category from JSON data, each field falling back to zero, an empty string or an
 * empty list when its key is absent, and writes it back to JSON, where each emoji keeps only its
 * key and url. Equality and hash depend on id alone. A companion initializer creates a
 * JsonConverter with code 6 that maps between the two forms.
 */
package unnamed

class EmojiCategory(json: JsonData) {
    val id = DataExtensions.getLong(json, "id", 0L)
    val name = DataExtensions.getString(json, "name", "")
    val url = DataExtensions.getString(json, "url", "")
    val emojis = DataExtensions.getObjectListOrDefault(json, "emojis", emptyList()).map { Emoji(it) }

    fun toJsonObject(): JsonData {
        val json = JsonData()
        json.putLong(id, "id")
        json.putString("name", name)
        json.putString("url", url)
        synchronized(emojis) {
            val list = emojis.map { emoji ->
                val item = JsonData()
                item.putString("key", emoji.key)
                item.putString("url", emoji.url)
                item
            }
            DataExtensions.putList(json, "emojis", list, JsonList(list))
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        // The exact class must match, so a subclass instance never equals an EmojiCategory, while
        // two categories with the same id but different names or emojis are equal.
        if (other != null && other.javaClass == EmojiCategory::class.java) {
            val category = other as EmojiCategory
            if (id == category.id) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "EmojiCategory{id='$id', name='$name', url='$url', emojis=$emojis}"
    }

    companion object {
        init {
            // JSON converter for this type; the instance is not kept.
            object : JsonConverter(6) {
                override fun fromJson(json: JsonData): Any {
                    return EmojiCategory(json)
                }

                override fun toJsonTree(value: Any): JsonData {
                    return (value as EmojiCategory).toJsonObject()
                }
            }
        }
    }
}
