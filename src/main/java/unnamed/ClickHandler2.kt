/*
 * Routes clicks from a single listener class to two unrelated targets, chosen by clickType. For 0,
 * the target is a SelectStyleFragment. It compares the style ids in the shared view model with
 * those in the fragment's own view model, asks to discard changes when they differ, and dismisses
 * otherwise. Any other value treats the target as a UserViewHolder and forwards the click, with
 * its position and item, to the adapter's longClickHandler.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.listing.views.SelectStyleFragment
import timber.log.Timber

class ClickHandler (
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // A target of another type throws ClassCastException here.
                target as SelectStyleFragment
                val sharedStylesIds = target.sharedViewModel
                    .value.styleChoices
                    .value?.map {
                        // it: Style
                        it.id
                    }

                val localStylesIds = target
                    .styleViewModel.styles.value
                    ?.map { it.id }

                Timber.i("shared: $sharedStylesIds")
                Timber.i("local: $localStylesIds")

                // The list comparison is ordered and element by element, so [1, 2] against [2, 1]
                // counts as changed; two nulls count as equal.
                if(sharedStylesIds != localStylesIds) {
                    // handle discard changes
                    target.confirmDiscardChanges()
                } else {
                    target.dismiss()
                }
            }
            else -> {
                target as UserListAdapter.UserViewHolder

                val currentPosition = target.bindingAdapterPosition

                // A holder being removed or not yet laid out reports NO_POSITION, and returning
                // here avoids indexing currentItems with -1.
                if (currentPosition == RecyclerView.NO_POSITION) return

                val adapter = target.adapter
                adapter.longClickHandler?.onClick(
                    view,
                    currentPosition,
                    adapter.currentItems[currentPosition] as CurrentUser
                )
            }
        }
    }
}
