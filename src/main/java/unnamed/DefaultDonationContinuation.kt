/*
 * Resumes the suspended InvoiceRepository.getDefaultDonationSelection. It stores the incoming
 * result, sets the label's sign bit and calls the function again with this continuation.
 */
package unnamed

/**
 * Continuation of [InvoiceRepository.getDefaultDonationSelection].
 */
internal class DefaultDonationContinuation(
    private val outer: InvoiceRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var state: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return outer.getDefaultDonationSelection(this)
    }
}
