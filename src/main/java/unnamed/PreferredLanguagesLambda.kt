/*
 * Updates the channel member matching the session user from the request context, then assigns
 * preferred_languages last so it overrides anything updateFrom set. Returns Unit when the member
 * exists and null otherwise; contextMap must be a LanguageRequest or the cast throws.
 */
package unnamed

class PreferredLanguagesLambda(val contextMap: UiStateProvider) : (GroupChannel) -> Unit? {

    override fun invoke(channel: GroupChannel): Unit? {
        val localeOrder = contextMap as LanguageRequest
        val sessionManager = localeOrder.sessionManager
        val context = localeOrder.context

        // Find member by user ID and apply the JSON settings
        val member = channel.findMember(sessionManager.userId)
        if (member != null) {
            val settings = member.data
            settings.updateFrom(context)
            val languages = context.getList("preferred_languages")
            settings.preferredLanguages = languages
            return Unit
        }

        return null
    }
}
