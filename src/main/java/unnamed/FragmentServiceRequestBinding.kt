package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of the identity request's result page (fragment_service_request): the result picture and
 * text, the notes and the action button; [firstToggle] holds the success flag and [secondToggle]
 * the KYC flow flag, which the layout binds to no view.
 */
class FragmentServiceRequestBinding(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val imageView: ImageView = rootView.findViewById(R.id.imageView)
    val footerView: TextView = rootView.findViewById(R.id.footerView)
    val titleView: TextView = rootView.findViewById(R.id.titleView)
    val subtitleView: TextView = rootView.findViewById(R.id.subtitleView)
    val descriptionView: TextView = rootView.findViewById(R.id.descriptionView)
    val actionButton: Button = rootView.findViewById(R.id.actionButton)
    var firstToggle: Boolean = false
    var secondToggle: Boolean = false

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentServiceRequestBinding(inflater.inflate(R.layout.fragment_service_request, parent, attachToParent))
    }
}
