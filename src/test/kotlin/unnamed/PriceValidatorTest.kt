/*
 * Checks the price validator case by case through a helper that parses both texts with
 * QuantityParser and passes them to PriceValidator.create, then checks that a view model's page
 * request lets a price it already holds stand while a changed one under the limit is refused. The
 * assertions fill the three PriceErrors slots as the price's problem, the lowest price's problem
 * and the comparison of the two, with null for no fault.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PriceValidator.PriceErrors
import unnamed.PriceValidator.PriceLimits
import unnamed.PriceValidator.PriceRoundingMode
import unnamed.PriceValidator.Problem

/** The price step's rules: an empty price is a fault only on submit, limits per currency, the lowest price only with its switch. */
@RunWith(RobolectricTestRunner::class)
class PriceValidatorTest {
    /**
     * limits defaults to PriceLimits.DEFAULT, so only the case that needs the other set passes
     * one.
     */
    private fun check(price: String, lowestOn: Boolean, lowest: String, mode: PriceRoundingMode, limits: PriceLimits = PriceLimits.DEFAULT) =
        PriceValidator.create(QuantityParser.parse(price), lowestOn, QuantityParser.parse(lowest), mode, limits)

    @Test
    fun pricesBreakTheirRules() {
        // An empty price gives no error when the field loses focus but MISSING on submit, so the
        // mode and not the text decides this case.
        assertNull(check("", false, "", PriceRoundingMode.FOCUS_LOST))
        assertEquals(PriceErrors(Problem.MISSING, null, null), check("", false, "", PriceRoundingMode.SUBMIT))
        // With the switch off, the lowest price text is not reported on, and 50 is TOO_LOW under
        // the default limits while the next case passes the same 50 under SECONDARY.
        assertEquals(PriceErrors(Problem.TOO_LOW, null, null), check("50", false, "9", PriceRoundingMode.SUBMIT))
        assertNull(check("50", false, "", PriceRoundingMode.SUBMIT, PriceLimits.SECONDARY))
        // A price too high is reported even on focus loss, unlike a missing one.
        assertEquals(PriceErrors(Problem.TOO_HIGH, null, null), check("99999999999", false, "", PriceRoundingMode.FOCUS_LOST))
        // With the switch on, an empty lowest price is MISSING in the second slot, and a price
        // written with a thousands comma is expected to raise no error.
        assertEquals(PriceErrors(null, Problem.MISSING, null), check("1,500", true, "", PriceRoundingMode.SUBMIT))
        // A lowest price equal to the price fails in the third slot.
        assertEquals(PriceErrors(null, null, Problem.NOT_BELOW_PRICE), check("1500", true, "1500", PriceRoundingMode.SUBMIT))
        // An unparsable price and a low lowest price are reported together, and the third slot
        // stays null.
        assertEquals(PriceErrors(Problem.NOT_A_NUMBER, Problem.TOO_LOW, null), check("15a", true, "20", PriceRoundingMode.SUBMIT))
    }

    @Test
    fun aPassedPriceBelowTheLimitStandsUntilChanged() {
        val viewModel = ProductFilterViewModel()
        viewModel.defaultState = QuantityParser.parse("80")
        viewModel.requestState.value = QuantityParser.parse("80")
        // 80 equals defaultState, so no error is given though 80 is under the default limit, as
        // the next request shows.
        assertNull(viewModel.createPageRequest(PriceLimits.DEFAULT, PriceRoundingMode.SUBMIT))
        viewModel.requestState.value = QuantityParser.parse("90")
        // Once the request differs from the default state the limit applies, and 90 is TOO_LOW.
        assertEquals(PriceErrors(Problem.TOO_LOW, null, null), viewModel.createPageRequest(PriceLimits.DEFAULT, PriceRoundingMode.SUBMIT))
    }
}
