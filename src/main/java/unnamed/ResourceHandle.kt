/*
 * Keyed internal handle whose holder frees it by calling release.
 */
package unnamed

@InternalApi
internal interface ResourceHandle : KeyedBase {

    fun release()
}
