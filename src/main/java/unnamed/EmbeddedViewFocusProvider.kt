/*
 * Supplies a nullable focus rectangle for an embedded view.
 */
package unnamed

internal interface EmbeddedViewFocusProvider {

    fun getEmbeddedViewFocusRect(): BoundsRect?
}
