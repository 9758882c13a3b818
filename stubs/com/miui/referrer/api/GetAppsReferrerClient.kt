// A stand-in for Xiaomi's GetApps install-referrer client (not served here), not the real
// library: no GetApps store runs on this machine, so a connection always finishes as unavailable
// and no referrer is ever read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(val context: Context) {

    /** Tells [listener] at once that the store's referrer service is unavailable. */
    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun endConnection() {
    }

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("not connected")

    class Builder(val context: Context) {
        fun build() = GetAppsReferrerClient(context)
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}

/** The answer of a connection to the store's referrer service. */
interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}

/** An install referrer as the store's service gives it. */
class GetAppsReferrerDetails(
    val installReferrer: String,
    val installVersion: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
)
