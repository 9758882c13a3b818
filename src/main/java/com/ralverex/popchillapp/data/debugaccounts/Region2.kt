package com.ralverex.popchillapp.data.debugaccounts

/**
 * The regions a debug test account can sign in from. countryCode is what the login sends, dialCode
 * and flag are what the account list shows. Stored entries keep the enum name; imports give the
 * country as TW, HK or MO, the same names.
 */
enum class Region2(
    val countryCode: String,
    val dialCode: String,
    val displayName: String,
    val flag: String,
) {
    TW("886", "+886", "台灣", "🇹🇼"),
    HK("852", "+852", "香港", "🇭🇰"),
    MO("853", "+853", "澳門", "🇲🇴");

    /** Finds a region by the country an import entry gives (TW, HK or MO). */
    object Lookup {
        fun find(country: String): Region2? = entries.firstOrNull { it.name == country }
    }

    companion object {
        val lookup = Lookup

        /** The region stored under this enum name, or null when no region has it. */
        fun fromName(name: String): Region2? = entries.firstOrNull { it.name == name }
    }
}
