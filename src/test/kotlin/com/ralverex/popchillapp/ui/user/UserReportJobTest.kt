/*
 * Drives the user report sheet under Robolectric against the shared BackendServer. reportBob seeds
 * user 2, opens UserReportFragment with 2 as reportTarget, waits for three reason rows, picks the
 * second and submits. The tests then read ProfileArea.reports, whose triples start with the
 * signed-in user and the report target. After one submit the first test expects exactly one new
 * triple; the second seeds a report first and expects the list to stay at one.
 */
package com.ralverex.popchillapp.ui.user

import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.ProfileArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.user.views.UserReportFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reporting a user: the sheet lists the stand-in's reasons and sends the picked one. */
@RunWith(RobolectricTestRunner::class)
class UserReportJobTest {

    /**
     * Must be called on a screen already made by mainScreenAs. User 2 is written into UserArea
     * before navigating, so the sheet's target exists. The sheet is returned so a caller can look
     * at its submit button after the click.
     */
    private fun reportBob(main: MainActivity): UserReportFragment {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        val sheet = main.open<UserReportFragment>(object : NavDirections {
            override val actionId = R.id.userReportFragment
            override val arguments = bundleOf("reportTarget" to 2)
        })
        val reasons = sheet.requireView().findViewById<RecyclerView>(R.id.user_report_reasons)
        // Clicking before the list has bound its rows would find no child at index 1; the test
        // expects exactly three reasons.
        await { reasons.takeIf { it.childCount == 3 } }
        (reasons.getChildAt(1) as RadioButton).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.user_report_submit).performClick()
        return sheet
    }

    @Test
    fun aPickedReasonIsSentAndTheUserIsToldItWasTaken() {
        val main = mainScreenAs(1)
        reportBob(main)
        // The reports list is checked only once an AlertDialog is showing, so the submit has
        // answered by then.
        await { ShadowDialog.getLatestDialog()?.takeIf { it is androidx.appcompat.app.AlertDialog && it.isShowing } }
        assertEquals(listOf(Triple(1, 2, 2)), BackendServer.shared.area<ProfileArea>().reports)
    }

    @Test
    fun aSecondReportOfTheSameUserIsRefusedAndNotKept() {
        val main = mainScreenAs(1)
        // This triple differs from the one the sheet sends only in its third value. So the test
        // expects a repeat of reporter and target to be refused whatever reason is picked.
        BackendServer.shared.area<ProfileArea>().reports.add(Triple(1, 2, 1))
        val sheet = reportBob(main)
        val submit = sheet.requireView().findViewById<android.widget.Button>(R.id.user_report_submit)
        // The button is enabled again with its submit label once the request is over; the label is
        // the product report's string resource.
        await { submit.takeIf { it.isEnabled && it.text == sheet.getString(R.string.product_report_submit) } }
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == "你已檢舉過這位用戶" } }
        // Size 1 means only the seeded triple remains.
        assertEquals(1, BackendServer.shared.area<ProfileArea>().reports.size)
    }
}
