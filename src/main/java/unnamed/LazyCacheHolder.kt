/*
 * Supplies one JsonCodec through a delegate built from LazyFactory.createDefaultLazy.
 */
package unnamed

object LazyCacheHolder {
    val cache: JsonCodec by LazyFactory.createDefaultLazy { buildJson(JsonDefaults.configure) }
}
