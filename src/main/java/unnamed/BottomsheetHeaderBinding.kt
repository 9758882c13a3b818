package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * View binding of the bottom sheets' header (layout_bottomsheet_header): the title, the close
 * button (imageButton to the filter pages) and a text button.
 */
class BottomsheetHeaderBinding(private val rootView: View) : ViewBinding {
    val title: TextView = rootView.findViewById(R.id.header_title)
    val closeButton: ImageView = rootView.findViewById(R.id.close_button)
    val imageButton: ImageView get() = closeButton
    val textButton: TextView = rootView.findViewById(R.id.header_text_button)

    override fun getRoot(): View = rootView
}
