/*
 * Holds the views of fragment_select_locale. inflate builds the view tree and passes it to bind,
 * which finds the bar's views, the confirm button and the list. bind also gives the list a layout
 * manager before anything is submitted to it. Setting title writes straight into the bar's title
 * text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of the country number picker (fragment_select_locale); [title] shows in its bar. */
class SelectLocaleBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val confirmButton: Button,
    val localeRecyclerView: RecyclerView,
) : ViewBinding {

    /** The picker's bar: back, title and close. */
    class Toolbar(val backButton: ImageButton, val titleText: TextView, val nextButton: ImageButton)

    var lifecycleOwner: LifecycleOwner? = null

    var title: String? = null
        set(value) {
            field = value
            toolbar.titleText.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectLocaleBinding {
            // The layout is inflated detached and added by hand afterwards, so the returned root
            // is the inflated layout whether or not it is attached.
            val root = inflater.inflate(R.layout.fragment_select_locale, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SelectLocaleBinding {
            val list = root.findViewById<RecyclerView>(R.id.localeRecyclerView)
            // Set in bind rather than in inflate, so a binding built from an existing view also
            // gets a layout manager. The default orientation is vertical.
            list.layoutManager = LinearLayoutManager(root.context)
            return SelectLocaleBinding(
                root,
                Toolbar(root.findViewById(R.id.backButton), root.findViewById(R.id.titleText), root.findViewById(R.id.nextButton)),
                root.findViewById(R.id.confirmButton),
                list,
            )
        }
    }
}
