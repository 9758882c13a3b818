/*
 * Function object that passes its stored message item and user item to a binder.
 */
package unnamed

class ViewBindingLambda(val companion: BaseMessageItem, val observer: UserItem) : Function1<ViewBinder, Unit> {
    override fun invoke(binder: ViewBinder) {
        binder.bind(companion, observer)
    }
}
