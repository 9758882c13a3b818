package unnamed

import com.ralverex.popchillapp.data.models.product.Size

/** Receives the size that a row of MixedItemAdapter2 was tapped for. */
fun interface SizeSelectionListener {
    fun onClick(size: Size)
}
