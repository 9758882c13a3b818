/*
 * Finds the locale for a country code and stores it as the current locale if one matches. It
 * returns Unit when a locale is stored and null when there is no match or the mapping is null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Locale

class SetLocaleByCountrySuspend(
    val repository: ConfigCache,
    val countryCode: String
) {

   operator fun invoke(): Unit? {
        val list = repository.getLocaleMapping()
        // The last locale with a matching country code wins
        var locale: Locale? = null
        list?.map { if (it.countryCode == countryCode) { locale = it } }
        val result = locale
        result?.let {
            repository.putObjectIfPresent(it, "KEY_CONFIG_CURRENT_LOCALE")
            return Unit
        }
        return null
    }
}
