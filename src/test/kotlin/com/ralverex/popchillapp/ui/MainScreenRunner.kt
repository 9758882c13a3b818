package com.ralverex.popchillapp.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Opens the main screen as the app does after its splash (not the first launch, so on the home
 * tab), signed in as [userId] of the backend stand-in or signed out, and reads what it shows.
 */
object MainScreenRunner {
    fun start(userId: Int? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        app.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", userId?.let { BackendServer.shared.signIn(it) }).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until [found] gives a value (the app's calls go to other threads). */
    fun <T> await(found: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            found()?.let { return it }
            Thread.sleep(25)
        }
        return found() ?: throw AssertionError("the screen did not show it")
    }

    /** The texts that [view] shows, its text views' and its compose content's, in order. */
    fun texts(view: View): List<String> = buildList {
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.children.forEach(::node)
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { add(it.toString()) }
            (v as? ViewRootForTest)?.let { node(it.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }
}
