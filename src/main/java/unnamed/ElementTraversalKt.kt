/*
 * Collects the child routes of a NavRouteKey from an ActionSource. An ActionCallback3 source does
 * both the collecting and the emptiness test itself, and any other source is asked through
 * childrenOf.
 */
package unnamed

fun collectChildrenInto(actionSource: ActionSource, route: NavRouteKey, list: ArrayList<NavRouteKey>) {
    if (actionSource is ActionCallback3) {
        actionSource.handle(route, list)
        return
    }
    list.addAll(actionSource.childrenOf(route))
}

fun hasNoChildren(actionSource: ActionSource, route: NavRouteKey): Boolean {
    // For an ActionCallback3 the result is whatever canHandle returns. For any other source a new
    // list is built only to test whether it is empty.
    return if (actionSource is ActionCallback3) actionSource.canHandle(route) else getChildren(
        actionSource,
        route
    ).isEmpty()
}

fun getChildren(actionSource: ActionSource, route: NavRouteKey): ArrayList<NavRouteKey> {
    val list = ArrayList<NavRouteKey>()
    collectChildrenInto(actionSource, route, list)
    return list
}
