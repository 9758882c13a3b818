/*
 * Holds the toolbar and the web view of the pickup store map page, each looked up once when
 * inflate creates the binding. No expressions are bound, so every data binding hook returns at
 * once and the fragment sets up both views itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of the checkout's pickup store map page (SelectPickupStoreFragment) (fragment_checkout_select_pickup_store): toolbar and web view. It binds no expressions.
 */
class FragmentCheckoutSelectPickupStoreBinding(root: View) : ViewDataBinding(null, root, 0) {
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    /**
     * The view is fetched a single time here, and later calls on the binding get this same
     * instance.
     */
    val webView: WebView = root.findViewById(R.id.webView)

    /**
     * Every variable id is refused with false, since the layout declares none.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * The static form lets Java code call inflate on the class without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCheckoutSelectPickupStoreBinding(inflater.inflate(R.layout.fragment_checkout_select_pickup_store, parent, attachToParent))
    }
}
