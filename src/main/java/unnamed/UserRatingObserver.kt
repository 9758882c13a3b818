package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlin.Unit

class UserRatingObserver(
    private val fragment: UserRatingFragment,
    private val viewModel: SellerRatingViewModel
): Function1<List<*>?, Unit> {
    override fun invoke(ratings: List<*>?) {
        // Nothing happens until the list holds exactly two entries; a null list also returns
        // early.
        if (ratings?.size != 2) return
        with(fragment.binding) {
            progressIndicator.visibility = View.GONE
        }
        // The adapters and listeners are wired only once; initialized is set at the end so later
        // updates skip this block.
        if (!fragment.initialized) {
            // ratingStat must already hold a value here; the !! throws otherwise.
            val ratingStat = viewModel.ratingStat.value!!.ratingInfo
            fragment.items.add(RatingHeaderItem(ratingInfo = ratingStat))
            fragment.concatAdapter = ConcatAdapter(fragment.config, fragment.items)
            // The header items are added before the reviews, so the header stays above the paged
            // list.
            fragment.concatAdapter.addAdapter(fragment.adapter!!)
            // (The end-of-list scroll listener and the load-state collector stand in
            // UserRatingObserver.2.kt: their paging state, scroll action and collector have no file;
            // the paged ratings go to the list here.)
            fragment.binding.recyclerView.adapter = fragment.concatAdapter
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                viewModel.ratingState!!.collectLatest { fragment.adapter!!.submitData(it) }
            }
        }
        // selectedItems is reset on every complete update, not only the first.
        viewModel.selectedItems = arrayListOf()
        fragment.initialized = true
    }
}
