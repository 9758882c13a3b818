package com.ralverex.popchillapp.ui.listing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.ListingArea
import backend.SearchArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralverex.popchillapp.data.models.product.MediaViewerUiState
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView
import com.ralverex.popchillapp.ui.listing.photoeditor.PhotoCropEditorActivity
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment
import com.ralverex.popchillapp.ui.listing.views.SelectCategoryFragment
import com.ralverex.popchillapp.ui.listing.views.SelectConditionFragment
import com.ralverex.popchillapp.ui.listing.views.SelectSizeFragment
import com.ralverex.popchillapp.ui.listing.views.SelectStyleFragment
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment
import com.ralverex.popchillapp.ui.product.views.MediaViewerFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountCache
import unnamed.ListProductViewModel

/**
 * A signed-in user opens the listing from the Sell tab (past the stand-in's listing info),
 * adds a photo (the photo editor's result hands back a test image) and opens it in the media viewer,
 * types the title and the description on their screens, picks a category on its sheet (its photo
 * blocks and size groups load), picks a size type and a size of it, the condition, styles (two at
 * most), accessories, the brand and who pays shipping on their screens, each from its row of the form,
 * takes the photo each block asks for after the style step (the editor's picture), enters a price
 * (the earnings at it come back), sees each choice on its row, and lists the product with the
 * labelled button; the stand-in holds it with the form's and the block's photos, the styles and the
 * accessories, the listing closes and the main screen opens the seller's own page.
 */
@RunWith(RobolectricTestRunner::class)
class ListingJobTest {

