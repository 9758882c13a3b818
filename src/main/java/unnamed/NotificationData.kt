/*
 * Reads a notification's label, template key, template variables and tags from a JsonObject. A
 * missing label or key becomes an empty string, missing variables are read from an empty object,
 * and missing tags become an empty list.
 */
package unnamed

import java.util.LinkedHashMap

class NotificationData(json: JsonObject) {
    val label: String = json.getString("label", "")
    val templateKey: String = json.getString("template_key", "")
    val templateVariables: LinkedHashMap<String, Any?> = json.getObjectOrNull("template_variables").let {
        it ?: JsonObject()
    }.getStringValues()
    val tags: List<String> = json.getFlatList("tags") ?: listOf()

    override fun toString(): String {
        return "NotificationData(label='$label', templateKey='$templateKey', templateVariables=$templateVariables, tags=$tags)"
    }
}
