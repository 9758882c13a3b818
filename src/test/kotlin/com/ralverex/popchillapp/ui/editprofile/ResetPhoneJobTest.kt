/*
 * Changes user 1's phone number through the UI. Edit profile's phone row opens the reset form, the
 * new number requests a code, and the code read from BackendServer.shared is typed on the verify
 * screen. The test then waits for the return to edit profile and checks the server's record.
 */
package com.ralverex.popchillapp.ui.editprofile

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reset phone: from edit profile the user gets a code for a new number and makes it the account's with it. */
@RunWith(RobolectricTestRunner::class)
class ResetPhoneJobTest {

    @Test
    fun aUserChangesThePhoneNumberWithACode() {
        val server = BackendServer.shared
        val activity = mainScreenAs(1)
        val nav = activity.navHostFragment.navController
        nav.navigate(R.id.action_mainFragment_to_editProfileFragmentEntry)
        var row = activity.awaitNode("手機號碼", at = R.id.editProfileFragment)
        // Climbs from the label to the row that takes the click.
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { nav.currentDestination?.id == R.id.resetPhoneNumberFragment }
        activity.findViewById<EditText>(R.id.inputField).setText("987654321")
        activity.findViewById<Button>(R.id.actionButton).performClick()
        waitUntil { nav.currentDestination?.id == R.id.verifyPhoneFragment }

        // The code is read under the +886-prefixed number, the same key that the request stored it
        // under.
        activity.findViewById<EditText>(R.id.inputField).setText(server.area<EntryArea>().smsCodes.getValue("+886987654321"))
        // Lets the form react to the typed code before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
        // Returning to edit profile marks a successful change.
        waitUntil { nav.currentDestination?.id == R.id.editProfileFragment }
        // The stored phone is the local number, without the country code.
        assertEquals("987654321", server.area<UserArea>().users.getValue(1).phone)
    }
}
