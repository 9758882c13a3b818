/*
 * Passes the list and this Fetcher to DrawableAttrHelper.runAllCollectingErrors.
 */
package unnamed

suspend fun Fetcher.runMigrations(list: List<EventSink<Any>>) {
    return DrawableAttrHelper.runAllCollectingErrors(list, this)
}
