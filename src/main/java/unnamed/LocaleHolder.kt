/*
 * Wraps a Locale so that equality, hashing and the string form all use its language tag, which
 * keeps equals and hashCode consistent with each other.
 */
package unnamed

import java.util.Locale

class LocaleHolder(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is LocaleHolder) {
            return false
        }

        if (this === other) {
            return true
        }

        // Locales built in different ways still compare equal when they yield the same language
        // tag.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