    @Test
    fun aUserListsAProductWithAPickedPhoto() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        // The Sell tab's sheet and its listing option: the stand-in's listing info comes up, and
        // its first button opens the listing.
        val main = MainScreenDriver.mainScreenAs(1)
        main.findViewById<android.view.View>(R.id.btn_home).performClick()
        MainScreenDriver.await { main.supportFragmentManager.findFragmentByTag("SelectListingItemDialog")?.view }
            .findViewById<android.view.View>(R.id.launch_line).performClick()
        fun info() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.endsWith("products on sale.") == true
        }
        waitUntil { info() != null }
        info()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == ListProductActivity::class.java.name }
        val activity = Robolectric.buildActivity(ListProductActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The add item leads the photo list; the photo editor answers with a file of the device.
        val photos = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { photos.findViewHolderForAdapterPosition(0) != null }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoCropEditorActivity::class.java.name, editor.intent.component?.className)
        val picture = File(app.cacheDir, "bag.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(activity).receiveResult(
            editor.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("output_paths", arrayListOf(picture.path)).putExtra("request_tag", 0),
        )
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
        val fragment = host.childFragmentManager.fragments.single() as ListProductFragment
        val viewModel: ListProductViewModel = fragment.viewModel
        waitUntil { viewModel.photos.value!!.singleOrNull()?.imageId != null && photos.adapter!!.itemCount > 1 }

        // A tap on the photo shows it in the media viewer (page 1 of 1); its close leads back to the form.
        // The form's list shows one row at a time here, so the photo's row is bound as the list would bind it.
        val row = photos.adapter!!.run { createViewHolder(photos, getItemViewType(1)).also { bindViewHolder(it, 1) } }
        row.itemView.findViewById<android.view.View>(R.id.photoLayout).performClick()
        val viewer = MainScreenDriver.await { host.childFragmentManager.fragments.filterIsInstance<MediaViewerFragment>().singleOrNull()?.view }
        waitUntil { "1/1" in MainScreenDriver.texts(viewer) }
        assertEquals(MediaViewerUiState(listOf(picture.path), 0, 1), (host.childFragmentManager.fragments.single() as MediaViewerFragment).viewModel.uiState.value)
        MainScreenDriver.nodes(viewer).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { host.childFragmentManager.fragments.singleOrNull() === fragment && fragment.view != null }

        // The title and the description rows open their screens with the form's text; done sets the typed text.
        fun typeText(row: Int, text: String) {
            activity.findViewById<android.view.View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val step = host.childFragmentManager.fragments.last().requireView()
            step.findViewById<android.widget.EditText>(R.id.editText).setText(text)
            step.findViewById<Button>(R.id.doneButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        typeText(R.id.titleView, "Canvas tote bag")
        typeText(R.id.subtitleView, "Barely used")
        assertEquals(listOf("Canvas tote bag", "Barely used"), listOf(R.id.titleView, R.id.subtitleView).map { activity.findViewById<TextView>(it).text.toString() })

        // The category from its sheet (the first, Coats); its size groups load, and the size step offers them.
        activity.findViewById<android.view.View>(R.id.categoryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val categories = host.childFragmentManager.fragments.filterIsInstance<SelectCategoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.categoriesRecycler)
        waitUntil { categories.findViewHolderForAdapterPosition(0) != null }
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { viewModel.sizes.value!!.isNotEmpty() }
        activity.findViewById<android.view.View>(R.id.sizeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sizeTypes = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { sizeTypes.findViewHolderForAdapterPosition(0) != null }
        sizeTypes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<Button>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Clothing", listOf("Front", "Label")), listOf(viewModel.sizeType.value, viewModel.blockChoices.value?.map { it.title }))
        // With the type set, the size button opens the size step: the type's header, then its sizes; a pick enables next.
        activity.findViewById<android.view.View>(R.id.sizeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sizeStep = host.childFragmentManager.fragments.filterIsInstance<SelectSizeFragment>().single().requireView()
        val sizeRows = sizeStep.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { sizeRows.findViewHolderForAdapterPosition(1) != null }
        sizeRows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(sizeStep.findViewById<Button>(R.id.nextButton).isEnabled)
        sizeStep.findViewById<Button>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The condition from its sheet: the first choice, applied.
        activity.findViewById<android.view.View>(R.id.conditionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SelectConditionFragment>().single()
        val conditions = sheet.requireView().findViewById<RecyclerView>(R.id.conditionsRecycler)
        waitUntil { conditions.findViewHolderForAdapterPosition(0) != null }
        conditions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.requireView().findViewById<Button>(R.id.applyButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.selectedCondition.value?.id)

        // The style step offers the stand-in's styles and keeps two of three picks; back drops the picks.
        activity.findViewById<android.view.View>(R.id.styleButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val styleStep = host.childFragmentManager.fragments.filterIsInstance<SelectStyleFragment>().single()
        val styles = styleStep.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for (row in 0..2) {
            waitUntil { styles.findViewHolderForAdapterPosition(row) != null }
            styles.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(1, 2), styleStep.styleViewModel.stylesFlow.value?.map { it.id })
        assertTrue(styleStep.requireView().findViewById<Button>(R.id.nextButton).isEnabled)
        styleStep.requireView().findViewById<android.view.View>(R.id.backButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.styleChoices.value)

        // The accessory step: two picked accessories, and a custom one typed (which picks the second row).
        activity.findViewById<android.view.View>(R.id.accessoryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val accessoryStep = host.childFragmentManager.fragments.filterIsInstance<SelectAccessoryFragment>().single().requireView()
        val accessories = accessoryStep.findViewById<RecyclerView>(R.id.recyclerView)
        for (row in listOf(0, 2)) {
            waitUntil { accessories.findViewHolderForAdapterPosition(row) != null }
            accessories.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        accessoryStep.findViewById<android.widget.EditText>(R.id.editText).setText("Spare strap")
        accessoryStep.findViewById<Button>(R.id.doneButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The brand step: a search keeps the brands holding its text and offers the text itself; a picked brand enables done.
        activity.findViewById<android.view.View>(R.id.brandButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val brandStep = host.childFragmentManager.fragments.filterIsInstance<SelectBrandFragment>().single().requireView()
        val brandRows = brandStep.findViewById<RecyclerView>(R.id.recyclerView)
        brandStep.findViewById<android.widget.EditText>(R.id.searchEditText).setText("co")
        fun brandTexts() = (0 until (brandRows.adapter?.itemCount ?: 0)).map { (brandRows.findViewHolderForAdapterPosition(it)?.itemView as? TextView)?.text?.toString() }
        waitUntil { brandTexts() == listOf("Coach", "Use “co” as the brand") }
        brandRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(brandStep.findViewById<Button>(R.id.doneButton).isEnabled)
        brandStep.findViewById<Button>(R.id.doneButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The shipping row: the seller pays until the buyer is picked.
        activity.findViewById<android.view.View>(R.id.shippingButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val payers = host.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { payers.findViewHolderForAdapterPosition(1) != null }
        assertEquals(android.view.View.VISIBLE, payers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.shipment_check).visibility)
        payers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.fragments.single() === fragment)

        // The style step's next keeps the picks and leads to the photo step, which asks a photo for each
        // of the category's blocks: the editor's picture is shown, sent to the chosen block on next, and
        // with the blocks filled next hands the photos to the form, after its own.
        activity.findViewById<android.view.View>(R.id.styleButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val restyle = host.childFragmentManager.fragments.filterIsInstance<SelectStyleFragment>().single().requireView()
        val styleRows = restyle.findViewById<RecyclerView>(R.id.recyclerView)
        for (row in listOf(0, 2)) {
            waitUntil { styleRows.findViewHolderForAdapterPosition(row) != null }
            styleRows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        restyle.findViewById<Button>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photoStep = host.childFragmentManager.fragments.filterIsInstance<UploadPhotoFragment>().single().requireView()
        val blockRows = photoStep.findViewById<RecyclerView>(R.id.photoList)
        fun rows() = (0..1).map { (blockRows.findViewHolderForAdapterPosition(it)?.itemView as? TextView)?.text?.toString() }
        waitUntil { rows() == listOf("Front 0/1", "Label 0/1") }
        // Next waits while the Front block lacks its photo.
        photoStep.findViewById<Button>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.photos.value!!.single().blockId == null && photoStep.isAttachedToWindow)
        photoStep.findViewById<Button>(R.id.addButton).performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        val shot = File(app.cacheDir, "front.png")
        shot.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("output_paths", arrayListOf(shot.path)))
        photoStep.findViewById<Button>(R.id.nextButton).performClick()
        waitUntil { rows() == listOf("Front 1/1", "Label 0/1") }
        photoStep.findViewById<Button>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val (formPhoto, blockPhoto) = viewModel.photos.value!!
        assertEquals(listOf(null, 1), listOf(formPhoto.blockId, blockPhoto.blockId))

        // The price step from the earnings item: the allowed range comes from the stand-in; a price
        // below it shows its error, a fitting one the fee and income, and apply sets it on the listing.
        activity.findViewById<android.view.View>(R.id.profitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val priceStep = host.childFragmentManager.fragments.filterIsInstance<InputPriceFragment>().single().requireView()
        fun text(id: Int) = priceStep.findViewById<TextView>(id).text.toString()
        waitUntil { text(R.id.priceLabel) == "Allowed price: TWD 100 – 500000" }
        // The stand-in's coats suggest a price between their lowest and their middle price.
        waitUntil { text(R.id.recommendPriceText) == "Suggested price: TWD 1,800 – 3,200" }
        val amount = priceStep.findViewById<PriceInputView>(R.id.priceInput).findViewById<android.widget.EditText>(R.id.amountInput)
        amount.setText("50")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("At least TWD 100", text(R.id.errorLabelA))
        amount.setText("1500")
        waitUntil { text(R.id.incomeText) == "Income: TWD 1350" }
        assertEquals(listOf("Fee: TWD 150", android.view.View.GONE), listOf(text(R.id.feeText), priceStep.findViewById<android.view.View>(R.id.errorViewA).visibility))
        priceStep.findViewById<Button>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1500, viewModel.priceValue.value)
        val list = activity.findViewById<Button>(R.id.actionButton)
        assertTrue(list.isEnabled)
        waitUntil { activity.findViewById<TextView>(R.id.profitText).text.contains("earn") }
        assertEquals(listOf("Coats", "Brand new", "Coach", "M", "極簡, 復古", "Dust bag, Box, Receipt, Spare strap", "TWD 1,500, you earn TWD 1,350", "Buyer pays shipping", "List"),
            listOf(R.id.categoryText, R.id.conditionText, R.id.brandText, R.id.sizeText, R.id.styleText, R.id.accessoryText, R.id.profitText, R.id.shippingText, R.id.actionButton)
                .map { activity.findViewById<TextView>(it).text.toString() })
        list.performClick()
        waitUntil { activity.isFinishing }

        // The listing hands the main screen the product's number, and the main screen opens the seller's page.
        val no = viewModel.createdProductNo.value!!
        assertEquals(listOf(Activity.RESULT_OK, no), listOf(shadowOf(activity).resultCode, shadowOf(activity).resultIntent.getLongExtra("listingProductNo", -1L)))
        shadowOf(main).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_account, main.navHostFragment.navController.currentDestination?.id)
        val product = server.area<SearchArea>().products.single { it.id == no }
        server.area<SearchArea>().products.remove(product)
        assertEquals(listOf("Canvas tote bag", 1500, 1, 10, 3L, 3, "Coach"), listOf(product.title, product.price, product.sellerId, product.categoryId, product.sizeId, product.brandId, product.brandName))
        val listing = server.area<ListingArea>().listings.single { it.productNo == no }
        assertEquals(listOf(picture, File(blockPhoto.uri!!)).map { it.readBytes().toList() }, listing.imageIds.map { server.area<ListingArea>().images.getValue(it).toList() })
        assertEquals(listOf("Barely used", listOf(1, 3), listOf(1, 2, 3), "Spare strap", "buyer"),
            listOf(listing.description, listing.styleIds, listing.accessoryIds, listing.customAccessory, listing.shippingCoveredBy))
    }

    /**
     * A seller opens their own product from my store on the my tab, taps Edit product on its
     * page, and the listing form shows the product as the stand-in keeps it, each choice on its row
     * (its accessories ticked and typed too) and the button labelled for an update; a new title
     * saved there replaces the product's, the rest kept.
     */
    @Test
    fun aSellerEditsTheirProductFromItsPage() {
        val server = BackendServer.shared
        val products = server.area<SearchArea>().products
        val at = products.indexOfFirst { it.id == 101L }
        val coat = products[at]
        val listing = server.area<ListingArea>()
        listing.images["imgCoat"] = byteArrayOf(4, 2)
        listing.listings.add(ListingArea.Listing(101, 1, "Lined, worn twice", listOf("imgCoat"), listOf(2), "buyer", true, listOf(1, 2), "Spare belt loop"))
        try {
            val main = MainScreenDriver.mainScreenAs(1)
            waitUntil { AccountCache(main).getUserData() != null }
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
            fun tap(text: String, at: Int) = main.awaitNode(text, at).config[SemanticsActions.OnClick].action!!.invoke()
            tap("我的賣場", R.id.nav_account)
            tap("Red wool coat TWD 3,200", R.id.profile_page_fragment)
            tap("Edit product", R.id.productFragment)
            val intent = MainScreenDriver.await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null } }
            val activity = Robolectric.buildActivity(ListProductActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
            val viewModel = (host.childFragmentManager.fragments.single() as ListProductFragment).viewModel
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            waitUntil { text(R.id.titleView) == "Red wool coat" && activity.findViewById<Button>(R.id.actionButton).isEnabled && text(R.id.categoryText) == "Coats" && "earn" in text(R.id.profitText) && "Box" in text(R.id.accessoryText) }
            assertEquals(listOf("Update", "Brand new", "Acne", "M", "街頭", "Dust bag, Box, Spare belt loop", "TWD 3,200, you earn TWD 2,880", "Buyer pays shipping"),
                listOf(R.id.actionButton, R.id.conditionText, R.id.brandText, R.id.sizeText, R.id.styleText, R.id.accessoryText, R.id.profitText, R.id.shippingText).map(::text))
            assertEquals(listOf("Lined, worn twice", listOf("imgCoat"), 3200, 1, "Acne", listOf(2), "buyer", true),
                listOf(text(R.id.subtitleView), viewModel.photos.value!!.map { it.imageId }, viewModel.priceValue.value, viewModel.selectedCondition.value?.id,
                    viewModel.selectedBrand.value?.name, viewModel.styleChoices.value?.map { it.id }, viewModel.shippingValue.value, viewModel.isNegotiable.value))

            activity.findViewById<android.view.View>(R.id.titleView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            host.childFragmentManager.fragments.last().requireView().run {
                findViewById<android.widget.EditText>(R.id.editText).setText("Red wool coat, relined")
                findViewById<Button>(R.id.doneButton).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<Button>(R.id.actionButton).performClick()
            val edited = MainScreenDriver.await { products.firstOrNull { it.id == 101L && it !== coat } }
            assertEquals(listOf("Red wool coat, relined", 3200, 1, 10, 3L), listOf(edited.title, edited.price, edited.conditionId, edited.categoryId, edited.sizeId))
            val kept = listing.listings.single { it.productNo == 101L }
            assertEquals(listOf("Lined, worn twice", listOf(1, 2), "Spare belt loop"), listOf(kept.description, kept.accessoryIds, kept.customAccessory))
        } finally {
            products.removeAll { it.id == 101L }
            products.add(at, coat)
            listing.listings.removeAll { it.productNo == 101L }
            listing.images.remove("imgCoat")
        }
    }

    /**
     * A searched text that no brand is named offers itself: taken, it leads the brand step as the
     * custom brand and a tap picks it; a brand picked on the next opening drops it when the step closes.
     */
    @Test
    fun aSearchedTextNoBrandIsNamedBecomesTheCustomBrand() {
        val activity = Robolectric.buildActivity(ListProductActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
        val viewModel = (host.childFragmentManager.fragments.single() as ListProductFragment).viewModel
        fun open(): RecyclerView {
            activity.findViewById<android.view.View>(R.id.brandButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return host.childFragmentManager.fragments.filterIsInstance<SelectBrandFragment>().single().requireView().findViewById(R.id.recyclerView)
        }
        fun RecyclerView.texts() = (0 until (adapter?.itemCount ?: 0)).map { (findViewHolderForAdapterPosition(it)?.itemView as? TextView)?.text?.toString() }
        var rows = open()
        (rows.parent as android.view.View).findViewById<android.widget.EditText>(R.id.searchEditText).setText("Zara")
        waitUntil { rows.texts() == listOf("Use “Zara” as the brand") }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { rows.texts() == listOf("Zara") }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Int.MIN_VALUE to "Zara", viewModel.selectedBrand.value!!.let { it.id to it.name })

        rows = open()
        waitUntil { rows.texts() == listOf("Zara", "Acne", "Birken", "Coach") }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (rows.parent as android.view.View).findViewById<Button>(R.id.doneButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Acne", listOf("Acne", "Birken", "Coach"), null),
            listOf(viewModel.selectedBrand.value?.name, viewModel.brands.value?.map { it.name }, viewModel.brandSelection.value))
    }

    /** A condition tapped on its sheet is marked on its row; the rows it leaves as they were stay in place, not rebuilt. */
    @Test
    fun aTappedConditionIsMarkedAndTheOtherRowsStay() {
        val activity = Robolectric.buildActivity(ListProductActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
        activity.findViewById<android.view.View>(R.id.conditionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = host.childFragmentManager.fragments.filterIsInstance<SelectConditionFragment>().single().requireView().findViewById<RecyclerView>(R.id.conditionsRecycler)
        waitUntil { rows.findViewHolderForAdapterPosition(2) != null }
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(second.isEnabled)
        second.performClick()
        waitUntil { rows.findViewHolderForAdapterPosition(1)?.itemView?.isSelected == true }
        assertSame(first, rows.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** Two styles picked, a third pick is the one dropped again, wherever it stands in the list. */
    @Test
    fun aThirdStylePickedAboveTwoPicksIsDroppedAgain() {
        val activity = Robolectric.buildActivity(ListProductActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
        val viewModel = (host.childFragmentManager.fragments.single() as ListProductFragment).viewModel
        waitUntil { viewModel.styles.value?.size == 3 }
        activity.findViewById<android.view.View>(R.id.styleButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val styleStep = host.childFragmentManager.fragments.filterIsInstance<SelectStyleFragment>().single()
        val styles = styleStep.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for (row in listOf(1, 2, 0)) {
            waitUntil { styles.findViewHolderForAdapterPosition(row) != null }
            styles.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(2, 3), styleStep.styleViewModel.stylesFlow.value?.map { it.id })
    }
}
