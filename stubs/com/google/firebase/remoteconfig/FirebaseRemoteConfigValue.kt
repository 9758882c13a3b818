// A stand-in for Firebase Remote Config's value, not the real SDK.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value

    fun asBoolean(): Boolean = when {
        value.equals("true", ignoreCase = true) || value == "1" -> true
        value.equals("false", ignoreCase = true) || value == "0" || value.isEmpty() -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }
}
