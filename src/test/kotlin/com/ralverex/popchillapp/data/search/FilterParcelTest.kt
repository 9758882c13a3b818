/*
 * Checks that a Filter written to a Parcel and read back through its CREATOR equals the original.
 * It is run once with every field set and once with all defaults, and it relies on Filter's equals
 * for the comparison.
 */
package com.ralverex.popchillapp.data.search

import android.app.Application
import android.os.Parcel
import com.ralverex.popchillapp.data.models.search.product.Filter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search filter travels between the results and the filter sheet inside a Bundle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterParcelTest {

    /**
     * Writes with no flags, rewinds, then reads from the same Parcel; the finally block recycles
     * the Parcel even when reading throws.
     */
    private fun roundTrip(filter: Filter): Filter {
        val parcel = Parcel.obtain()
        try {
            filter.writeToParcel(parcel, 0)
            // Without this rewind the read would start after the written data rather than at its
            // first byte.
            parcel.setDataPosition(0)
            return Filter.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun everyFieldComesBackAndAnEmptySetStaysApartFromNone() {
        // conditions is an empty set while brands is null, so equality only holds if the parcel
        // keeps those two cases apart.
        val filter = Filter(
            categories = mutableSetOf(3, 7), sizes = mutableSetOf(9L), conditions = mutableSetOf(), brands = null,
            priceRange = 100f to 900f, isFromCategory = null, isFromSeries = true, isFromBrand = false,
            isFromUserProfile = false, categoryPair = 1 to 3, hasCoupon = mutableSetOf(1), region = mutableSetOf("TW", "JP"),
        )
        assertEquals(filter, roundTrip(filter))
        assertEquals(Filter(), roundTrip(Filter()))
    }
}
