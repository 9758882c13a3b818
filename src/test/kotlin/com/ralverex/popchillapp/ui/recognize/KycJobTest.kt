/*
 * Drives the identity-check activity started from the settings screen and steps through its nav
 * graph, idling the main looper after each step. openIdentityCheck captures the intent the main
 * screen starts and builds ActivateActivity from it, keeping the controller for later recreation.
 * formWithPictures stores a card on the server's wallet area, walks the guide, calls takeFromAlbum
 * for both sides, and waits on the shared WalletRecognizeViewModel until the person form opens.
 * Assertions read views directly and inspect the requests the server recorded.
 */
package com.ralverex.popchillapp.ui.recognize

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.WalletArea
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.common.views.SelectItemListDialog
import com.ralverex.popchillapp.ui.main.views.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.WalletRecognizeViewModel

/**
 * The settings' KYC row opens the identity check on its KYC guide; a document choice sets the
 * progress, confirming shows the agreement page, whose next button waits for the agreement and
 * then opens the scanner; back steps through the pages, then asks before leaving. The scanner
 * takes the card's front, then its rear, each from the album (cut to the card's frame); the
 * stand-in recognizes the card and the person form shows it (the rear's issue date and kind too);
 * the place and card type are picked in their lists, and the form sends the card's pictures with
 * the form's edits to the stand-in and its result shows, and stays, sent once, when a turned device recreates the
 * screen. The request's result page: a failure asks before leaving, a success outside
 * the KYC flow hands the main screen the listing to go on with. A Newebpay link opens the guide
 * of the payment service on its first page.
 */
@RunWith(RobolectricTestRunner::class)
class KycJobTest {
    /** The identity check last opened, to recreate it as a turn of the device does. */
    private lateinit var identityCheck: ActivityController<ActivateActivity>

