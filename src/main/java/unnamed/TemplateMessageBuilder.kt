/*
 * Looks up a template by key in the registry, renders it with the context and mention maps, and
 * parses the result into a TemplateMessage. A missing template throws SendbirdException with code
 * 801000. Any render or parse exception is rethrown with code 801001, keeping only its message.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class TemplateMessageBuilder(
    @JvmField val registry: KeyedLookup,
) {

    /**
     * Renders the template registered under [templateKey] and parses the result.
     */
    @Throws(SendbirdException::class)
    fun createFromTemplate(
        templateKey: String,
        context: TemplateContext,
        mentionedUserIdsMap: Map<String, String>?,
        mentionedUsersMap: Map<String, List<SimpleTemplateData>>?
    ): TemplateMessage {
        val template = registry.lookup(templateKey)
        template ?: throw SendbirdException("Template must exist",
                801000)

        return try {
            val compatibleJson = template.render(context, registry,
                mentionedUserIdsMap, mentionedUsersMap)
            SendbirdMessageParser.fromJson(compatibleJson)
        } catch (e: Exception) {
            throw SendbirdException("Failed to parse template, detail=${e.message}",
                801001)
        }
    }

    companion object
}
