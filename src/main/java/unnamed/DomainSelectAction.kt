/*
 * Binds one Domain to a callback so the callback can run without arguments.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Domain

class DomainSelectAction(val onSelected: (Domain) -> Unit, val domain: Domain) :
      Function0<Unit> {
  override operator fun invoke() {
    onSelected(domain)
  }
}
