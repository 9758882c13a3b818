/*
 * Drives the edit-profile screens in Robolectric through the Compose semantics tree rather than
 * through views. node searches every Compose root under the window's decor view for a node by its
 * shown or editable text, and click climbs to the nearest clickable ancestor and fires its action.
 * save sets a field's text and then presses the save button. Each test signs user 1 in against
 * BackendServer.shared, reaches edit profile and acts on the form, then checks both the server's
 * user record and what the screen shows. Lookups run inside await because the screens load and
 * recompose asynchronously.
 */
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AccountCache
import unnamed.putAccountCoroutine

/**
 * A signed-in user opens edit profile from the main screen, taps the display name, types a
 * new one and saves it; the stand-in keeps it and the list shows it. An address the stand-in
 * refuses: the form shows the refusal while it is open, once.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest {

    /** The composable node under [root] whose text is [text]. */
    private fun node(root: View, text: String): SemanticsNode? {
        // Only the first Compose root in depth-first order is searched. While none is attached it
        // returns null, so a surrounding await keeps polling.
        val compose = composeViews(root).firstOrNull() ?: return null
        // Forces a measure and layout pass so the semantics tree reflects the latest composition
        // before it is read.
        compose.measureAndLayoutForTest()
        fun find(node: SemanticsNode): SemanticsNode? {
            // Plain Text is a list and EditableText a single value, and both are compared, so a
            // text field is matched by its current content as well as a label by its text.
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))
            if (texts.any { it.text == text }) return node
            // Depth-first in child order: the first matching node wins, and null means nothing in
            // this subtree matched.
            return node.children.firstNotNullOfOrNull(::find)
        }
        // The unmerged tree keeps a text inside a merged clickable row as its own node; click then
        // climbs back up to the row.
        return find(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Collects every view that is a Compose root, the given view first, then each child's subtree
     * in child order.
     */
    private fun composeViews(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList())

    /** The nearest node from [node] up that takes a click. */
    private fun click(node: SemanticsNode) {
        var current: SemanticsNode? = node
        // A label usually carries no click action of its own, so the walk climbs parents to the
        // enclosing row or button.
        while (current != null && current.config.getOrNull(SemanticsActions.OnClick) == null) current = current.parent
        // Fails when the clickable found is disabled, so a tap on a greyed-out control cannot pass
        // unnoticed.
        assertFalse(SemanticsProperties.Disabled in current!!.config)
        current!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aUserChangesTheDisplayName() {
        // The shared server keeps its state across tests, which is why the finally block below
        // puts the name back.
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        // Seeds the account cache with a signed-in account for user 1, using a token the server
        // itself issues so that later requests are accepted.
        putAccountCoroutine(AccountCache(app), Account(1, server.signIn(1), "refresh", 0, 3600, 86400))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.navHostFragment.navController
        // Opens edit profile by its navigation action, skipping the taps through the main screen's
        // tabs.
        nav.navigate(R.id.action_mainFragment_to_editProfileFragmentEntry)
        val root = activity.window.decorView

        try {
            changeTheDisplayName(root, nav)
            // The server record is checked first, so the save must have reached the server before
            // the list is expected to show the new name.
            assertEquals("Amy Chen", server.area<UserArea>().users.getValue(1).displayName)
            await { node(root, "Amy Chen") }
        } finally {
            // Restores the shared user's name even when an assertion fails, so other tests that
            // look for the old name still find it.
            server.area<UserArea>().users.getValue(1).displayName = "Amy"
        }
    }

    @Test
    @Config(qualifiers = "h1400dp") // the my tab's settings row sits below its first rows
    fun theEmailFormShowsItsRefusalOnceWhileOpen() {
        // Unlike the first test, this one reaches the form by tapping: the account tab, then
        // settings, then edit profile, then the email row.
        val main = mainScreenAs(1)
        val root = main.window.decorView
        // Waits until user data is cached, since the account tab's rows are drawn from it.
        await { AccountCache(main).getUserData() }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        click(main.awaitNode(main.getString(R.string.my_settings), at = R.id.nav_account))
        click(main.awaitNode(main.getString(R.string.settings_edit_profile), at = R.id.my_settings))
        // Tapping the current email opens the update form, which is checked below as
        // updateProfileFragment.
        click(main.awaitNode("amy@example.test", at = R.id.editProfileFragment))
        // Replaces the shown email with a value that has no at sign, which the server refuses.
        save(root, "amy@example.test", "noor-at-post")
        // takeIf turns a missing or different toast text into null, so await keeps polling until
        // the refusal toast appears.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "電子郵件格式錯誤" } }
        // After a refusal the form stays open.
        assertEquals(R.id.updateProfileFragment, main.navHostFragment.navController.currentDestination?.id)
        // Toast count after the refusal; the valid save below must not raise it, which shows the
        // refusal is not shown again.
        val shown = ShadowToast.shownToastCount()
        save(root, "noor-at-post", "noor@post.test")
        // A successful save closes the form, and edit profile then lists the new email.
        main.awaitNode("noor@post.test", at = R.id.editProfileFragment)
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    private fun changeTheDisplayName(root: View, nav: NavController) {
        // Clicks the first node reading the current name; click climbs from it to its row.
        click(await { node(root, "Amy") })
        // await needs a non-null value, so the destination id is mapped to null until the update
        // form is current.
        await { nav.currentDestination?.id?.takeIf { it == R.id.updateProfileFragment } }
        save(root, "Amy", "Amy Chen")
        await { nav.currentDestination?.id?.takeIf { it == R.id.editProfileFragment } }
    }

    /** Types [value] over [shown] in the open form and saves it. */
    private fun save(root: View, shown: String, value: String) {
        // The first node with the old text must accept SetText; until it does the result is null
        // and await polls again.
        val field = await { node(root, shown)?.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // SetText replaces the field's whole content, as typing over it would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // The save button is found by the text of its string resource in the running locale.
        click(await { node(root, root.context.getString(R.string.edit_profile_save)) })
    }
}
