/*
 * On every load-state emission from the fragment's combined adapter, hides the items container
 * when the adapter has no items and shows it otherwise; collect suspends until the flow ends or
 * the coroutine is cancelled.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment
import kotlinx.coroutines.flow.collectLatest

class MyProfileSetUpCollector(val fragment: MyProfileFragment){
    suspend fun collect(){
        fragment.concatAdapter.loadStateFlow.collectLatest {
            val isListEmpty = fragment.concatAdapter.itemCount < 1
            (fragment.binding as CollapsingHeaderBinding).contentLayout.itemsContainer.visibility =
                if (isListEmpty) View.GONE else View.VISIBLE
        }
    }
}
