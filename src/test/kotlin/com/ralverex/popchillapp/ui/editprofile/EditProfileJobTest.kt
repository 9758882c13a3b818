package com.ralverex.popchillapp.ui.editprofile

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountCache
import unnamed.putAccountCoroutine

/**
 * J24: a signed-in user opens edit profile from the main screen, taps the display name, types a
 * new one and saves it; the stand-in keeps it and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest {

    /** The composable node under [root] whose text is [text]. */
    private fun node(root: View, text: String): SemanticsNode? {
        val compose = composeViews(root).firstOrNull() ?: return null
        compose.measureAndLayoutForTest()
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))
            if (texts.any { it.text == text }) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        return find(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun composeViews(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList())

    /** The nearest node from [node] up that takes a click. */
    private fun click(node: SemanticsNode) {
        var current: SemanticsNode? = node
        while (current != null && current.config.getOrNull(SemanticsActions.OnClick) == null) current = current.parent
        current!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aUserChangesTheDisplayName() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        putAccountCoroutine(AccountCache(app), Account(1, server.signIn(1), "refresh", 0, 3600, 86400))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.navHostFragment.navController
        nav.navigate(R.id.action_mainFragment_to_editProfileFragmentEntry)
        val root = activity.window.decorView

        try {
            changeTheDisplayName(root, nav)
            assertEquals("Amy Chen", server.area<UserArea>().users.getValue(1).displayName)
            await { node(root, "Amy Chen") }
        } finally {
            server.area<UserArea>().users.getValue(1).displayName = "Amy"
        }
    }

    private fun changeTheDisplayName(root: View, nav: NavController) {
        click(await { node(root, "Amy") })
        await { nav.currentDestination?.id?.takeIf { it == R.id.updateProfileFragment } }
        val field = await { node(root, "Amy")?.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Amy Chen"))
        click(await { node(root, root.context.getString(R.string.edit_profile_save)) })
        await { nav.currentDestination?.id?.takeIf { it == R.id.editProfileFragment } }
    }
}
