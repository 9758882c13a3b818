package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment

/** While the category list loads, its rows take no taps. */
class FragmentStateCallback(private val fragment: ExploreCategoryListFragment, kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val loading = value == true
        fragment.view?.findViewById<android.view.View>(R.id.recycler_view)?.isEnabled = !loading
    }
}
