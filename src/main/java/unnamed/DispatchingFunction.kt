/*
 * A two-argument function whose behavior is chosen by id. Id 0 builds a BargainViewModel from
 * repositories and the Application resolved out of the scope. Any other id reports whether a flag
 * is true and a list is non-empty.
 */
package unnamed

import android.app.Application

class DispatchingFunction(val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as NavBackStack
                val extras = p2 as CreationExtras
                BargainViewModel(
                    scope.resolve(BargainRepository::class, null) as BargainRepository,
                    scope.resolve(ShopRepository::class, null) as ShopRepository,
                    scope.resolve(Application::class, null) as Application
                )
            }
            else -> {
                // A null flag or a null list yields false.
                val flag = p1 as Boolean?
                val list = p2 as List<*>?
                flag == true && list != null && list.isNotEmpty()
            }
        }
    }
}
