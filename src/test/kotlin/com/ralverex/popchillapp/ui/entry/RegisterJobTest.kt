package com.ralverex.popchillapp.ui.entry

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountCache

/**
 * J4 sign up: from the landing screen the user types a phone number, gets a code by SMS, types it
 * with a password on the code check, and the new account is signed in and sent to onboarding; a
 * phone number that has an account and a wrong code are refused.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    /** Opens sign up from the landing screen, types [phone] and confirms the send-code dialog. */
    private fun sendCode(phone: String): Pair<EntryActivity, NavController> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(EntryActivity::class.java, Intent(app, EntryActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment).navController
        activity.findViewById<Button>(R.id.btnSignUp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.phoneEditText).setText(phone)
        activity.findViewById<Button>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity to nav
    }

    private fun submit(activity: EntryActivity, code: String, password: String) {
        activity.findViewById<EditText>(R.id.phoneInput).setText(code)
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
    }

    @Test
    fun aNewUserSignsUpWithTheSmsCodeAndGoesOnToOnboarding() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val (activity, nav) = sendCode("911222333")
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        assertEquals(R.id.checkConfirmCodeFragment, nav.currentDestination?.id)

        submit(activity, server.area<EntryArea>().smsCodes.getValue("+886911222333"), "hello2024")
        waitUntil { activity.isFinishing }

        val user = server.area<UserArea>().users.values.single { it.phone == "911222333" }
        assertEquals("hello2024", server.area<EntryArea>().passwords[user.id])
        assertEquals(user.id, server.sessions[AccountCache(app).getAccessToken()])
        assertEquals(ProfileActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPhoneNumberWithAnAccountGetsNoCode() {
        val server = BackendServer.shared
        val (activity, nav) = sendCode("912345678")
        val phone = activity.findViewById<EditText>(R.id.phoneEditText)
        waitUntil { phone.error != null }

        assertEquals("此手機號碼已註冊", phone.error.toString())
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        assertNull(server.area<EntryArea>().smsCodes["+886912345678"])
    }

    @Test
    fun aWrongCodeCreatesNoAccount() {
        val server = BackendServer.shared
        val (activity, nav) = sendCode("911222333")
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        val sent = server.area<EntryArea>().smsCodes.getValue("+886911222333")

        submit(activity, if (sent == "000000") "000001" else "000000", "hello2024")
        val error = activity.findViewById<TextView>(R.id.errorText)
        waitUntil { error.text.isNotEmpty() }

        assertEquals("驗證碼錯誤", error.text.toString())
        assertFalse(server.area<UserArea>().users.values.any { it.phone == "911222333" })
        assertFalse(activity.isFinishing)
    }
}
