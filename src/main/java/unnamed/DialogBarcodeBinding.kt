/*
 * Wraps the inflated dialog_barcode layout. inflate() creates the view, the constructor looks up
 * the header views and the barcode view once, and bindBarcode writes the header's title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of dialog_barcode: the sheet's header and the barcode. */
class DialogBarcodeBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Searches only inside the view it is given, the barcode_header container, not the whole
     * dialog.
     */
    class Header(view: View) {
        val title: TextView = view.findViewById(R.id.sheet_toolbar)
        val backButton: View = view.findViewById(R.id.sheet_back_button)
        val closeButton: View = view.findViewById(R.id.sheet_close_button)
    }

    val barcode = Header(rootView.findViewById(R.id.barcode_header))
    val barcodeView: KCode128 = rootView.findViewById(R.id.barcode_view)

    var lifecycleOwner: LifecycleOwner? = null

    /** Shows [title] in the header. */
    fun bindBarcode(title: String) {
        barcode.title.text = title
    }

    /**
     * The inflated layout, which is attached to the parent only when inflate() got attachToParent
     * true.
     */
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogBarcodeBinding(inflater.inflate(R.layout.dialog_barcode, parent, attachToParent))
    }
}
