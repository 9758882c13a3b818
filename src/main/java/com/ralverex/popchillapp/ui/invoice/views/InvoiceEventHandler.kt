/*
 * A function reference bound to an InvoiceManagementFragment that turns each InvoiceEvent into an
 * action. A form event navigates to the personal, company or donation invoice screen, and a
 * support event opens a web page.
 */
package com.ralverex.popchillapp.ui.invoice.views

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.invoice.InvoiceType
import androidx.navigation.ActionOnlyNavDirections
import unnamed.BrowserLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.InvoiceEvent
import androidx.navigation.fragment.findNavController
import unnamed.navigateSafely

class InvoiceEventHandler : FunctionReferenceImpl, Function1<InvoiceEvent, Any?> {
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(event: InvoiceEvent) {
        // The bound receiver must be an InvoiceManagementFragment; any other receiver makes this
        // cast throw.
        val fragment = this.receiver as InvoiceManagementFragment
        when (event) {
            is InvoiceEvent.NavigateToForm -> {
                val navController = fragment.findNavController()
                // Exhaustive over InvoiceType, so adding a type needs a branch here; each type
                // maps to a fixed action id without arguments.
                val navAction = when (event.invoiceType) {
                    InvoiceType.PERSONAL -> {
                        // 個人發票
                        ActionOnlyNavDirections(R.id.action_to_personal_invoice)
                    }

                    InvoiceType.COMPANY -> {
                        // 公司發票
                        ActionOnlyNavDirections(R.id.action_to_company_invoice)
                    }

                    InvoiceType.DONATION -> {
                        // 捐贈發票
                        ActionOnlyNavDirections(R.id.action_to_donation_invoice)
                    }
                }
                // Navigation goes through navigateSafely rather than calling navigate directly.
                navController.navigateSafely(navAction)
            }

            InvoiceEvent.OpenSupport -> {
                BrowserLauncher.openUrl(fragment, "https://links.example/invoice-support")
            }
        }
    }
}
