package unnamed

import android.os.Bundle

data class ActionToBargainRecord private constructor(
    val bargainId: Int,
    val productNo: Long,
    val locale: String
) : DestinationDirections {

    /**
     * This public constructor takes locale before productNo, unlike the property order, so callers
     * must pass arguments in this order.
     */
    constructor(bargainId: Int, locale: String, productNo: Long) : this(bargainId, productNo, locale)

    override fun getActionId(): Int = R.id.actionToBargain

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("bargainId", bargainId)
        result.putLong("productNo", productNo)
        result.putString("locale", locale)
        return result
    }

}
