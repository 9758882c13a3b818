/*
 * Holds the rating layout's views, found once at construction, and attaches a RatingViewModel to
 * some of them. The viewModel setter does the wiring and needs lifecycleOwner set beforehand;
 * otherwise the value is stored and nothing is observed. Only the product title and the shared
 * progress bar follow LiveData here. The stars, suggestion text, comment field and submit button
 * are exposed as fields but not wired, so callers read or wire them directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import per.wsj.library.AndRatingBar

/**
 * Binding of fragment_order_rating: the product being rated, the stars, the suggestion line, the
 * comment and the submit button. Setting [viewModel] (after [lifecycleOwner]) shows its product
 * and its loading and submitting state.
 */
class FragmentOrderRatingBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val productTitle: TextView = rootView.findViewById(R.id.rating_product_title)
    val ratingBar: AndRatingBar = rootView.findViewById(R.id.rating_bar)
    val buttonText: TextView = rootView.findViewById(R.id.rating_suggestion_text)
    val commentInput: EditText = rootView.findViewById(R.id.rating_comment_input)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)
    val progressView: ProgressBar = rootView.findViewById(R.id.rating_progress)

    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: RatingViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value ?: return
            // A null product or a null title shows as an empty title.
            value.product.observe(owner) { productTitle.text = it?.title.orEmpty() }
            // isLoading and isSubmitting both drive the same progress bar, so whichever emits last
            // decides. For example, submitting true followed by loading false hides the bar while
            // a submit is still running.
            value.isLoading.observe(owner) { progressView.isVisible = it == true }
            value.isSubmitting.observe(owner) { progressView.isVisible = it == true }
        }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns the parent, and that parent becomes
         * rootView.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderRatingBinding(inflater.inflate(R.layout.fragment_order_rating, parent, attachToParent))
    }
}
