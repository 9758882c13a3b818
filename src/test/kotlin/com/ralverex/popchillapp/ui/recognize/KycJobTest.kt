package com.ralverex.popchillapp.ui.recognize

import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import unnamed.WalletRecognizeViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import backend.BackendServer
import backend.WalletArea
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * J20: the main screen opens the identity check on its KYC guide; a document choice sets the
 * progress, confirming shows the agreement page, whose next button waits for the agreement; back
 * steps through the pages, then asks before leaving. With the card's pictures in, the person form
 * sends the card and the form's edits to the stand-in and its result shows. The request's result
 * page: a failure asks before leaving, a success outside the KYC flow hands the main screen the
 * listing to go on with.
 */
@RunWith(RobolectricTestRunner::class)
class KycJobTest {
    private fun openIdentityCheck(): Pair<ActivateActivity, NavController> {
        val main = MainScreenDriver.mainScreenAs(1)
        main.openActivateScreen(true)
        val activity = Robolectric.buildActivity(ActivateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return activity to (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun theGuideStepsToItsAgreementAndAsksBeforeLeaving() {
        val (activity, nav) = openIdentityCheck()
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)

        activity.findViewById<TextView>(R.id.rb1).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("25%", activity.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals(25, activity.findViewById<ProgressBar>(R.id.progressBar).progress)

        activity.findViewById<TextView>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        val pages = activity.findViewById<ViewFlipper>(R.id.swipeView)
        assertEquals(2, pages.displayedChild)
        val next = activity.findViewById<TextView>(R.id.nextButton)
        assertFalse(next.isEnabled)
        activity.findViewById<TextView>(R.id.agreeCheck).performClick()
        assertTrue(next.isEnabled)

        next.performClick()
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(R.id.kycDocumentFormFragment, nav.currentDestination?.id)
        assertFalse(activity.findViewById<TextView>(R.id.submitButton).isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)
        val pagesAgain = activity.findViewById<ViewFlipper>(R.id.swipeView)
        assertEquals(2, pagesAgain.displayedChild)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pagesAgain.displayedChild)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.kyc_exit_title), exit.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun aFailedRequestAsksBeforeLeavingWhereASuccessLeadsOnToTheListing() {
        val (activity, nav) = openIdentityCheck()
        nav.navigate(R.id.requestResultFragment, bundleOf("isSuccess" to false, "isKyc" to false))
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.failure_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(activity.isFinishing)
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        val (done, doneNav) = openIdentityCheck()
        doneNav.navigate(R.id.requestResultFragment, bundleOf("isSuccess" to true, "isKyc" to false))
        ShadowLooper.idleMainLooper()
        done.findViewById<TextView>(R.id.actionButton).apply { assertEquals(done.getString(R.string.continue_shelf), text.toString()) }.performClick()
        assertTrue(done.isFinishing)
        assertTrue(shadowOf(done).resultIntent.getBooleanExtra("navigateToListing", false))
    }

    @Test
    fun theFormShowsWhatTheIdCardsRecognitionGave() {
        val (activity, nav) = openIdentityCheck()
        ViewModelProvider(activity)[WalletRecognizeViewModel::class.java].recognizeData =
            RecognizeData("Lin Mei", null, null, null, 2020, 5, 1, "A123456789", 2, "Taipei", null, null, null, null, null, null, null)
        nav.navigate(R.id.actionIdCardGuideFragmentToBackUploadFragment)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("Lin Mei", activity.findViewById<EditText>(R.id.idCardNameInput).text.toString())
        assertEquals("A123456789", activity.findViewById<EditText>(R.id.idCardNoInput).text.toString())
        assertEquals("Taipei", activity.findViewById<TextView>(R.id.idCardPlaceView).text.toString())
    }

    /** Through the guide (a document chosen, the agreement checked) to the person form, the card's two pictures and recognition in. */
    private fun formWithPictures(recognized: RecognizeData): Pair<ActivateActivity, NavController> {
        val (activity, nav) = openIdentityCheck()
        ViewModelProvider(activity)[WalletRecognizeViewModel::class.java].apply {
            recognizeData = recognized
            idCardFrontFile = File(activity.cacheDir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2)) }
            idCardBackFile = File(activity.cacheDir, "rear.jpg").apply { writeBytes(byteArrayOf(3, 4)) }
        }
        activity.findViewById<TextView>(R.id.rb1).performClick()
        activity.findViewById<TextView>(R.id.button).performClick()
        activity.findViewById<TextView>(R.id.agreeCheck).performClick()
        activity.findViewById<TextView>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        return activity to nav
    }

    private fun recognized(issueDay: Int?) =
        RecognizeData("Lin Mei", null, null, null, 2020, 5, issueDay, "A123456789", 2, "Taipei", null, null, null, null, null, null, null)

    @Test
    fun theFormIsSentWithTheCardsPicturesAndItsResultShows() {
        val (activity, nav) = formWithPictures(recognized(1))
        val submit = activity.findViewById<TextView>(R.id.submitButton)
        assertTrue(submit.isEnabled)
        activity.findViewById<EditText>(R.id.idCardNameInput).setText("Lin Mei-ling")
        submit.performClick()
        await { nav.currentDestination?.id == R.id.requestResultFragment }
        assertEquals(activity.getString(R.string.success_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        val sent = BackendServer.shared.area<WalletArea>().kycRequests.single()
        assertEquals("Lin Mei-ling", sent.fields["idcard_name"])
        assertEquals(listOf("A123456789", "2020", "1"), listOf(sent.fields["idcard_no"], sent.fields["idcard_issue_year"], sent.fields["idcard_issue_day"]))
        assertEquals(2, sent.files.size)
    }

    @Test
    fun aCardWithoutItsIssueDateIsNotSentAndTheFailureShows() {
        val (activity, nav) = formWithPictures(recognized(null))
        activity.findViewById<TextView>(R.id.submitButton).performClick()
        await { nav.currentDestination?.id == R.id.requestResultFragment }
        assertEquals(activity.getString(R.string.failure_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        assertTrue(BackendServer.shared.area<WalletArea>().kycRequests.isEmpty())
    }
}
