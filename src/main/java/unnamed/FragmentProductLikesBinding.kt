/*
 * Finds the likes sheet's header, list, progress bar and empty-state text, and feeds a
 * LikedUsersViewModel's users into the list's adapter. Both the lifecycleOwner setter and the
 * viewModel setter call bind, so they can be set in either order, and binding starts once both are
 * non-null. The progress bar and empty text are exposed as fields but not driven here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_product_likes, the sheet of the users who like a product. Once it has a
 * lifecycle owner and a view model, the rows follow the view model's liked users.
 */
class FragmentProductLikesBinding private constructor(private val rootView: View) : ViewBinding {
    /** The sheet's header. */
    class Header(view: View) {
        val btnBack: ImageView = view.findViewById(R.id.btn_back)
    }

    val adapter = Header(rootView.findViewById(R.id.likes_tool_bar))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val progress: ProgressBar = rootView.findViewById(R.id.progress)
    val tvEmpty: TextView = rootView.findViewById(R.id.tv_empty)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    var viewModel: LikedUsersViewModel? = null
        set(value) {
            field = value
            bind()
        }

    /**
     * Each call with both values present adds a new observer, so replacing the view model or the
     * owner later observes again on top of the earlier observers.
     */
    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Emissions reach the list only when its adapter is already a LikesAdapter; otherwise they
        // are dropped.
        model.likedUsers.observe(owner) { (recyclerView.adapter as? LikesAdapter)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductLikesBinding {
            // The view is inflated unattached and added by hand, so rootView is always the
            // inflated layout, even when attachToParent is true.
            val view = inflater.inflate(R.layout.fragment_product_likes, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentProductLikesBinding(view)
        }
    }
}
