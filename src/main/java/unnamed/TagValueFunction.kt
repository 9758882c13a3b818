/*
 * Function whose behaviour is fixed by type. Types 0 and 1 only cast the argument to String or
 * Long and return Unit. Any other type parses the argument as a language tag into a LocaleHolder.
 */
package unnamed

import java.util.Locale

class TagValueFunction(
    private val type: Int
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when(type) {
            0 -> {
                p1 as String
                return Unit
            }
            1 -> {
                p1 as Long
                return Unit
            }
            else -> {
                val localeTag = p1 as String
                val locale = Locale.forLanguageTag(localeTag)
                // forLanguageTag yields "und" for an ill-formed tag, such as one using
                // underscores; the holder is still returned after the error is logged.
                if (locale.toLanguageTag() == "und") {
                    android.util.Log.e("Locale", "The language tag " + localeTag + " " + "is not well-formed. Locale is resolved to Undetermined. Note that underscore '_'" + " is not a valid subtag delimiter and must be replaced with '-'.")
                }
                return LocaleHolder(locale)
            }
        }
    }
}
