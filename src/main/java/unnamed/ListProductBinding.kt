/*
 * Inflates the listing activity's layout and keeps its toolbar and the container that hosts the
 * listing's navigation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/** Binding of activity_list_product: the listing's toolbar and its nav host. */
class ListProductBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val fragmentNavHost: FragmentContainerView = rootView.findViewById(R.id.fragmentNavHost)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ListProductBinding(inflater.inflate(R.layout.activity_list_product, null, false))
    }
}
