/*
 * Holds a suspending block on a JobScope that does nothing.
 */
package unnamed

object ParseHlsMetadataAction {
    val block: suspend JobScope.() -> Unit = {}
}
