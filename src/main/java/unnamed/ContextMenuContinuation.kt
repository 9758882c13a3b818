/*
 * Stores the press offset and suspends until the navigator has a selection. It then passes the
 * found url and packed tap range to the navigator's event writer.
 */
package unnamed

internal class ContextMenuContinuation(val navigator: Navigator) {
    private var initialDownPosition = 0L
    suspend fun invoke(offset: TextOffset) {
        initialDownPosition = offset.packedValue
        this.navigator.awaitSelection()
        val findResult = Navigator.findSelection(navigator)

        // With no selection, nothing is written.
        if (findResult == null) return

        val url = findResult.component1()
        val packedTapRange = findResult.component2().packedValue
        this.navigator.eventWriter?.write(url, packedTapRange)
    }
}
