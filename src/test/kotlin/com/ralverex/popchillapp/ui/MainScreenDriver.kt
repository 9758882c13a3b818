package com.ralverex.popchillapp.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.ralverex.popchillapp.ui.main.views.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Opens the main screen as a signed-in user and reads what its compose screens show. */
object MainScreenDriver {

    /** Signs [userId] in as the app keeps its account and opens the main screen. */
    fun mainScreenAs(userId: Int, token: String = BackendServer.shared.signIn(userId)): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", token).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh-$userId")
            .putInt("KEY_ACCOUNT_USER_ID", userId).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The merged semantics nodes of the compose screens under [view]. */
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        // Measured first, as a frame would: lazy lists compose their rows while measured.
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Runs the app until a node shows [text] (on the destination [at], if given), and returns that node. */
    fun MainActivity.awaitNode(text: String, at: Int? = null): SemanticsNode {
        repeat(200) {
            // As the compose test rule does: state changes are announced, then a frame's time passes.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (at == null || navHostFragment.navController.currentDestination?.id == at) {
                nodes(window.decorView).firstOrNull { text in it.texts() }?.let { return it }
            }
            Thread.sleep(25)
        }
        throw AssertionError("no \"$text\" in ${nodes(window.decorView).flatMap { it.texts() }}")
    }
}
