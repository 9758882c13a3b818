/*
 * Drives ListProductViewModel, built on ProductRepository2 for 1, through picking photos, filling
 * the form, creating, editing and checking categories. It reads the results from the SearchArea
 * and ListingArea of BackendServer.shared. The looper runs paused, so each test waits with
 * waitUntil for the view model's asynchronous steps before asserting. The create and edit tests
 * remove their product from the shared product list once they have read it.
 */
package unnamed

import backend.BackendServer
import backend.ListingArea
import backend.SearchArea
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import java.io.File
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** Selling a product through the listing's view model: picked photos upload to the stand-in and the form creates the product there. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ListProductViewModelTest {
    private val server = BackendServer.shared
    private val app = RuntimeEnvironment.getApplication()

    /** Signed in as user 1, on the app's own API. */
    private fun viewModel(): ListProductViewModel {
        // observeForever with an empty observer keeps isFormValid active, so a value derived from
        // the other fields is kept current and can be read directly.
        return ListProductViewModel(ProductRepository2(appAs(1), AccountCache(app))).apply { isFormValid.observeForever {} }
    }

    /**
     * Writes the bytes to a file in the cache directory and returns its path, which is what
     * onMediaPicked takes.
     */
    private fun photoFile(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }.path

    @Test
    fun thePickedPhotoUploadsAndTheFilledFormCreatesTheProduct() {
        val viewModel = viewModel()
        viewModel.onMediaPicked(listOf(photoFile("scarf.jpg", byteArrayOf(1, 2, 3))))
        // The upload counts as done once the single photo has an imageId from the server.
        waitUntil { viewModel.photos.value!!.singleOrNull()?.imageId != null }

        viewModel.title.value = "Green scarf"
        viewModel.desc.value = "Wool, worn twice"
        viewModel.category.value = 10L
        viewModel.selectedCondition.value = Condition(2, "Like new", null, null)
        // With title, description, category and condition set but no price, the form is still
        // invalid; setting the price to 900 makes it valid.
        assertFalse(viewModel.isFormValid.value!!)
        viewModel.priceValue.value = 900
        assertTrue(viewModel.isFormValid.value!!)

        viewModel.prepareProductUpload()
        waitUntil { viewModel.uploadCompleted.value == true }
        // createdProductNo is the server's number for the new product, and it is used to find the
        // product in SearchArea and its listing in ListingArea.
        val no = viewModel.createdProductNo.value!!
        val product = server.area<SearchArea>().products.single { it.id == no }
        server.area<SearchArea>().products.remove(product)
        // The seller is 1, as signed in, and the condition is 2, taken from the chosen Condition.
        assertEquals(listOf("Green scarf", 900, 1, 2), listOf(product.title, product.price, product.sellerId, product.conditionId))
        // The new listing holds exactly the one image id the upload returned.
        assertEquals(listOf(viewModel.photos.value!!.single().imageId), server.area<ListingArea>().listings.single { it.productNo == no }.imageIds)
    }

    @Test
    fun aPhotoWhoseUploadFailsLeavesTheListAndTheFormInvalid() {
        val viewModel = viewModel()
        // The photo is an empty file; when its upload fails the error message is set and the photo
        // list ends up empty.
        viewModel.onMediaPicked(listOf(photoFile("empty.jpg", ByteArray(0))))
        waitUntil { viewModel.errorMessage.value != null }
        assertTrue(viewModel.photos.value!!.isEmpty())
        assertFalse(viewModel.isFormValid.value!!)
    }

    @Test
    fun anEditSavesTheSellersProductUnderItsNumber() {
        val viewModel = viewModel()
        // The image is put on the server first, so the existing photo, marked isNew = false,
        // refers to an image the server already has.
        server.area<ListingArea>().images["imgEdit"] = byteArrayOf(1)
        val products = server.area<SearchArea>().products
        val no = 990L
        // Product 990 is seeded into SearchArea so the edit has a product to update.
        products.add(SearchArea.Product(no, "Red wool coat", 0, "", 10, 0, 2, 3200, 1, "TW", false, Instant.now(), 0, 0))
        viewModel.setProductPhotos(listOf(Photo(id = 0, imageId = "imgEdit", isNew = false)))
        viewModel.title.value = "Red wool coat, cleaned"
        viewModel.desc.value = "Dry cleaned"
        viewModel.category.value = 10L
        viewModel.selectedCondition.value = Condition(3, "Good", null, null)
        viewModel.priceValue.value = 2900

        // prepareProductUpdate saves under the given number; the lookup below finds the same id
        // with the form's values.
        viewModel.prepareProductUpdate(no)
        waitUntil { viewModel.uploadCompleted.value == true }
        val product = products.single { it.id == no }
        products.remove(product)
        // Title, price 2900 and condition 3 all come from the form.
        assertEquals(listOf("Red wool coat, cleaned", 2900, 3), listOf(product.title, product.price, product.conditionId))
    }

    @Test
    fun aCategoryWithOtherBlocksUnderTheBlockPhotosWarnsThePhotoStep() {
        val viewModel = viewModel()
        // The category checks need the category list, so the test waits until it has loaded.
        waitUntil { viewModel.categories.value!!.isNotEmpty() }
        viewModel.checkBlockedCategory(10L)
        viewModel.setProductPhotos(listOf(Photo(id = 0, imageId = "imgFront", blockId = 1)))
        // Once a photo with blockId 1 is present, category 10 leaves the warning hidden and
        // category 20 shows it.
        viewModel.checkBlockedCategory(10L)
        assertFalse(viewModel.isVisible.value!!)
        viewModel.checkBlockedCategory(20L)
        assertTrue(viewModel.isVisible.value!!)
    }
}
