/*
 * Reads the default locale's country and maps a country code to one of three promo links, with HK,
 * MO and a shared fallback for both the main and the alternate link.
 */
package unnamed

import java.util.Locale

object CountryUtils {
    /**
     * Gets current device country code
     */
    @JvmStatic
    fun getCurrentCountry(): String? {
        return try {
            val displayCountry = Locale.getDefault().country
            AppLogger.log("CountryUtils displayCountry: $displayCountry")
            displayCountry
        } catch (e: Exception) {
            e.printStackTrace()
            // Null comes back only if reading or logging the country throws.
            null
        }
    }

    /**
     * Returns the link for the given country code
     */
    @JvmStatic
    fun getPromoLinkForCountry(countryCode: String?): String {
        // Matching is exact and case-sensitive, so null, "hk" or any other code gets the fallback
        // link.
        return when (countryCode) {
            "HK" -> "https://short.links.example/TEMPLATE_ID/lhl39jqb"
            "MO" -> "https://short.links.example/TEMPLATE_ID/kv385bbz"
            else -> "https://short.links.example/TEMPLATE_ID/hkzx2315"
        }
    }

    /**
     * Returns the alternate link for the given country code
     */
    @JvmStatic
    fun getAlternatePromoLinkForCountry(countryCode: String?): String {
        return when (countryCode) {
            "HK" -> "https://short.links.example/TEMPLATE_ID/w5nwtzde"
            "MO" -> "https://short.links.example/TEMPLATE_ID/vrmzbcdp"
            else -> "https://short.links.example/TEMPLATE_ID/xcrsq1x3"
        }
    }
}
