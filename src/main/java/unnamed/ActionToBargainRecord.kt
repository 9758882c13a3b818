/*
 * Describes navigation to the bargain destination, packing the bargain id, product number and
 * locale into a Bundle under keys named after each field.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToBargainRecord private constructor(
    val bargainId: Int,
    val productNo: Long,
    val locale: String
) : NavDirections {

    /**
     * Accepts locale before productNo and reorders them for the private constructor.
     */
    constructor(bargainId: Int, locale: String, productNo: Long) : this(bargainId, productNo, locale)

    override val actionId: Int = R.id.actionToBargain

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("bargainId", bargainId)
            result.putLong("productNo", productNo)
            result.putString("locale", locale)
            return result
        }

}
