package com.ralverex.popchillapp.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8, a photo from the gallery finds the products that look like it. */
@RunWith(RobolectricTestRunner::class)
class SearchByPictureJobTest {

    @Test
    fun aBluePhotoFromTheGalleryShowsTheBlueProductFirst() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_to_search_by_picture)
        // The close, gallery and capture buttons, in that order.
        val gallery = MainScreenDriver.await {
            MainScreenDriver.nodes(main.window.decorView).filter { SemanticsActions.OnClick in it.config }.getOrNull(1)
        }
        gallery.config[SemanticsActions.OnClick].action!!.invoke()
        val pick = MainScreenDriver.await { shadowOf(main).nextStartedActivityForResult }

        val photo = File(main.cacheDir, "blue.png")
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { for (x in 0..39) for (y in 0..39) setRGB(x, y, 0x2233C0) }, "png", photo)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val list = MainScreenDriver.await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchByPictureResultFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals(listOf("Blue denim coat", "Black leather bag", "Red wool coat", "Red canvas bag"),
            MainScreenDriver.texts(list).map { it.substringBefore('\n') })
    }
}
