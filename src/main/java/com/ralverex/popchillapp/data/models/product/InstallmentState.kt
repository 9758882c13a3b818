package com.ralverex.popchillapp.data.models.product

// Represents credit card installment service status
sealed class InstallmentState {
    /**
     * Available always carries its installment info, and NotAvailable carries none.
     */
    data class Available(val info: CreditCardInstallment) : InstallmentState()
    data object NotAvailable : InstallmentState()
}
