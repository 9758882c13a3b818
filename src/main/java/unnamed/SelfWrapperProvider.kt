/*
 * A keyed Modifier2 element that can supply a SelfWrapper when asked.
 */
package unnamed

interface SelfWrapperProvider : Modifier2.KeyedBase {
    fun getSelfWrapper(): SelfWrapper
}
