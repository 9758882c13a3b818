/*
 * A ViewDataBinding for fragment_newebpay_guide that looks up its views by id once, at
 * construction. The nested Content class searches for the guide's views only under the view with
 * id content. Every binding hook does nothing: setVariable accepts no id and no binding is ever
 * pending.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of the payment service guide (fragment_newebpay_guide): the top bar, the guide's content
 * (purpose choice, agreement box, privacy note and the three photo hints) and the next button. It
 * binds no expressions.
 */
class RecyclerItemRentingPopupBinding(root: View) : ViewDataBinding(null, root, 0) {
    class Content(root: View) {
        val purposeChecker: RadioGroup = root.findViewById(R.id.purposeChecker)
        val checkboxText: CheckBox = root.findViewById(R.id.checkboxText)
        val ralverexPrivacyPolicy: TextView = root.findViewById(R.id.ralverexPrivacyPolicy)
        val frontHint: TextView = root.findViewById(R.id.frontHint)
        val backHint: TextView = root.findViewById(R.id.backHint)
        val bankHint: TextView = root.findViewById(R.id.bankHint)
    }

    val mainTopAppBar: MaterialToolbar = root.findViewById(R.id.mainTopAppBar)
    val content = Content(root.findViewById(R.id.content))
    val mainNextButton: Button = root.findViewById(R.id.mainNextButton)
    /**
     * setVariable never sets this property, so it changes only when code assigns it directly.
     */
    var viewModel: WalletRecognizeViewModel? = null

    /**
     * Returns false for every id, so generic binding code treats any variable as unknown to this
     * layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * As with LayoutInflater.inflate, the parent supplies the layout params, and the view is
         * attached to it only when attachToParent is true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RecyclerItemRentingPopupBinding(inflater.inflate(R.layout.fragment_newebpay_guide, parent, attachToParent))
    }
}
