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
import unnamed.ListProductViewModel

/**
 * Binding of fragment_listing_list_product: the listing form. With a lifecycle owner set, the view
 * model's title, description, negotiable flag and readiness show in their views.
 */
class FragmentListingListProductBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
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
        model.isReady.observe(owner) { actionButton.isEnabled = it == true }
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
        var video: VideoObject? = null

        override fun getRoot(): View = rootView
    }

    /** The photo editor field. */
    class ProgressView(private val rootView: View) : ViewBinding {
        val editText: EditText = rootView.findViewById(R.id.editText)

        override fun getRoot(): View = rootView
    }

    /** The details: category, condition, brand, size, style, accessories, negotiable, profit and shipping. */
    class HeaderView(private val rootView: View) : ViewBinding {
        val categoryButton: View = rootView.findViewById(R.id.categoryButton)
        val conditionButton: View = rootView.findViewById(R.id.conditionButton)
        val brandButton: View = rootView.findViewById(R.id.brandButton)
        val sizeButton: View = rootView.findViewById(R.id.sizeButton)
        val styleButton: View = rootView.findViewById(R.id.styleButton)
        val accessoryButton: View = rootView.findViewById(R.id.accessoryButton)
        val negotiableSwitch: CompoundButton = rootView.findViewById(R.id.negotiableSwitch)
        val profitButton: View = rootView.findViewById(R.id.profitButton)
        val shippingButton: View = rootView.findViewById(R.id.shippingButton)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListProductBinding(inflater.inflate(R.layout.fragment_listing_list_product, parent, attachToParent))
    }
}
