/*
 * Walks the invoice settings as user 1 through Compose semantics nodes. The test goes from the
 * settings screen to invoice management, then to the company invoice form, and back. Each step
 * uses awaitNode, so it waits for the node before acting, and passing at also ties it to a
 * destination. The saved result is read from the CheckoutArea invoice settings of
 * BackendServer.shared for user 1.
 */
package com.ralverex.popchillapp.ui.invoice

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.CheckoutArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user chooses the company invoice in the settings and saves it as the default. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobTest {

    @Test
    fun aCompanyInvoiceIsSavedAsTheDefault() {
        val main = MainScreenDriver.mainScreenAs(1)
        main.navHostFragment.navController.navigate(R.id.action_MyFragment_to_my_settings)
        main.awaitNode("發票管理", at = R.id.my_settings).click()
        // The personal invoice starts as the default, so the later "(default)" on the company
        // entry shows the change.
        main.awaitNode("Personal invoice (default)", at = R.id.invoiceManagementFragment)
        main.awaitNode("Company invoice").click()
        main.awaitNode("Company name", at = R.id.companyInvoiceFragment).type("Lin Trading")
        main.awaitNode("Tax ID").type("12345678")
        main.awaitNode("Email").type("billing@lin.example")
        main.awaitNode("Set as default").click()
        main.awaitNode("Save").click()
        // Back on the management page, which loads the settings again.
        main.awaitNode("Company invoice (default)", at = R.id.invoiceManagementFragment)
        // getValue throws if user 1 has no invoice settings; company holds the saved fields by
        // key.
        val company = BackendServer.shared.area<CheckoutArea>().invoiceSettings.getValue(1).company
        assertEquals(listOf("Lin Trading", "12345678"), listOf(company["company_title"], company["tax_id"]))
    }

    private fun SemanticsNode.click() {
        // Invokes the node's OnClick semantics action directly; the !! fails the test when the
        // node has no click action.
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.type(text: String) {
        // SetText replaces the field's whole content with the given AnnotatedString.
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
