/*
 * Maps an InvoiceSelection onto the CreateOrderInvoice request body. It fills only the fields of
 * the chosen variant and leaves the others to CreateOrderInvoice's defaults.
 */
@file:JvmName("InvoiceSelectionKt")

package com.ralverex.popchillapp.data.models.invoice

import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice

/**
 * The when covers every case of the sealed interface, so adding a variant fails to compile until
 * it is mapped here. Email goes to personalEmail or companyEmail by variant, and a donation's
 * organizationName is not sent.
 */
fun InvoiceSelection.toCreateOrderInvoice(): CreateOrderInvoice = when (this) {
    is InvoiceSelection.Personal -> CreateOrderInvoice(
        type = type.apiValue,
        mobileBarcode = mobileBarcode,
        personalEmail = email,
        setAsDefault = setAsDefault.toInvoiceDefaultFlag()
    )

    is InvoiceSelection.Company -> CreateOrderInvoice(
        type = type.apiValue,
        companyTitle = title,
        taxId = taxId,
        companyEmail = email,
        setAsDefault = setAsDefault.toInvoiceDefaultFlag()
    )

    is InvoiceSelection.Donation -> CreateOrderInvoice(
        type = type.apiValue,
        donateOrganizationId = organizationId,
        setAsDefault = setAsDefault.toInvoiceDefaultFlag()
    )
}

/**
 * CreateOrderInvoice takes setAsDefault as an Int, so true becomes 1 and false becomes 0.
 */
fun Boolean.toInvoiceDefaultFlag(): Int = if (this) {
    1
} else {
    0
}
