/*
 * A hand-written ViewBinding for the billing header row, whose only member is its root view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of list_item_billing_header: the title row above the remittance's billing list. */
class TextViewHolder private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent itself, which then becomes the
         * root; list adapters pass false.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            TextViewHolder(inflater.inflate(R.layout.list_item_billing_header, parent, attachToParent))
    }
}
