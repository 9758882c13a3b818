/*
 * Drives the picture search under Robolectric: cameraPage opens it from the bottom navigation and
 * a Compose button described "Search by picture", and pick taps the gallery button, answers the
 * started picker with a PNG written to the cache directory, and waits for the results list to
 * fill. Test photos are 40 by 40 images whose columns 0 to 29 take one colour and 30 to 39
 * another, so a crop can take in the second colour alone. The tests check the result order, that
 * exactly one image search request reaches BackendServer, that a camera that cannot bind leaves
 * the gallery usable, and that dragging the crop window changes the results.
 */
package com.ralverex.popchillapp.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment
import java.awt.image.BufferedImage
import backend.BackendServer
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A photo from the gallery finds the products that look like it; the crop window picks the part searched. */
@RunWith(RobolectricTestRunner::class)
class SearchByPictureJobTest {

    /**
     * Picks [photo] from the gallery of the picture search ([page], by default opened by the search tab's camera) and gives
     * the results list once it holds products.
     */
    private fun pick(main: MainActivity, photo: BufferedImage, page: View = cameraPage(main).requireView()): RecyclerView {
        // The close, gallery and capture buttons, in that order.
        val gallery = MainScreenDriver.await {
            // The second clickable node of the page is the gallery button; getOrNull keeps the
            // wait going until at least two clickable nodes exist.
            MainScreenDriver.nodes(page).filter { SemanticsActions.OnClick in it.config }.getOrNull(1)
        }
        gallery.config[SemanticsActions.OnClick].action!!.invoke()
        // The gallery starts an activity for a result; the test takes its intent and answers it as
        // a picker would, with RESULT_OK and the file's URI.
        val pick = MainScreenDriver.await { shadowOf(main).nextStartedActivityForResult }
        val file = File(main.cacheDir, "photo.png").also { ImageIO.write(photo, "png", it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Yields null until the results fragment's list exists and its adapter has at least one
        // item.
        return MainScreenDriver.await { resultsList(main)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    /** Opens the picture search by the search tab's camera. */
    private fun cameraPage(main: MainActivity): SearchByPictureComposeFragment {
        // Selects the item R.id.nav_notification, which the tests treat as the search tab holding
        // the camera button.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_notification
        MainScreenDriver.await {
            MainScreenDriver.nodes(main.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search by picture") }
        }.config[SemanticsActions.OnClick].action!!()
        return MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchByPictureComposeFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    /**
     * Null until the results fragment is added and has a view.
     */
    private fun resultsList(main: MainActivity) = main.navHostFragment.childFragmentManager.fragments
        .filterIsInstance<SearchByPictureResultFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Each item's text starts with the product title; what follows the first line break is
     * dropped.
     */
    private fun titles(list: RecyclerView) = MainScreenDriver.texts(list).map { it.substringBefore('\n') }

    /**
     * Columns x below 30 take left and the rest take right, so right fills the last quarter of the
     * width.
     */
    private fun picture(left: Int, right: Int) = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply {
        for (x in 0..39) for (y in 0..39) setRGB(x, y, if (x < 30) left else right)
    }

    @Test
    fun aBluePhotoFromTheGalleryShowsTheBlueProductFirst() {
        val main = MainScreenDriver.mainScreenAs(1)
        val list = pick(main, picture(0x2233C0, 0x2233C0))
        // With both halves one colour the whole picture is searched, and all four products come
        // back in this order.
        assertEquals(listOf("Blue denim coat", "Black leather bag", "Red wool coat", "Red canvas bag"), titles(list))
        // The pick is sent once: past the results page's crop set-up, no search is loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Count only once no dialog shows, so no search is still loading when the requests are
        // counted.
        MainScreenDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(1, BackendServer.shared.received.count { it == "POST searchProductsByImage" })
    }

    @Test
    fun theCameraGrantedOnAMachineWithoutOneLeavesTheGalleryToSearchWith() {
        val main = MainScreenDriver.mainScreenAs(1)
        val page = cameraPage(main)
        // Waits for the page's camera permission request, then grants it both in the application
        // and through the activity's callback; an IntArray of zeros means PERMISSION_GRANTED for
        // every permission.
        val asked = MainScreenDriver.await { shadowOf(main).lastRequestedPermission }
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Waits until the camera provider's future completes, then idles the main looper so the
        // page reacts to it.
        MainScreenDriver.waitUntil { ProcessCameraProvider.getInstance(main).isDone }
        shadowOf(Looper.getMainLooper()).idle()
        // No camera exists, so the view model's cameraBound stays false.
        assertFalse(page.viewModel.cameraBound.value)
        // The same page's gallery still finds the photo's products.
        assertEquals("Blue denim coat", titles(pick(main, picture(0x2233C0, 0x2233C0), page.requireView())).first())
    }

    @Test
    fun draggingTheCropWindowOntoTheBluePartSearchesThatPartOnly() {
        val main = MainScreenDriver.mainScreenAs(1)
        // Red on the left three quarters, blue on the right quarter: the whole picture is red.
        val list = pick(main, picture(0xC02020, 0x2030C0))
        // Only the first word of the top title is checked: with the whole picture searched, a red
        // product comes first.
        assertEquals("Red", titles(list).first().substringBefore(' '))

        // The results sheet covers the crop view while expanded, so it is collapsed again until it
        // stays collapsed.
        val sheet = main.findViewById<View>(R.id.bottom_sheet)
        // Each load state the results get expands the sheet again: collapse it until it stays.
        MainScreenDriver.waitUntil {
            BottomSheetBehavior.from(sheet).run {
                if (state == BottomSheetBehavior.STATE_EXPANDED) state = BottomSheetBehavior.STATE_COLLAPSED
                state == BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        val crop = main.findViewById<CropImageView>(R.id.cropImageView)
        // The picture is square and centred; its left edge is the crop window's.
        val side = minOf(crop.width, crop.height).toFloat()
        val left = (crop.width - side) / 2
        val y = crop.height / 2f
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to left + 1, MotionEvent.ACTION_MOVE to left + side * 0.8f, MotionEvent.ACTION_UP to left + side * 0.8f)) {
            // Every event of the drag shares one time and a meta state of 0, and is sent at the
            // view's vertical middle.
            crop.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // A new search for the cropped part puts the blue product first.
        MainScreenDriver.waitUntil { resultsList(main)?.let { titles(it).firstOrNull() } == "Blue denim coat" }
    }
}
