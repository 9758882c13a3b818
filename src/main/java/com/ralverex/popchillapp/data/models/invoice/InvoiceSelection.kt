/*
 * Parcelable invoice choice in three variants: personal, company and donation. Each variant fixes
 * its InvoiceType through a getter rather than a constructor parameter, so the type always matches
 * the variant.
 */
package com.ralverex.popchillapp.data.models.invoice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface InvoiceSelection : Parcelable {
    val type: InvoiceType

    val setAsDefault: Boolean

    @Parcelize
    data class Personal(
        val mobileBarcode: String,
        val email: String,
        override val setAsDefault: Boolean
    ) : InvoiceSelection {
        /**
         * Being getter-only, type is left out of the parcel and out of data-class equality and
         * copy.
         */
        override val type: InvoiceType
            get() = InvoiceType.PERSONAL
    }

    @Parcelize
    data class Company(
        val title: String,
        val taxId: String,
        val email: String,
        override val setAsDefault: Boolean
    ) : InvoiceSelection {
        override val type: InvoiceType
            get() = InvoiceType.COMPANY
    }

    @Parcelize
    data class Donation(
        val organizationId: Int,
        val organizationName: String,
        override val setAsDefault: Boolean
    ) : InvoiceSelection {
        override val type: InvoiceType
            get() = InvoiceType.DONATION
    }
}
