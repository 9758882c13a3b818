/*
 * Disposes one link style registration by removing its selector from the annotator's click
 * listener list.
 */
package unnamed

class LinkListenerDisposable(
    @JvmField val linkAnnotator: LinkAnnotator,
    @JvmField val listener: Function1<LinkStyleScope, Unit>,
) : Disposable {
    override fun dispose() {
        val clickListeners = linkAnnotator.clickListeners
        clickListeners.remove(listener)
    }
}
