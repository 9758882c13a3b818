/*
 * When invoked, wraps the city area in AddressBuilder.AreaSelected and passes it to onConfigure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

class CityAreaBuilderAction(
    private val onConfigure: (AddressBuilder) -> Unit,
    private val cityArea: CityAreaDisplay
) : () -> Unit {
    override fun invoke() {
        AddressBuilder.AreaSelected(cityArea).run(onConfigure)
    }
}
