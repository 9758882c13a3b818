package com.ralverex.popchillapp

import android.content.SharedPreferences
import android.view.Choreographer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import backend.BackendServer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.ralverex.popchillapp.data.models.app.Domain
import kotlin.coroutines.ContinuationInterceptor
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatform
import org.robolectric.RuntimeEnvironment

/**
 * The app as the tests run it. Before RalveRexApp.onCreate: the backend stand-in on this machine
 * goes back to its first data and the API base URL setting (the debug domain) points at it, and Firebase and the Facebook SDK start
 * with test options, as the libraries' start-up providers and the google-services values do in a
 * built app (Robolectric installs no providers). Koin's global context outlives the app in the
 * test JVM, so it stops with each test's app.
 */
class TestRalveRexApp : RalveRexApp() {
    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        BackendServer.shared.reset()
        // Compose keeps the main thread's frame dispatcher, with the Choreographer it was made on,
        // in a thread local; Robolectric gives each test a new Choreographer, so each test's app
        // drops the old dispatcher and compose screens get frames again.
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }
            .get(null) as ThreadLocal<*>).remove()
        // Compose's shared Main dispatcher outlives a test too; a dispatch it had posted died with
        // the last test's looper and it would wait on it for good: its callback runs here, as the
        // looper would have run it.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        (callback as Runnable).run()
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
        // Koin's compose locals keep as their default the Koin, and its root scope, that they first
        // read; each test's app starts its own Koin (the earlier one's scopes are closed), so they
        // read the running one anew, as koinViewModel and koinInject do in the app's one Koin.
        val default = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        val lazyHolder = default.type.classLoader.loadClass("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
        default.set(LocalKoinApplication, lazyHolder.newInstance({ KoinPlatform.getKoin() }))
        default.set(LocalKoinScope, lazyHolder.newInstance({ KoinPlatform.getKoin().scopeRegistry.rootScope }))
        getSharedPreferences("SHARED_PREF_KEY_CONFIG", MODE_PRIVATE).edit()
            .putString("KEY_CONFIG_DEBUG_DOMAIN", Gson().toJson(Domain("stand-in", BackendServer.shared.baseUrl))).commit()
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

    /**
     * The app's singletons (AppDependencies and what it injected) outlive their app in the test
     * JVM, as they would their process: an earlier test's app hands their preference reads and
     * writes to the running one.
     */
    override fun getSharedPreferences(name: String, mode: Int): SharedPreferences {
        val running = RuntimeEnvironment.getApplication()
        return if (running !== this) running.getSharedPreferences(name, mode) else super.getSharedPreferences(name, mode)
    }

    override fun onTerminate() {
        GlobalContext.stopKoin()
        super.onTerminate()
    }
}
