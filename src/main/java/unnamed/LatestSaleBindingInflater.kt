/*
 * A singleton function object that inflates the latest-sale fragment's view binding, passing the
 * inflater, optional parent and attach flag straight to the generated inflate.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralverex.popchillapp.databinding.FragmentLatestSaleProductsBinding

object LatestSaleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLatestSaleProductsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentLatestSaleProductsBinding {
        return FragmentLatestSaleProductsBinding.inflate(inflater, container, attachToRoot)
    }
}
