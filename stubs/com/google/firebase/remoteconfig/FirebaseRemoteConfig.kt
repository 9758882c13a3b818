// A stand-in for Firebase Remote Config, not the real SDK: no server is asked. It keeps the
// defaults that the app sets (as strings, as the real one stores them), a fetch finds no remote
// values, and getValue answers from the defaults or, failing them, with a static empty value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        for ((key, value) in defaults) {
            // A ByteArray is decoded as UTF-8; anything else through toString, so true is "true".
            this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
        }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue {
        val value = defaults[key] ?: return FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
        return FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT)
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
