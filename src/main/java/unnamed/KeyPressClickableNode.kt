/*
 * A clickable modifier node that handles pointer taps and key presses. It tracks per-key jobs in
 * two KeyedTaskMaps, keyed by KeyEventTimeSource.eventTime for each event. Pointer input runs a
 * TapGestureBlock. When v is true and q is non-null, that block launches a PressInteractionBlock
 * at the pressed offset. On key up, o2 settles any stored job for the key and invokes w unless the
 * click is skipped. V1 and m2 both call clearAllPresses, which calls d(null) on every stored job
 * and empties both maps.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class KeyPressClickableNode(
    onClick: () -> Unit,
    unusedFlag: Boolean,
    indication: Modifier3?,
    enabled: Boolean
) : l1(indication, null, false, enabled, null, null, onClick) {
    /**
     * Stored jobs per key. o2 removes one entry per key up, and clearAllPresses empties the map.
     */
    val pressedKeys: KeyedTaskMap<ty9> = KeyedTaskMap(6)
    val pendingKeyPresses: KeyedTaskMap<KeyDownState> = KeyedTaskMap(6)

    class KeyDownState {
    }

    override fun V1() {
        clearAllPresses()
    }

    override fun e2(receiver: fyi) {}

    /**
     * Builds the pointer-input node. Its handler runs a TapGestureBlock in the node's scope with a
     * press callback and TapCallback(node, 0).
     */
    override fun f2(): PointerInputFunctionWrapper {
        val handler = PointerInputEventHandler {
            val node = this@KeyPressClickableNode
            ScopeRunner.runInScope(
                TapGestureBlock(
                    this,
                    { offset ->
                        if (node.v) {
                            val source = node.q
                            if (source != null) {
                                ScopeRunner.runInScope(PressInteractionBlock(this, offset, source, node, null))
                            }
                        }
                    },
                    null,
                    null,
                    TapCallback(node, 0),
                    null
                )
            )
        }
        return PointerInputHandlerNode(null, null, null, handler)
    }

    override fun m2() {
        clearAllPresses()
    }

    override fun n2(event: KeyEvent): Boolean {
        val eventKey: Long = KeyEventTimeSource.eventTime(event)
        if (pendingKeyPresses.get(eventKey) != null) {
            throw NullPointerException()
        }
        // Returns false when pendingKeyPresses has no entry for this key.
        return false
    }

    /**
     * If a job is stored for the key and b() is true, the job gets d(null) and w still runs. If
     * b() is false, the click is skipped. With no stored job, w simply runs.
     */
    override fun o2(event: KeyEvent) {
        val eventKey: Long = KeyEventTimeSource.eventTime(event)
        val presses = pressedKeys
        var skipClick = false
        if (presses.get(eventKey) != null) {
            val job: ty9? = presses.get(eventKey)
            if (job != null) {
                if (job.b()) {
                    job.d(null)
                } else {
                    skipClick = true
                }
            }
            // The entry is removed in every branch, so a repeated key up for the same key finds
            // nothing and invokes w.
            presses.remove(eventKey)
        }
        if (!skipClick) {
            w.invoke()
        }
    }

    fun clearAllPresses() {
        // Walks the occupied slots of each map's metadata groups
        val presses = pressedKeys
        val pressValues = presses.values
        val pressMetadata = presses.metadata
        // Metadata is scanned in 8-slot groups. With fewer than two metadata longs, this is below
        // 0 and the scan is skipped.
        val lastPressGroup = pressMetadata.size - 2
        if (lastPressGroup >= 0) {
            var group = 0
            while (true) {
                var slots = pressMetadata[group]
                // Each long packs 8 one-byte slot controls. The test equals the 0x80 mask only
                // when every byte has its high bit set and its low bit clear, which means no slot
                // is full. Such groups are skipped without a per-slot loop.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for groups before the last and 7 for the last group. For example,
                    // group 0 with last 1 gives (0-1).inv() = 0, and 0 ushr 31 is 0, so 8. Group 1
                    // gives (0).inv() = -1, and -1 ushr 31 is 1, so 7.
                    val slotCount = 8 - ((group - lastPressGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A control byte below 128 has its high bit clear, which marks a full
                        // slot. Its value sits at index group*8 + slot.
                        if ((slots and 0xffL) < 128L) {
                            (pressValues[(group shl 3) + slot] as ty9).d(null)
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends there.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastPressGroup) {
                    break
                }
                group++
            }
        }
        // Cleared only after every stored job has received d(null).
        presses.clear()

        // Same group walk as above, over the pending map.
        val pending = pendingKeyPresses
        val pendingValues = pending.values
        val pendingMetadata = pending.metadata
        val lastPendingGroup = pendingMetadata.size - 2
        if (lastPendingGroup >= 0) {
            var group = 0
            while (true) {
                var slots = pendingMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastPendingGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            pendingValues[(group shl 3) + slot] as KeyDownState
                            throw NullPointerException()
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastPendingGroup) {
                    break
                }
                group++
            }
        }
        // Emptied last, after the walk over its slots.
        pending.clear()
    }

}
