package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of view_sheet_toolbar, the header of the product sheets: back, title and close. */
class SheetToolbarBinding(private val rootView: View) : ViewBinding {
    val ivLeft: ImageView = rootView.findViewById(R.id.iv_left)
    val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    val ivClose: ImageView = rootView.findViewById(R.id.iv_close)

    override fun getRoot(): View = rootView
}
