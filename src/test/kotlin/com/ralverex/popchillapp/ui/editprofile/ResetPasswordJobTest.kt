/*
 * Runs the reset-password flow that starts from edit profile, using Compose semantics for the
 * edit-profile row and classic views on the reset and code-check screens. askForCode signs in as
 * user 1 through mainScreenAs, opens edit profile, clicks the password row and submits a phone
 * number. Each test then waits on the NavController destination and checks BackendServer.shared
 * for stored codes, passwords and sessions.
 */
package com.ralverex.popchillapp.ui.editprofile

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import backend.EntryArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache

/**
 * Reset password: from edit profile the signed-in user asks for a code for the account's phone
 * number, types it with a new password and is signed in again with it; a number with no account
 * gets no code.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest {

    /** Opens edit profile, taps the password row and asks for a code for [phone]. */
    private fun askForCode(phone: String): MainActivity {
        val activity = mainScreenAs(1)
        val nav = activity.navHostFragment.navController
        nav.navigate(R.id.action_mainFragment_to_editProfileFragmentEntry)
        // awaitNode returns the label's node; the loop climbs its parents to the row that takes
        // the click.
        var row = activity.awaitNode("密碼", at = R.id.editProfileFragment)
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { nav.currentDestination?.id == R.id.resetPasswordFragment }
        // The form's country code starts at +886, so the server stores codes under +886 plus the
        // local number, as with +886912345678 below.
        assertEquals("+886", activity.findViewById<TextView>(R.id.subtitleText).text.toString())
        activity.findViewById<EditText>(R.id.inputField).setText(phone)
        // The click only starts the request; each caller waits for its outcome.
        activity.findViewById<Button>(R.id.actionButton).performClick()
        return activity
    }

    @Test
    fun aUserResetsThePasswordFromEditProfile() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val activity = askForCode("912345678")
        val nav = activity.navHostFragment.navController
        waitUntil { nav.currentDestination?.id == R.id.verifySmsFragment }
        // Back from the code check stays on the form, then the code is asked for again.
        nav.popBackStack()
        // Idling the main looper lets the pop finish before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.resetPasswordFragment, nav.currentDestination?.id)
        // Asks for a code again; the code read below is whatever the server holds for the number
        // at that point.
        activity.findViewById<Button>(R.id.actionButton).performClick()
        waitUntil { nav.currentDestination?.id == R.id.verifySmsFragment }
        assertEquals(R.id.verifySmsFragment, nav.currentDestination?.id)

        // On the code-check screen the code goes into the field whose id is phoneInput.
        activity.findViewById<EditText>(R.id.phoneInput).setText(server.area<EntryArea>().smsCodes.getValue("+886912345678"))
        activity.findViewById<EditText>(R.id.passwordInput).setText("fresh2025")
        // Idling lets the form react to both typed texts before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
        // The activity finishes once the new password is accepted and the user is signed in again.
        waitUntil { activity.isFinishing }

        assertEquals("fresh2025", server.area<EntryArea>().passwords[1])
        // The token saved in AccountCache must map to user 1 in the server's sessions.
        assertEquals(1, server.sessions[AccountCache(app).getAccessToken()])
        // Signing in again starts MainActivity afresh.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aNumberWithNoAccountGetsNoCode() {
        val server = BackendServer.shared
        val activity = askForCode("911000111")
        val error = activity.findViewById<TextView>(R.id.errorMessage)
        // The error view turns visible only once the server's refusal arrives.
        waitUntil { error.visibility == View.VISIBLE }

        assertEquals("此手機號碼尚未註冊", error.text.toString())
        assertEquals(R.id.resetPasswordFragment, activity.navHostFragment.navController.currentDestination?.id)
        // No code is stored for the unknown number.
        assertNull(server.area<EntryArea>().smsCodes["+886911000111"])
    }
}
