package com.ralverex.popchillapp.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.search.SearchMainFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import backend.BackendServer
import com.ralverex.popchillapp.ui.main.views.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Opens the main screen, signed in or out, and reads what its views and compose screens show. */
object MainScreenDriver {
    /** How long a wait goes on, in wall time: the app's calls answer on other threads, slowly on a busy machine. */
    private const val PATIENCE_MS = 60_000L

    /** Opens the main screen signed out, as the app does after its splash (not the first launch, so on the home tab). */
    fun start(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Signs [userId] in on the stand-in and keeps the account as the app does. */
    fun signIn(userId: Int, token: String = BackendServer.shared.signIn(userId)) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", token).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh-$userId")
            .putInt("KEY_ACCOUNT_USER_ID", userId).putInt("KEY_ACCOUNT_SESSION_ID", 7).commit()
    }

    /** Signs [userId] in and opens the main screen. */
    fun mainScreenAs(userId: Int, token: String = BackendServer.shared.signIn(userId)): MainActivity {
        signIn(userId, token)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Signs [userId] in and gives the app's own [T] (an API on its Retrofit client, a repository), as Koin has it. */
    inline fun <reified T : Any> appAs(userId: Int): T {
        signIn(userId)
        return GlobalContext.get().get()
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
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (System.currentTimeMillis() < end) {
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

    /**
     * Runs the main looper, a frame's time at a step (compose recomposes on frames), until [found]
     * gives a value other than false (the app's calls go to other threads).
     */
    fun <T> await(found: () -> T?): T {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.takeUnless { it == false }?.let { return it }
            Thread.sleep(25)
        }
        return found()?.takeUnless { it == false } ?: throw AssertionError("the screen did not show it")
    }

    /** Runs the main looper as [await] does until [done]. */
    fun waitUntil(done: () -> Boolean) {
        await { done() }
    }

    /** Goes where [directions] lead and gives the screen of type [F] once its view is up. */
    inline fun <reified F : Fragment> MainActivity.open(directions: NavDirections): F {
        navHostFragment.navController.navigate(directions)
        return await { navHostFragment.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.view != null } }
    }

    /** Types [keyword] into the search page of the main screen's search tab and runs its search, as a user does. */
    fun MainActivity.searchProducts(keyword: String) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_notification
        val page = await { navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchMainFragment>().firstOrNull()?.view }
        val root = await { composeRoot(page) }
        fun field(): SemanticsNode {
            root.measureAndLayoutForTest()
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first { SemanticsActions.SetText in it.config }
        }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(keyword))
        shadowOf(Looper.getMainLooper()).idle()
        field().config[SemanticsActions.OnImeAction].action!!()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** The texts that [view] shows, its text views' and its compose content's, in order (what is typed in a field left out). */
    fun texts(view: View): List<String> = buildList {
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.children.forEach(::node)
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || v is EditText) return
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
