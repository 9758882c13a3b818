/*
 * Two-argument function whose behaviour depends on kind. Kind 0 returns true only if the first
 * value is true and the second is a BrandDisplay whose id is not -1; any other kind builds a
 * ScreenViewModel from the scope's OrderRepository.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay

class BrandSelectionFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        if (this.kind == 0) {
            val selected = p0 as Boolean?
            val display = p1 as BrandDisplay?
            return selected == true && display != null && display.id != -1
        } else {
            val scope = p0 as DependencyScope
            val parameters = p1 as ParametersHolder
            return ScreenViewModel(
                scope.get(ReflectionHelper.factory.classOf(OrderRepository::class.java), null) as OrderRepository
            )
        }
    }
}
