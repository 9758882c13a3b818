/*
 * Drives a selection handle drag through the PlaybackCallbacks hooks. onStart records the start
 * offset and resets the drag state, onSeek accumulates movement and updates the selection, and
 * onStop or onPause clear the drag and show the handles again. onSeek depends on onStart having
 * run first, because it adds onto dragStartOffset and dragDelta.
 */
package unnamed

class SelectionDragObserver(
    val owner: Navigator,
    val isStart: Boolean,
) : PlaybackCallbacks {

    override fun onStart() {
        owner.handleType.value =
            if (this.isStart) {
                SelectionHandleType.SelectionStart
            } else {
                SelectionHandleType.SelectionEnd
            }

        val handlePosition = owner.handlePosition(this.isStart)
        val decrementedHandlePosition = handlePosition.decrementLowFloat()
        // The drag starts from the handle position mapped to global coordinates.
        owner.textFieldState?.coordinateMapper()?.let { mapper ->
            mapper.toGlobal(decrementedHandlePosition).also {

                owner.dragStartOffset = it
                owner.offsetState.value = TextOffset(it)
                // Resetting the delta to 0 matters because onSeek adds onto it; without the reset,
                // movement from an earlier drag would carry over.
                owner.dragDelta = 0L
                owner.selectionAnchor = -1
                owner.textFieldState?.isDragging?.value = true

                owner.setHandlesVisible(false)
            }
        }
    }

    override fun onStop() {
        owner.handleType.value = null
        owner.offsetState.value = null
        owner.setHandlesVisible(true)
    }

    override fun onCancel() {}

    override fun onPause() {
        owner.handleType.value = null
        owner.offsetState.value = null
        owner.setHandlesVisible(true)
    }

    override fun onSeek(position: Long) {
        owner.run {
            // Each seek adds to the running delta, and the shown offset is start plus total delta.
            // For example, two seeks of 5 each from start S give S + 10.
            dragDelta = TextOffset.add(
                dragDelta,
                position
            )
            offsetState.value =
                TextOffset(TextOffset.add(dragStartOffset, dragDelta))

            updateSelection(
                value,
                currentOffset()!!.packedValue,
                isTrivialDrag = false,
                isStartHandle = isStart,
                dragEventType = DragEventType.HandleDrag,
                lastPosition = true
            )
            setHandlesVisible(false)
        }
    }

    override fun onProgressUpdate(position: Long, eventType: DragEventType) {}
}
