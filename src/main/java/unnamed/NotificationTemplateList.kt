/*
 * Builds a NotificationTemplateList from a JSON object string by decoding each entry of its
 * "templates" array on its own. Entries that fail to decode are skipped, so one bad template never
 * discards the rest.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

@Serializable
data class NotificationTemplateList(
    val templates: List<TemplateDefinition>
) {

    companion object {
        fun fromJson(jsonString: String): NotificationTemplateList {
            val templateList = mutableListOf<TemplateDefinition>()
            // Input that isn't valid JSON, or isn't a JSON object, throws here, outside the
            // per-template try.
            val json = defaultJson().parseToJsonElement(jsonString).jsonObject

            // 提取 templates 陣列
            json["templates"]?.jsonArray?.forEach { templateJson ->
                try {
                    // A "templates" key whose value isn't an array throws before this loop runs; a
                    // missing key leaves the list empty.
                    val template = defaultJson().decodeFromJsonElement<TemplateDefinition>(templateJson)
                    templateList.add(template)
                } catch (e: Exception) {
                    // The failing entry's stack trace is printed and the loop carries on with the
                    // next entry.
                    e.printStackTrace()
                }
            }

            // toList hands out a read-only copy instead of the mutable builder list.
            return NotificationTemplateList(templateList.toList())
        }
    }
}
