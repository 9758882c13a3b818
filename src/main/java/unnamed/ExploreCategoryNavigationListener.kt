package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment

/** The category list's back arrow returns to the screen before it. */
class ExploreCategoryNavigationListener(private val fragment: ExploreCategoryListFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
