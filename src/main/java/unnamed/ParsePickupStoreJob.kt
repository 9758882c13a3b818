/*
 * Parses JSON into PickupSevenEleven with a reflective Moshi adapter and stores the result in the
 * view model's state after validation. A parse failure is logged and leaves the state untouched. A
 * null result also returns early.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.PickupSevenEleven
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ParsePickupStoreJob (
    private val json: String,
    private val viewModel: CheckoutAddressViewModel,
){
    fun parse() {
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())

        val adapter = builder.build().adapter(PickupSevenEleven::class.java)
        val parsed = runCatching { adapter.fromJson(json) }
            .onFailure { AppLogger.e("parsePickupStore failed", exception = it) }
            .getOrNull()
            ?: return
        val state = viewModel.mutableState
        // Retries compare-and-set until no other writer changed the value between the read and the
        // write, so concurrent updates are not lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, CheckoutAddressViewModel.validate(viewModel, current.copy(pickupStore = parsed)))) {
                break
            }
        }
    }
}
