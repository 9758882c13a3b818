/*
 * Predicate that accepts only names starting with the message-template prefix.
 */
package unnamed

internal val MessageTemplateFilter = { name: String -> name.startsWith("SB_MESSAGE_TEMPLATE_") }
