/*
 * The step's views are looked up once, at construction. Setting the lifecycle owner or the view
 * model runs bind, and bind returns early until both are set, so either may be set first. Bind
 * then observes the view model's price-step LiveData on that owner and pushes each value into its
 * view. It also makes each suggested-price row write its index into selectedPriceOption. Each
 * further run of bind adds another set of observers.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView
import java.text.NumberFormat

/**
 * Binding of fragment_listing_list_product_step2, the price step of the step flow: the price and
 * lowest-price fields with their error lines, the market's suggested range (its similar products
 * in the recycler) and three suggested prices, the negotiable and lowest-price switches and the
 * next button. With a view model and a lifecycle owner it shows the view model's values as its
 * layout binds them; a click on a suggested price picks it.
 */
class ListProductStep2Binding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val priceInput: PriceInputView = rootView.findViewById(R.id.priceInput)
    val priceErrorText: TextView = rootView.findViewById(R.id.priceErrorText)
    val priceHintText: TextView = rootView.findViewById(R.id.priceHintText)
    val infoButton: View = rootView.findViewById(R.id.infoButton)
    val marketPriceLayout: View = rootView.findViewById(R.id.marketPriceLayout)
    val marketPriceText: TextView = rootView.findViewById(R.id.marketPriceText)
    val unavailableText: TextView = rootView.findViewById(R.id.unavailableText)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val recommendButton: View = rootView.findViewById(R.id.recommendButton)
    val priceOptionsLayout: View = rootView.findViewById(R.id.priceOptionsLayout)
    val firstOptionLayout: View = rootView.findViewById(R.id.firstOptionLayout)
    val firstOptionLabel: TextView = rootView.findViewById(R.id.firstOptionLabel)
    val secondOptionLayout: View = rootView.findViewById(R.id.secondOptionLayout)
    val secondOptionLabel: TextView = rootView.findViewById(R.id.secondOptionLabel)
    val thirdOptionLayout: View = rootView.findViewById(R.id.thirdOptionLayout)
    val thirdOptionLabel: TextView = rootView.findViewById(R.id.thirdOptionLabel)
    val negotiableSwitch: SwitchCompat = rootView.findViewById(R.id.negotiableSwitch)
    val minPriceSwitch: SwitchCompat = rootView.findViewById(R.id.minPriceSwitch)
    val minPriceInput: PriceInputView = rootView.findViewById(R.id.minPriceInput)
    val minPriceErrorText: TextView = rootView.findViewById(R.id.minPriceErrorText)
    val noticeText: TextView = rootView.findViewById(R.id.noticeText)
    val nextButton: Button = rootView.findViewById(R.id.nextButton)

    /**
     * Null leaves the views unbound, and bind runs again on every assignment.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    private var viewModel: ListProductViewModel? = null

    /**
     * A null view model stops bind before it observes anything.
     */
    fun setViewModel(viewModel: ListProductViewModel?) {
        this.viewModel = viewModel
        bind()
    }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val vm = viewModel ?: return
        // Formats option prices with the default locale's grouping, so 1234567 reads 1,234,567 in
        // an English locale.
        val format = NumberFormat.getInstance()
        vm.marketPriceVisible.observe(owner) { marketPriceLayout.visibility = if (it) View.VISIBLE else View.GONE }
        // A null answer leaves the range and the list as they were. The range reads as lower bound
        // and recommended price, as the server formatted them, only when both raw values are
        // present, and otherwise "--". The similar products reach the recycler only if its adapter
        // is a SimilarProductAdapter.
        vm.recommendedPrices.observe(owner) { response ->
            response ?: return@observe
            marketPriceText.text = if (response.recommendPrice != null && response.recommendPriceLowerBound != null)
                "${response.recommendPriceLowerBoundFormat} – ${response.recommendPriceFormat}" else "--"
            (recyclerView.adapter as? SimilarProductAdapter)?.submitList(response.products)
        }
        // Holds the message set when the earnings can't be asked; null hides the line.
        vm.sellerId.observe(owner) {
            unavailableText.text = it
            unavailableText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        vm.isPriceOptionShown.observe(owner) { priceOptionsLayout.visibility = if (it) View.VISIBLE else View.GONE }
        // Pairs each option with its label, and a null option reads "--".
        listOf(vm.firstPriceOption to firstOptionLabel, vm.secondPriceOption to secondOptionLabel, vm.thirdPriceOption to thirdOptionLabel)
            .forEach { (option, label) -> option.observe(owner) { label.text = it?.let(format::format) ?: "--" } }
        // Rows 0, 1 and 2 write their index, so a tap on the second row picks the middle price.
        listOf(firstOptionLayout, secondOptionLayout, thirdOptionLayout).forEachIndexed { index, layout ->
            layout.setOnClickListener { vm.selectedPriceOption.value = index }
        }
        vm.priceHint.observe(owner) { priceHintText.text = it }
        // Writes only when the switch differs, leaving an already matching switch untouched.
        vm.isNegotiable.observe(owner) { if (negotiableSwitch.isChecked != it) negotiableSwitch.isChecked = it }
        // The same value sets the lowest-price switch and the field's visibility: true shows the
        // field, and false removes it from the layout.
        vm.isDraft.observe(owner) {
            if (minPriceSwitch.isChecked != it) minPriceSwitch.isChecked = it
            minPriceInput.visibility = if (it) View.VISIBLE else View.GONE
        }
        vm.noticeText.observe(owner) { noticeText.text = it }
        // Enabled in every state except DISABLED and LOADING.
        vm.buttonState.observe(owner) { nextButton.isEnabled = it != ButtonState.DISABLED && it != ButtonState.LOADING }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ListProductStep2Binding(inflater.inflate(R.layout.fragment_listing_list_product_step2, parent, attachToParent))
    }
}
