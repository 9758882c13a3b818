/*
 * A fragment that hosts the checkout invoice Compose screen. It reads CheckoutInvoiceArgs from
 * navigation and renders CheckoutInvoiceContent inside a ComposeView. It reports a screen name to
 * Clarity on each resume and tells the host activity's screen controller when its view appears and
 * goes away.
 */
package com.ralverex.popchillapp.ui.invoice.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import unnamed.CheckoutInvoiceArgs
import androidx.compose.ui.platform.ComposeView
import unnamed.ErrorLogger2
import unnamed.CheckoutInvoiceContent
import androidx.navigation.NavArgsLazy
import unnamed.ScreenHostActivity
import androidx.compose.ui.platform.ViewCompositionStrategy

class CheckoutInvoiceFragment : Fragment() {

    /**
     * Arguments are parsed lazily on the first access to args.value; if the fragment has no
     * arguments bundle, ErrorLogger2.fail is called with a message naming the fragment.
     */
    val args = NavArgsLazy(CheckoutInvoiceArgs::class) {
        val fragment: Fragment = this
        val arguments = fragment.arguments
        if (arguments != null) {
            arguments
        } else {
            ErrorLogger2.fail("Fragment ", fragment, " has null arguments")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The ComposeView composition is disposed with the view's lifecycle rather than on
            // detaching from the window (the default).
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CheckoutInvoiceContent(this@CheckoutInvoiceFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        // isResell picks one of two screen names, so the same fragment is recorded differently on
        // the resell path.
        Clarity.setCurrentScreenName(
            if (args.value.isResell) "賣家收件發票資訊" else "結帳發票資訊"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenShown()
            }
        }
    }

    /**
     * Paired with onScreenShown in onViewCreated; either call is skipped when the activity is not
     * a ScreenHostActivity or has no controller.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenHidden()
            }
        }
    }
}
