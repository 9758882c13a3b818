package com.ralverex.popchillapp

import backend.BackendServer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.ralverex.popchillapp.data.models.app.Domain
import org.koin.core.context.GlobalContext

/**
 * The app as the tests run it. Before RalveRexApp.onCreate: the API base URL setting (the debug
 * domain) points at the backend stand-in on this machine, and Firebase and the Facebook SDK start
 * with test options, as the libraries' start-up providers and the google-services values do in a
 * built app (Robolectric installs no providers). Koin's global context outlives the app in the
 * test JVM, so it stops with each test's app.
 */
class TestRalveRexApp : RalveRexApp() {
    override fun onCreate() {
        getSharedPreferences("SHARED_PREF_KEY_CONFIG", MODE_PRIVATE).edit()
            .putString("KEY_CONFIG_DEBUG_DOMAIN", Gson().toJson(Domain("stand-in", BackendServer.shared.baseUrl)))
            // A returning user's start: the first launch's language setting has no screen yet.
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("test-project")
                    .setApiKey("test-api-key")
                    .setGcmSenderId("000000000000")
                    .build()
            )
        }
        FacebookSdk.setApplicationId("0000000000000000")
        FacebookSdk.setClientToken("test-client-token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }

    override fun onTerminate() {
        GlobalContext.stopKoin()
        super.onTerminate()
    }
}
