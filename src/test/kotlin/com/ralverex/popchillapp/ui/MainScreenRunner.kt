package com.ralverex.popchillapp.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Opens the main screen signed out, as the app does after its splash (not the first launch, so on
 * the home tab), and reads what its views and compose screens show. MainScreenDriver opens it
 * signed in.
 */
object MainScreenRunner {
    fun start(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs the main looper, a frame's time at a step (compose recomposes on frames), until [found]
     * gives a value (the app's calls go to other threads).
     */
    fun <T> await(found: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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
            (v as? ViewRootForTest)?.let {
                it.measureAndLayoutForTest()
                node(it.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }
}
