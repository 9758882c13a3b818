/*
 * Advances a slot sequence one step at a time and calls the applier's onApply at each accepted
 * position. It stops once targetIndex lies strictly between cursor and end.
 */
package unnamed

object SequenceDrainer {

    fun drainUntil(sequence: SlotSequence, applier: NodeApplier<Any>, targetIndex: Int) {
        var elementsCount = sequence.cursor
        // Steps out until targetIndex lies between cursor and end
        while (true) {
            elementsCount =
                if ((targetIndex <= sequence.cursor || targetIndex >= sequence.end) && (elementsCount != 0 || targetIndex != 0)) {
                    sequence.moveNext()
                    if (sequence.isAccepted(sequence.cursor)) {
                        applier.onApply()
                    }
                    sequence.reset()
                    sequence.cursor
                } else {
                    return
                }
        }
    }
}
