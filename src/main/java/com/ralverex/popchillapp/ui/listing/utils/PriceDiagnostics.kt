/*
 * Holds two price-related exception types and a process-wide diagnostics flag; @Volatile makes a
 * write to the flag visible to all threads.
 */
package com.ralverex.popchillapp.ui.listing.utils

internal object PriceDiagnostics {
    internal class PriceRejectedAsEmptyException(input: String) : IllegalStateException(input)
    internal class UnexpectedZeroPriceException : IllegalStateException()

    /**
     * Switch for price diagnostics.
     */
    @Volatile
    internal var diagnosticsEnabled: Boolean = false
}
