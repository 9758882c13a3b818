/*
 * Connects the listing form's views to a ListProductViewModel. Once setLifecycleOwner and the
 * viewModel property have both been given values, in either order, bind subscribes each form field
 * to its LiveData. Nested bindings split the form into the media part, the photo editor field and
 * the detail rows. The action button, the accessories row and the profit row are each rebuilt by a
 * shared lambda that every one of their sources calls.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject
import unnamed.ButtonState
import unnamed.ConfigCache
import unnamed.ListProductViewModel
import unnamed.applyButtonState
import unnamed.formatIntWithLabel

/**
 * Binding of fragment_listing_list_product: the listing form. With a lifecycle owner set, the view
 * model's title, description, negotiable flag, each detail row's choice and the action button's
 * label and state show in their views.
 */
class FragmentListingListProductBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    /**
     * StatusView, ProgressView and HeaderView each search from the view with their own id, so
     * their inner lookups stay within that sub-tree.
     */
    val statusView = StatusView(rootView.findViewById(R.id.statusView))
    val progressView = ProgressView(rootView.findViewById(R.id.progressView))
    val headerView = HeaderView(rootView.findViewById(R.id.headerView))
    val actionButton: Button = rootView.findViewById(R.id.actionButton)

    private var lifecycleOwner: LifecycleOwner? = null

    var viewModel: ListProductViewModel? = null
        set(value) {
            field = value
            bind()
        }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
        bind()
    }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.title.observe(owner) { statusView.titleView.text = it }
        model.desc.observe(owner) { statusView.subtitleView.text = it }
        model.isNegotiable.observe(owner) { headerView.negotiableSwitch.isChecked = it == true }
        // The button shows its label in its state, disabled while the form is not ready.
        val button = { applyButtonState(actionButton, if (model.isReady.value == true) model.buttonState.value!! else ButtonState.DISABLED, model.buttonLabel.value, null) }
        // Each of the three sources runs the same lambda, so the button always uses all three
        // current values, whichever one changed. While isReady is true, buttonState is read with
        // !! and must already hold a value. When isReady is false or null, the button shows
        // DISABLED with the current label.
        listOf(model.isReady, model.buttonState, model.buttonLabel).forEach { it.observe(owner) { button() } }
        // Inside with(headerView), the row views and root resolve to headerView's members. The
        // context used below for the config cache and the price string therefore comes from
        // headerView's root.
        with(headerView) {
            model.selectedCategory.observe(owner) { categoryText.text = it?.name }
            model.selectedCondition.observe(owner) { conditionText.text = it?.displayName }
            model.selectedBrand.observe(owner) { brandText.text = it?.name }
            model.selectedSize.observe(owner) { sizeText.text = it?.name }
            // Styles are joined with the default comma-and-space separator, so two styles named A
            // and B show as "A, B", and an empty list gives empty text.
            model.styleChoices.observe(owner) { styleText.text = it.joinToString { style -> style.styleName } }
            // Selected accessory names come first, then the model name if it is not blank. For
            // accessories A (selected) and B (not selected) with model name X1, the row reads "A,
            // X1". With nothing selected and a blank name, the row is empty.
            val accessories = { accessoryText.text = (model.accessories.value.orEmpty().filter { it.isSelected }.map { it.name } + listOfNotNull(model.modelName.value?.takeIf { it.isNotBlank() })).joinToString() }
            // Both sources call the same lambda, so a change to either rebuilds the whole row from
            // the current values.
            model.accessories.observe(owner) { accessories() }
            model.modelName.observe(owner) { accessories() }
            // Read once when bind runs and not observed, so the currency stays fixed for this
            // binding. It falls back to TWD when no current locale or currency is found.
            val currency = ConfigCache(root.context).getCurrentLocale()?.currency ?: "TWD"
            // The price, with what the seller earns at it once the server has said.
            val price = {
                val price = model.priceValue.value?.let { formatIntWithLabel(it, currency) }
                val earned = model.priceSuggestion.value?.let { formatIntWithLabel(it, currency) }
                profitText.text = if (price != null && earned != null) root.context.getString(R.string.listing_price_earnings, price, earned) else price
            }
            // With a price of 1200 and no suggestion yet, the row shows only the formatted price.
            // Once priceSuggestion arrives, the listing_price_earnings string holds both formatted
            // amounts. With no price, the row is cleared even if a suggestion exists.
            model.priceValue.observe(owner) { price() }
            model.priceSuggestion.observe(owner) { price() }
            // Only the exact value buyer picks the buyer text; any other value, null included,
            // shows the seller text.
            model.shippingValue.observe(owner) { shippingText.setText(if (it == "buyer") R.string.listing_shipping_buyer else R.string.listing_shipping_seller) }
        }
    }

    override fun getRoot(): View = rootView

    /** The media part: the video selector, the photo list and the title and description. */
    class StatusView(private val rootView: View) : ViewBinding {
        val header = VideoSelector(rootView.findViewById(R.id.header))
        val shimmer: ShimmerFrameLayout = rootView.findViewById(R.id.shimmer)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        val titleView: TextView = rootView.findViewById(R.id.titleView)
        val subtitleView: TextView = rootView.findViewById(R.id.subtitleView)

        override fun getRoot(): View = rootView
    }

    /** The video selector: its thumbnail, play button and duration, and the button that picks a video. */
    class VideoSelector(private val rootView: View) : ViewBinding {
        val thumbnailView: ImageView = rootView.findViewById(R.id.thumbnailView)
        val playButton: ImageView = rootView.findViewById(R.id.playButton)
        val durationView: TextView = rootView.findViewById(R.id.durationView)
        val selectButton: TextView = rootView.findViewById(R.id.selectButton)
        /**
         * Set and read by the holder only; nothing in this class displays it.
         */
        var video: VideoObject? = null

        override fun getRoot(): View = rootView
    }

    /** The photo editor field. */
    class ProgressView(private val rootView: View) : ViewBinding {
        val editText: EditText = rootView.findViewById(R.id.editText)

        override fun getRoot(): View = rootView
    }

    /** The details: category, condition, brand, size, style, accessories, negotiable, profit and shipping, each row with its choice. */
    class HeaderView(private val rootView: View) : ViewBinding {
        val categoryButton: View = rootView.findViewById(R.id.categoryButton)
        val categoryText: TextView = rootView.findViewById(R.id.categoryText)
        val conditionButton: View = rootView.findViewById(R.id.conditionButton)
        val conditionText: TextView = rootView.findViewById(R.id.conditionText)
        val brandButton: View = rootView.findViewById(R.id.brandButton)
        val brandText: TextView = rootView.findViewById(R.id.brandText)
        val sizeButton: View = rootView.findViewById(R.id.sizeButton)
        val sizeText: TextView = rootView.findViewById(R.id.sizeText)
        val styleButton: View = rootView.findViewById(R.id.styleButton)
        val styleText: TextView = rootView.findViewById(R.id.styleText)
        val accessoryButton: View = rootView.findViewById(R.id.accessoryButton)
        val accessoryText: TextView = rootView.findViewById(R.id.accessoryText)
        val negotiableSwitch: CompoundButton = rootView.findViewById(R.id.negotiableSwitch)
        val profitButton: View = rootView.findViewById(R.id.profitButton)
        val profitText: TextView = rootView.findViewById(R.id.profitText)
        val shippingButton: View = rootView.findViewById(R.id.shippingButton)
        val shippingText: TextView = rootView.findViewById(R.id.shippingText)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListProductBinding(inflater.inflate(R.layout.fragment_listing_list_product, parent, attachToParent))
    }
}
