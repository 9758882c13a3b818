/*
 * Groups seventeen callback objects, named for checkout navigation, dialogs, toasts, logging, web
 * views and back handling, into one value object. The constructor fixes the fields, and equality,
 * hashing and the text form are written by hand over all of them in declaration order.
 */
package unnamed

class CheckoutNavigationCallbacks(
    val onNavigateMyAddress: AddressSavedCallback,
    val onNavigateCoupon: CheckoutCouponCallback,
    val onNavigateSelectPayment: CheckoutPaymentCallback,
    val onNavigateSelectShipping: CheckoutShippingCallback,
    val onNavigateOrderCreated: CheckoutOrderCreatedCallback,
    val onShowToast: CheckoutToastCallback,
    val onShowAlertDialog: CheckoutAlertDialogCallback,
    val onShowLoginDialog: CheckoutDialogAction,
    val onShowErrorDialog: MultiActionFunction12,
    val onShowFinalAmountHelpDialog: CheckoutFinalAmountHelpCallback,
    val onNavigateInvoice: NavigateInvoiceCallback,
    val onShowInvoiceHelpDialog: CheckoutInvoiceHelpCallback,
    val onLogFacebookCheckout: CheckoutFacebookLogCallback,
    val onLogGaBeginCheckout: CheckoutGaLogCallback,
    val onLogOrderCreated: CheckoutOrderLogCallback,
    val onOpenWebView: CheckoutWebViewCallback,
    val onBackPressed: CheckoutBackCallback
) {
    /**
     * Two instances are equal only when every field refers to the very same callback object.
     * Callbacks that are merely equal under their own equals still make the instances unequal.
     * Comparison stops at the first mismatching field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutNavigationCallbacks) return false

        val that = other
        if (onNavigateMyAddress !== that.onNavigateMyAddress) return false
        if (onNavigateCoupon !== that.onNavigateCoupon) return false
        if (onNavigateSelectPayment !== that.onNavigateSelectPayment) return false
        if (onNavigateSelectShipping !== that.onNavigateSelectShipping) return false
        if (onNavigateOrderCreated !== that.onNavigateOrderCreated) return false
        if (onShowToast !== that.onShowToast) return false
        if (onShowAlertDialog !== that.onShowAlertDialog) return false
        if (onShowLoginDialog !== that.onShowLoginDialog) return false
        if (onShowErrorDialog !== that.onShowErrorDialog) return false
        if (onShowFinalAmountHelpDialog !== that.onShowFinalAmountHelpDialog) return false
        if (onNavigateInvoice !== that.onNavigateInvoice) return false
        if (onShowInvoiceHelpDialog !== that.onShowInvoiceHelpDialog) return false
        if (onLogFacebookCheckout !== that.onLogFacebookCheckout) return false
        if (onLogGaBeginCheckout !== that.onLogGaBeginCheckout) return false
        if (onLogOrderCreated !== that.onLogOrderCreated) return false
        if (onOpenWebView !== that.onOpenWebView) return false
        if (onBackPressed !== that.onBackPressed) return false

        return true
    }

    /**
     * Folds the field hashes in declaration order as h = (h + next) * 31, starting with 31 *
     * first. If only the first and last steps existed, hashes 1 and 2 would give 31 * 1 + 2 = 33,
     * and swapping them would give 63, so order matters. Int arithmetic wraps on overflow. Because
     * identical references have identical hashes, this stays consistent with the identity-based
     * equals.
     */
    override fun hashCode(): Int {
        var hashAddress = 31 * onNavigateMyAddress.hashCode()
        var hashCoupon = (hashAddress + onNavigateCoupon.hashCode()) * 31
        var hashPayment = (hashCoupon + this.onNavigateSelectPayment.hashCode()) * 31
        var hashShipping = (hashPayment + this.onNavigateSelectShipping.hashCode()) * 31
        var hashOrderCreated = (hashShipping + this.onNavigateOrderCreated.hashCode()) * 31
        var hashToast = (hashOrderCreated + this.onShowToast.hashCode()) * 31
        var hashAlert = (hashToast + this.onShowAlertDialog.hashCode()) * 31
        var hashLogin = (hashAlert + this.onShowLoginDialog.hashCode()) * 31
        var hashError = (hashLogin + this.onShowErrorDialog.hashCode()) * 31
        var hashFinalAmount = (hashError + this.onShowFinalAmountHelpDialog.hashCode()) * 31
        var hashInvoice = (hashFinalAmount + this.onNavigateInvoice.hashCode()) * 31
        var hashInvoiceHelp = (hashInvoice + this.onShowInvoiceHelpDialog.hashCode()) * 31
        var hashFacebook = (hashInvoiceHelp + this.onLogFacebookCheckout.hashCode()) * 31
        var hashGa = (hashFacebook + this.onLogGaBeginCheckout.hashCode()) * 31
        var hashOrderLog = (hashGa + this.onLogOrderCreated.hashCode()) * 31
        var hashWebView = (hashOrderLog + this.onOpenWebView.hashCode()) * 31
        // The last field is added without a final multiply by 31, so its hash enters the result
        // unchanged.
        var hashBack = (hashWebView + this.onBackPressed.hashCode())
        return hashBack
    }

    /**
     * Concatenates each field's own toString in declaration order, so the output is only as
     * readable as the callbacks' string forms.
     */
    override fun toString(): String = "CheckoutNavigationCallbacks(onNavigateMyAddress=" + onNavigateMyAddress + ", onNavigateCoupon=" + onNavigateCoupon + ", onNavigateSelectPayment=" + onNavigateSelectPayment + ", onNavigateSelectShipping=" + onNavigateSelectShipping + ", onNavigateOrderCreated=" + onNavigateOrderCreated + ", onShowToast=" + onShowToast + ", onShowAlertDialog=" + onShowAlertDialog + ", onShowLoginDialog=" + onShowLoginDialog + ", onShowErrorDialog=" + onShowErrorDialog + ", onShowFinalAmountHelpDialog=" + onShowFinalAmountHelpDialog + ", onNavigateInvoice=" + onNavigateInvoice + ", onShowInvoiceHelpDialog=" + onShowInvoiceHelpDialog + ", onLogFacebookCheckout=" + onLogFacebookCheckout + ", onLogGaBeginCheckout=" + onLogGaBeginCheckout + ", onLogOrderCreated=" + onLogOrderCreated + ", onOpenWebView=" + onOpenWebView + ", onBackPressed=" + onBackPressed + ")"
}
