package com.ralverex.popchillapp.ui.invoice.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import unnamed.PersonalInvoiceContent
import unnamed.ScreenHostActivity
import androidx.compose.ui.platform.ViewCompositionStrategy

class PersonalInvoiceFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent(
                ComposableLambda(
                    104237465,
                    true,
                    PersonalInvoiceContent(this@PersonalInvoiceFragment, 1)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is set on every resume, so returning from another screen tags this one
        // again.
        Clarity.resume()
        Clarity.setCurrentScreenName(
            "個人發票"
        )
    }

    /**
     * onScreenShown here pairs with onScreenHidden in onDestroyView; both are skipped when there
     * is no ScreenHostActivity or controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenShown()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ScreenHostActivity)?.let { shell ->
            shell.getScreenController()?.let { controller ->
                controller.onScreenHidden()
            }
        }
    }
}
