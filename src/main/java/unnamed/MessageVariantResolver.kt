/*
 * Picks a message variant id. The first key of "android", "app" and "all" found in
 * message.variants decides the result, which is its entry for the context language or, if that is
 * absent, its "default" entry. The result is null when none of the keys exist.
 */
package unnamed

object MessageVariantResolver {
    private val PREFERRED_VARIANT_ORDER = listOf("android", "app", "all")

    fun variantIdForMessage(message: Message, languageContext: LanguageContext): String? {
        val language = languageContext.language
        for (variantKey in PREFERRED_VARIANT_ORDER) {
            if (message.variants.containsKey(variantKey)) {
                val languageMap = message.variants[variantKey]!! as Map<String, String>
                // Later keys are never tried. If "android" exists but lacks both the language and
                // "default", the result is null even when "app" would match.
                return if (!languageMap.containsKey(language)) languageMap["default"] else languageMap[language]
            }
        }
        return null
    }
}
