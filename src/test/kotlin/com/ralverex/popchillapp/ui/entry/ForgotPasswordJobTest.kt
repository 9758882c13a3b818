package com.ralverex.popchillapp.ui.entry

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.EntryArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache

/**
 * J4 forgot password: the user asks for a code by SMS, types it with a new password on the code
 * check, and is signed in with it; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

    /** Opens log in, goes on to forgot password, asks for a code for Amy's phone: the code check shows. */
    private fun openCodeCheck(): EntryActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EntryActivity::class.java).putExtra("navigate_to_login", true)
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment).navController
        nav.navigate(R.id.action_login_to_forgotPassword)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.selfLoginAccountText).setText("912345678")
        activity.findViewById<Button>(R.id.selfLoginGetConfirmCode).performClick()
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        assertEquals(R.id.checkConfirmCodeFragment, nav.currentDestination?.id)
        return activity
    }

    private fun submit(activity: EntryActivity, code: String, password: String) {
        activity.findViewById<EditText>(R.id.phoneInput).setText(code)
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
    }

    @Test
    fun aUserResetsThePasswordWithTheSmsCodeAndIsSignedIn() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val activity = openCodeCheck()

        submit(activity, server.area<EntryArea>().smsCodes.getValue("+886912345678"), "newpass99")
        waitUntil { activity.isFinishing }

        assertEquals("newpass99", server.area<EntryArea>().passwords[1])
        assertEquals(1, server.sessions[AccountCache(app).getAccessToken()])
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongCodeIsRefusedAndThePasswordStays() {
        val server = BackendServer.shared
        val activity = openCodeCheck()
        val sent = server.area<EntryArea>().smsCodes.getValue("+886912345678")
        val sessions = server.sessions.size

        submit(activity, if (sent == "000000") "000001" else "000000", "newpass99")
        val error = activity.findViewById<TextView>(R.id.errorText)
        waitUntil { error.text.isNotEmpty() }

        assertEquals("驗證碼錯誤", error.text.toString())
        assertEquals("amy12345", server.area<EntryArea>().passwords[1])
        assertFalse(activity.isFinishing)
        assertEquals(sessions, server.sessions.size)
    }
}
