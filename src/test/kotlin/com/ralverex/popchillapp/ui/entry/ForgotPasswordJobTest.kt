/*
 * Drives the forgot-password flow in EntryActivity through classic views. askForCode starts from
 * the signed-out main screen, goes from landing to log in to forgot password, and requests a code.
 * submit types the code and new password on the code-check screen. Tests wait on the entry
 * NavController, then check BackendServer.shared's codes, passwords and sessions together with the
 * AccountCache token.
 */
package com.ralverex.popchillapp.ui.entry

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.EntryArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache

/**
 * Forgot password: from the main screen's log in the user opens forgot password, asks for a
 * code by SMS, types it with a new password on the code check, and is signed in with it; a number
 * with no account, a wrong code and a password that the rules refuse each show their message and
 * change nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

    /** From the main screen opens log in, taps forgot password and asks for a code for [phone]. */
    private fun askForCode(phone: String): Pair<EntryActivity, NavController> {
        val activity = entryFromTheMainScreen()
        // The entry steps live in entryNavHostFragment, whose controller reports which step is
        // current.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment).navController
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        // Each click navigates through posted work; idling the main looper completes it before the
        // next view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.btnForgotPassword).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.forgotPasswordFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.selfLoginAccountText).setText(phone)
        // The code request is asynchronous, so callers wait for the next destination or an error.
        activity.findViewById<Button>(R.id.selfLoginGetConfirmCode).performClick()
        return activity to nav
    }

    private fun submit(activity: EntryActivity, code: String, password: String) {
        // On the code-check screen the code goes into the field whose id is phoneInput.
        activity.findViewById<EditText>(R.id.phoneInput).setText(code)
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        // Idles before the click so the form has seen both texts.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
    }

    @Test
    fun aUserResetsThePasswordWithTheSmsCodeAndIsSignedIn() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val (activity, nav) = askForCode("912345678")
        // The code-check screen appears only after the server has sent a code.
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }

        submit(activity, server.area<EntryArea>().smsCodes.getValue("+886912345678"), "newpass99")
        // The entry activity finishes once the reset succeeds and the user is signed in.
        waitUntil { activity.isFinishing }

        assertEquals("newpass99", server.area<EntryArea>().passwords[1])
        assertEquals(1, server.sessions[AccountCache(app).getAccessToken()])
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun refusedInputShowsItsMessageAndChangesNothing() {
        val server = BackendServer.shared
        // Session count taken before any step, so the last check shows that none of the refusals
        // signed anyone in.
        val sessions = server.sessions.size
        val (activity, nav) = askForCode("911000111")
        val error = activity.findViewById<TextView>(R.id.errorView)
        // isShown also requires every ancestor to be visible, so a visible error inside a hidden
        // layout does not count.
        waitUntil { error.isShown }
        assertEquals("此手機號碼尚未註冊", error.text.toString())
        assertEquals(R.id.forgotPasswordFragment, nav.currentDestination?.id)
        assertNull(server.area<EntryArea>().smsCodes["+886911000111"])

        activity.findViewById<EditText>(R.id.selfLoginAccountText).setText("912345678")
        activity.findViewById<Button>(R.id.selfLoginGetConfirmCode).performClick()
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        val sent = server.area<EntryArea>().smsCodes.getValue("+886912345678")
        // Picks a code that always differs from the one sent. If the server sent 000000 the test
        // types 000001; for a sent 123456 it types 000000.
        submit(activity, if (sent == "000000") "000001" else "000000", "newpass99")
        val codeError = activity.findViewById<TextView>(R.id.errorText)
        // errorText is empty until the code is refused.
        waitUntil { codeError.text.isNotEmpty() }
        assertEquals("驗證碼錯誤", codeError.text.toString())

        // The correct code with a password the rules refuse; that error shows on the password
        // field itself.
        submit(activity, sent, "short")
        val password = activity.findViewById<EditText>(R.id.passwordInput)
        waitUntil { password.error != null }
        assertEquals("密碼需至少 8 碼，包含英文字母與數字", password.error.toString())

        // User 1 still has the seeded password after all three refusals.
        assertEquals("amy12345", server.area<EntryArea>().passwords[1])
        assertFalse(activity.isFinishing)
        assertEquals(sessions, server.sessions.size)
    }
}
