/*
 * Pairs a MyAddress with a needSaveUserAddress flag; as a data class it gets value equality and
 * copy.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.MyAddress

data class SavedAddressResult(
    val address: MyAddress,
    val needSaveUserAddress: Boolean
)
