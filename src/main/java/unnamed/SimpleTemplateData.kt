/*
 * A template key with its variables in insertion order. Variable values may be null.
 */
package unnamed

data class SimpleTemplateData(
        val key: String,
        val variables: LinkedHashMap<String, Any?>
)