    /**
     * Returns the activity with its inner NavController, and also stores the controller in
     * identityCheck so a test can recreate that activity later.
     */
    private fun openIdentityCheck(): Pair<ActivateActivity, NavController> {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        // The settings row is a Compose node, clicked through its semantics action.
        main.awaitNode("身分認證", at = R.id.my_settings).config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric only records the started intent rather than launching it, so the test builds
        // ActivateActivity from that intent itself.
        val started = await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ActivateActivity::class.java.name } }
        identityCheck = Robolectric.buildActivity(ActivateActivity::class.java, started).setup()
        val activity = identityCheck.get()
        // Runs posted navigation and fragment work so the start destination is in place before the
        // controller is read.
        ShadowLooper.idleMainLooper()
        return activity to (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun theGuideStepsToItsAgreementAndAsksBeforeLeaving() {
        val (activity, nav) = openIdentityCheck()
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)

        // Picking the first document option sets the title and progress bar to 25% once 100 ms of
        // looper time has passed.
        activity.findViewById<TextView>(R.id.rb1).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("25%", activity.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals(25, activity.findViewById<ProgressBar>(R.id.progressBar).progress)

        // Confirming flips the pages to child 2, the agreement page. Its next button stays
        // disabled until the agreement box is checked.
        activity.findViewById<TextView>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        val pages = activity.findViewById<ViewFlipper>(R.id.swipeView)
        assertEquals(2, pages.displayedChild)
        val next = activity.findViewById<TextView>(R.id.nextButton)
        assertFalse(next.isEnabled)
        activity.findViewById<TextView>(R.id.agreeCheck).performClick()
        assertTrue(next.isEnabled)

        // Next navigates to the scanner, which starts on the front-side guideline.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.scannerFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.front_camera_guideline), activity.findViewById<TextView>(R.id.instructionText).text.toString())
        // Back from the scanner returns to the guide on page 2, not on its first page.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.kycGuideFragment, nav.currentDestination?.id)
        val pagesAgain = activity.findViewById<ViewFlipper>(R.id.swipeView)
        assertEquals(2, pagesAgain.displayedChild)

        // Each back press on the guide moves one page earlier, from 2 to 1. The press after that
        // stays on the guide and shows the exit confirmation dialog.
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
        // Navigates straight to the result page with a failure outside KYC, skipping the form.
        nav.navigate(R.id.requestResultFragment, bundleOf("isSuccess" to false, "isKyc" to false))
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.failure_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        // Showing the dialog does not finish the activity; only its positive button does.
        assertFalse(activity.isFinishing)
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        // A second identity check is opened, and identityCheck now holds its controller.
        val (done, doneNav) = openIdentityCheck()
        doneNav.navigate(R.id.requestResultFragment, bundleOf("isSuccess" to true, "isKyc" to false))
        ShadowLooper.idleMainLooper()
        done.findViewById<TextView>(R.id.actionButton).apply { assertEquals(done.getString(R.string.continue_shelf), text.toString()) }.performClick()
        assertTrue(done.isFinishing)
        // The success page's action button finishes the activity with navigateToListing set true
        // in its result intent.
        assertTrue(shadowOf(done).resultIntent.getBooleanExtra("navigateToListing", false))
    }

    @Test
    fun aNewebpayLinkOpensThePaymentServiceGuideOnItsFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        MainScreenDriver.signIn(1)
        app.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0).edit().putBoolean("KEY_CONFIG_FIRST_LAUNCH", false).commit()
        // This link arrives as intent data rather than as the app_link extra. The main screen
        // answers by starting the identity check.
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("https://www.shop.example/kyc-neweb"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val started = await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ActivateActivity::class.java.name } }
        val activity = Robolectric.buildActivity(ActivateActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        // The payment service guide's front and back hints on its first page; the bank hint is
        // empty there.
        assertEquals(listOf("請拍攝健保卡正面。", "請維持證件照片色彩完整影像清晰，避免反光、模糊、切面或遮蔽原證件個人資料。", ""),
            listOf(R.id.frontHint, R.id.backHint, R.id.bankHint).map { activity.findViewById<TextView>(it).text.toString() })
    }

    /** On the scanner: its toolbar's album item, the sheet's album row, a picture of [width] x [height] from the album; the cut picture shows and next takes it. */
    private fun takeFromAlbum(activity: ActivateActivity, width: Int, height: Int) {
        // R.id.toggle_torch is the view clicked as the album item. Tapping it opens a bottom sheet
        // whose album row is clicked next.
        await { activity.findViewById<View>(R.id.toggle_torch) }.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btn_select_album)!!.performClick()
        // The album request is recorded as an activity started for result with ACTION_GET_CONTENT.
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        // A gray PNG of the requested size is written under a unique name in the cache dir, so
        // decoding gets a valid image. Callers pass 1600x1200 for the front and 1200x1600 for the
        // rear.
        val picture = File(activity.cacheDir, "card_${System.nanoTime()}.png")
        picture.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file's Uri is delivered as the album's OK result for that same request intent.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture is decoded and saved off the main thread, then shown.
        await { activity.findViewById<View>(R.id.cameraPreview).takeIf { it.visibility == View.VISIBLE } }
        // Next takes the shown picture: to the rear side after the front, and on toward
        // recognition after the rear.
        activity.findViewById<View>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Through the guide (a document chosen, the agreement checked) and the scanner's two sides to the person form. */
    private fun formWithPictures(card: Map<String, Any?>): Pair<ActivateActivity, NavController> {
        // The card is stored under user 1 on the wallet area before the flow starts.
        BackendServer.shared.area<WalletArea>().idCards[1] = card
        val (activity, nav) = openIdentityCheck()
        activity.findViewById<TextView>(R.id.rb1).performClick()
        activity.findViewById<TextView>(R.id.button).performClick()
        activity.findViewById<TextView>(R.id.agreeCheck).performClick()
        activity.findViewById<TextView>(R.id.nextButton).performClick()
        ShadowLooper.idleMainLooper()
        takeFromAlbum(activity, 1600, 1200)
        assertEquals(R.id.scannerFragment, nav.currentDestination?.id)
        // After the front, the scanner stays on the same destination and switches to the rear-side
        // guideline.
        assertEquals(activity.getString(R.string.rear_camera_guideline), activity.findViewById<TextView>(R.id.instructionText).text.toString())
        takeFromAlbum(activity, 1200, 1600)
        val shared = ViewModelProvider(activity)[WalletRecognizeViewModel::class.java]
        // Waits until the shared view model holds a recognized name and place.
        await { shared.recognizeData?.takeIf { it.idCardName != null && it.idCardPlace != null } }
        // Advances 2100 ms of looper time before checking that the person form is shown.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(R.id.kycDocumentFormFragment, nav.currentDestination?.id)
        return activity to nav
    }

    /**
     * With issueDay null the card has no issue day, which the last test uses. idcard_from 1 is
     * shown as the first kind, and picking the other kind sends 2.
     */
    private fun card(issueDay: Int?) = mapOf("idcard_name" to "Lin Mei", "idcard_birth_year" to 1990, "idcard_birth_month" to 3,
        "idcard_birth_day" to 7, "idcard_no" to "A123456789", "idcard_issue_year" to 2020, "idcard_issue_month" to 5,
        "idcard_issue_day" to issueDay, "idcard_from" to 1, "idcard_place" to "北縣")

    /**
     * Waits for the one SelectItemListDialog among the nav host's child fragments. It then
     * measures and lays out the dialog's recycler at 1080 px wide so its rows exist as children,
     * and clicks the row whose text equals option; single throws unless exactly one row matches.
     */
    private fun pick(activity: ActivateActivity, option: String) {
        ShadowLooper.idleMainLooper()
        val sheet = await {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
                .filterIsInstance<SelectItemListDialog>().singleOrNull()?.view
        }
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerview_description)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == option }.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theScannedCardFillsTheFormWhichIsSentWithItsPicturesAndEdits() {
        // Issue day 1 makes the card complete, so the form can be sent.
        val (activity, nav) = formWithPictures(card(1))
        assertEquals("Lin Mei", activity.findViewById<EditText>(R.id.idCardNameInput).text.toString())
        assertEquals("A123456789", activity.findViewById<EditText>(R.id.idCardNoInput).text.toString())
        assertEquals("北縣", activity.findViewById<TextView>(R.id.idCardPlaceView).text.toString())
        assertEquals("初發", activity.findViewById<TextView>(R.id.nationalityView).text.toString())
        // The issue date is shown as year/month/day without zero padding.
        assertEquals("2020/5/1", activity.findViewById<TextView>(R.id.cardIssueDateView).text.toString())

        // The recognized values are edited: the name is typed, and the place and the card kind are
        // picked from their lists.
        activity.findViewById<EditText>(R.id.idCardNameInput).setText("Lin Mei-ling")
        activity.findViewById<TextView>(R.id.idCardPlaceView).performClick()
        pick(activity, "新北市")
        activity.findViewById<TextView>(R.id.nationalityView).performClick()
        pick(activity, "補發")
        assertEquals("新北市", activity.findViewById<TextView>(R.id.idCardPlaceView).text.toString())
        assertEquals("補發", activity.findViewById<TextView>(R.id.nationalityView).text.toString())

        val submit = activity.findViewById<TextView>(R.id.submitButton)
        assertTrue(submit.isEnabled)
        submit.performClick()
        await { nav.currentDestination?.id == R.id.requestResultFragment }
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.success_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        // single also asserts that exactly one request reached the server.
        val sent = BackendServer.shared.area<WalletArea>().kycRequests.single()
        assertEquals("Lin Mei-ling", sent.fields["idcard_name"])
        // Issue year and day go as strings, the picked place as its text, and the picked kind as
        // 2.
        assertEquals(listOf("A123456789", "2020", "1", "新北市", "2"),
            listOf("idcard_no", "idcard_issue_year", "idcard_issue_day", "idcard_place", "idcard_from").map { sent.fields[it] })
        // Only the two card pictures are attached, front before rear.
        assertEquals(listOf("image_idcard_front", "image_idcard_rear"), sent.files)
    }

    @Test
    fun aFormSentOnceIsNotSentAgainWhenItsResultPageIsRecreated() {
        // The form is sent once before the activity is recreated.
        val (activity, nav) = formWithPictures(card(1))
        activity.findViewById<TextView>(R.id.submitButton).performClick()
        await { nav.currentDestination?.id == R.id.requestResultFragment }
        val sent = BackendServer.shared.area<WalletArea>().kycRequests
        assertEquals(1, sent.size)

        // A turn of the device recreates the screen, with the sending page behind the result.
        val again = identityCheck.recreate().get()
        val againNav = (again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Sixty rounds of 20 ms looper time plus 25 ms real sleep give both posted and off-thread
        // work time to run after recreation.
        repeat(60) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(25) }
        assertEquals(R.id.requestResultFragment, againNav.currentDestination?.id)
        // The upload page stays on the back stack behind the result page after recreation.
        assertEquals(R.id.customerUploadFragment, againNav.previousBackStackEntry?.destination?.id)
        assertEquals(again.getString(R.string.success_service_request), again.findViewById<TextView>(R.id.footerView).text.toString())
        // The same recorded list still holds one request, so recreating the screen sent nothing
        // more.
        assertEquals(1, sent.size)
    }

    @Test
    fun aCardWithoutItsIssueDateIsNotSentAndTheFailureShows() {
        // Without an issue day, submitting still leads to the result page, but the page shows the
        // failure and no request reaches the server.
        val (activity, nav) = formWithPictures(card(null))
        activity.findViewById<TextView>(R.id.submitButton).performClick()
        await { nav.currentDestination?.id == R.id.requestResultFragment }
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.failure_service_request), activity.findViewById<TextView>(R.id.footerView).text.toString())
        assertTrue(BackendServer.shared.area<WalletArea>().kycRequests.isEmpty())
    }
}
