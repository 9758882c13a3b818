/*
 * Holds one shared CompositionLocalKey built from ProviderLambda(1).
 */
package unnamed

object DefaultSerializerHolder {
    @JvmField
    val defaultSerializer = CompositionLocalKey(ProviderLambda(1))
}
