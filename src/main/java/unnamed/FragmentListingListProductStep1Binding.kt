package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_listing_list_product_step1, the first step of the step flow: the media card
 * (photos, video tile, add and tips buttons), the title and description, the details card
 * (condition, style, brand, size; each row shows the listing's choice), the profit line and the
 * next button. With a view model and a lifecycle owner it shows the view model's values and writes
 * the typed title and description back.
 */
class FragmentListingListProductStep1Binding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val card = MediaCard(rootView.findViewById(R.id.card))
    val layoutDescription = Description(rootView.findViewById(R.id.layoutDescription))
    val cardDetails = Details(rootView.findViewById(R.id.cardDetails))
    val profitLayout: View = rootView.findViewById(R.id.profitLayout)
    val profitProgress: ProgressBar = rootView.findViewById(R.id.profitProgress)
    val profitText: TextView = rootView.findViewById(R.id.profitText)
    val btnNext: Button = rootView.findViewById(R.id.btnNext)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: ListProductViewModel? = null
        set(value) { field = value; bind() }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val vm = viewModel ?: return
        vm.title.observe(owner) { if (layoutDescription.titleEdt.text.toString() != it) layoutDescription.titleEdt.setText(it) }
        vm.desc.observe(owner) { if (layoutDescription.contentEdt.text.toString() != it) layoutDescription.contentEdt.setText(it) }
        layoutDescription.titleEdt.addTextChangedListener(writeTo(vm.title))
        layoutDescription.contentEdt.addTextChangedListener(writeTo(vm.desc))
        vm.selectedCondition.observe(owner) { cardDetails.conditionText.text = it?.displayName }
        vm.selectedStyle.observe(owner) { styles -> cardDetails.styleText.text = styles?.joinToString { it.styleName } }
        vm.selectedBrand.observe(owner) { cardDetails.brandText.text = it?.name }
        vm.selectedSize.observe(owner) { cardDetails.sizeText.text = it?.name }
        vm.isProfitVisible.observe(owner) { profitLayout.visibility = if (it) View.VISIBLE else View.GONE }
        vm.isShowProfitResult.observe(owner) { profitText.visibility = if (it) View.VISIBLE else View.GONE }
        vm.priceSuggestion.observe(owner) { profitText.text = it?.toString() ?: "--" }
    }

    private fun writeTo(target: MutableLiveData<String>) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (target.value != s.toString()) target.value = s.toString()
        }
    }

    override fun getRoot(): View = rootView

    /** The media card: the photos, the video tile, the hint and the add and tips buttons. */
    class MediaCard(private val rootView: View) : ViewBinding {
        val rvPhotos: RecyclerView = rootView.findViewById(R.id.rvPhotos)
        val videoSelector = VideoSelectorBinding(rootView.findViewById(R.id.videoSelector))
        val tvMediaHint: TextView = rootView.findViewById(R.id.tvMediaHint)
        val btnAddMedia: View = rootView.findViewById(R.id.btnAddMedia)
        val btnMediaTips: View = rootView.findViewById(R.id.btnMediaTips)

        override fun getRoot(): View = rootView
    }

    /** The title and description fields. */
    class Description(private val rootView: View) : ViewBinding {
        val titleEdt: EditText = rootView.findViewById(R.id.titleEdt)
        val contentEdt: EditText = rootView.findViewById(R.id.contentEdt)

        override fun getRoot(): View = rootView
    }

    /** The details card: a row each for condition, style, brand and size, showing the choice. */
    class Details(private val rootView: View) : ViewBinding {
        val layoutCondition: View = rootView.findViewById(R.id.layoutCondition)
        val conditionText: TextView = rootView.findViewById(R.id.conditionText)
        val layoutStyle: View = rootView.findViewById(R.id.layoutStyle)
        val styleText: TextView = rootView.findViewById(R.id.styleText)
        val layoutBrand: View = rootView.findViewById(R.id.layoutBrand)
        val brandText: TextView = rootView.findViewById(R.id.brandText)
        val layoutSize: View = rootView.findViewById(R.id.layoutSize)
        val sizeText: TextView = rootView.findViewById(R.id.sizeText)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListProductStep1Binding(inflater.inflate(R.layout.fragment_listing_list_product_step1, parent, attachToParent))
    }
}
