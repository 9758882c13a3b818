package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize

/** Receives the size group that a row of ProductSizeAdapter was tapped for. */
fun interface ProductSizeListener {
    fun onClick(size: ProductSize)
}
