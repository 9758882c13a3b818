/*
 * Callback that can test a NavRouteKey and handle it with untyped items.
 */
package unnamed

interface ActionCallback3 : BaseActionCallback {
        fun canHandle(key: NavRouteKey): Boolean
        fun handle(key: NavRouteKey, items: ArrayList<*>)
    }
