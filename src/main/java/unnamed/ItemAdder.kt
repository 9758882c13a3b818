/*
 * Adds each stored message entry to the given callback in list order; an empty list adds nothing.
 */
package unnamed

import kotlin.Unit

class ItemAdder(val items: List<MessageEntry>) :
    Function1<PersistenceCallback, Unit> {
    override fun invoke(t: PersistenceCallback) {
        with(t) {
            for (item in items) {
                add(item)
            }
        }
    }
}
