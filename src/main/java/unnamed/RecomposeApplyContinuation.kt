/*
 * Runs an endless loop that waits until F() on the recomposer is true and skips the round unless
 * N() is also true. It then runs one ApplyFrameCallback on the next frame of the clock. The
 * callback gets lists and hash sets that are created once and reused for every frame. After each
 * frame it takes, under the lock recomposer.c, the references listed in l, clears l, both maps of
 * m, o and n, and calls releaseState for each reference that had a snapshot in n; it then resets b
 * and posts a WorkSignalEvent. The companion's drainChanges moves k into a caller's list, and
 * applyChanges abandons or completes the compositions held in the given sets; both hold the same
 * lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RecomposeApplyContinuation(
    private val recomposer: u7h
) {
    /**
     * Loops forever and ends only when the coroutine is cancelled or a call inside it throws.
     */
    suspend operator fun invoke(frameClock: FrameClock) {
        // These collections are created once before the loop and passed by reference to every
        // frame's callback, so they are reused from frame to frame rather than reallocated.
        val pendingCompositions = ArrayList<CompositionHandle>()
        val pendingInserts = ArrayList<MovableContentRef>()
        val pendingApply = ArrayList<CompositionHandle>()
        val lateApplySet: ObjectHashSet<CompositionHandle> = ObjectHashSets.create()
        val completeSet: ObjectHashSet<CompositionHandle> = ObjectHashSets.create()
        val changedValues = ObjectHashSet<Any>(null)
        val changedValuesView = ObjectSetView(changedValues)
        val composedSet: ObjectHashSet<CompositionHandle> = ObjectHashSets.create()

        while (true) {
            synchronized(recomposer.c) {}

            // Suspend until the recomposer reports pending work
            if (!recomposer.F()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val readyContinuation = synchronized(recomposer.c) {
                        // F() is checked again under the lock. Because the check and the store
                        // into r happen inside one synchronized block, no change to F() made under
                        // that lock can fall between them.
                        if (recomposer.F()) {
                            continuation
                        } else {
                            recomposer.r = continuation
                            null
                        }
                    }
                    // A resume issued inside this block makes suspendCancellableCoroutine return
                    // without suspending at all.
                    readyContinuation?.resume(Unit)
                }
            }

            // Even when F() reports work, a frame is only requested when N() is true; otherwise
            // the loop goes back to the top.
            if (!recomposer.N()) {
                continue
            }

            // withFrame suspends until the clock's next frame and runs the callback there.
            frameClock.withFrame(
                ApplyFrameCallback(
                    recomposer,
                    changedValues,
                    composedSet,
                    pendingCompositions,
                    pendingInserts,
                    lateApplySet,
                    pendingApply,
                    completeSet,
                    changedValuesView
                )
            )

            // Collect movable content references that were not reused during the frame
            val released: GrowableObjectList<Pair<MovableContentRef, MovableContentSnapshot?>> =
                synchronized(recomposer.c) {
                    // Only a non-empty l triggers this cleanup. While l is empty, m, o and n keep
                    // their contents.
                    if (recomposer.l.isNotEmpty()) {
                        // l is copied before it is cleared so that the loop below still has the
                        // references.
                        val references = ObjectListCopies.copy(recomposer.l)
                        recomposer.l.clear()
                        val scopeMaps = recomposer.m
                        scopeMaps.primary.clear()
                        scopeMaps.secondary.clear()
                        recomposer.o.clear()
                        val pairs = GrowableObjectList<Pair<MovableContentRef, MovableContentSnapshot?>>(references.size)
                        val referenceContent = references.content
                        val referenceCount = references.size
                        for (index in 0 until referenceCount) {
                            val reference = referenceContent[index] as MovableContentRef
                            // Each reference is paired with whatever n held for it. A null second
                            // value makes the release loop below skip that reference.
                            pairs.add(reference to recomposer.n.remove(reference))
                        }
                        // n is emptied completely, including entries whose keys were not in l.
                        recomposer.n.clear()
                        pairs
                    } else {
                        // The shared empty list is cast instead of allocating a new one. Below, it
                        // is only read.
                        @Suppress("UNCHECKED_CAST")
                        ObjectListDefaults.EMPTY as GrowableObjectList<Pair<MovableContentRef, MovableContentSnapshot?>>
                    }
                }

            val releasedContent = released.content
            val releasedCount = released.size
            // releaseState is called after the synchronized block has ended, so these calls do not
            // run while recomposer.c is held.
            for (index in 0 until releasedCount) {
                @Suppress("UNCHECKED_CAST")
                val pair = releasedContent[index] as Pair<MovableContentRef, MovableContentSnapshot?>
                val reference = pair.first
                val snapshot = pair.second
                if (snapshot != null) {
                    reference.target.releaseState(snapshot)
                }
            }

            // This runs once per frame, whether or not anything was released.
            val workSignal = recomposer.b
            workSignal.pending.set(0)
            workSignal.signals.post(WorkSignalEvent())
        }
    }

    companion object {
        /**
         * Replaces the contents of changes with the entries of k taken under the lock and then
         * empties k. Entries moved by one call are not returned by the next call unless they are
         * added to k again.
         */
        fun drainChanges(changes: MutableList<MovableContentRef>, recomposer: u7h) {
            changes.clear()
            synchronized(recomposer.c) {
                changes.addAll(recomposer.k)
                recomposer.k.clear()
            }
        }

        /**
         * Everything here runs under recomposer.c. changes and releaseChanges are only emptied.
         * Each composition in pendingChanges, lateApplySet and composedSet is abandoned and then
         * passed to O, while each member of completeSet gets completeChanges. All the sets and
         * changedValues end up empty.
         */
        fun applyChanges(
            recomposer: u7h,
            changes: MutableList<CompositionHandle>,
            releaseChanges: MutableList<MovableContentRef>,
            pendingChanges: MutableList<CompositionHandle>,
            lateApplySet: ObjectHashSet<CompositionHandle>,
            completeSet: ObjectHashSet<CompositionHandle>,
            changedValues: ObjectHashSet<Any>,
            composedSet: ObjectHashSet<CompositionHandle>
        ) {
            synchronized(recomposer.c) {
                changes.clear()
                releaseChanges.clear()

                val pendingCount = pendingChanges.size
                for (index in 0 until pendingCount) {
                    val composition = pendingChanges[index]
                    composition.abandonChanges()
                    recomposer.O(composition)
                }
                pendingChanges.clear()

                // Each set is walked through its metadata words; a slot byte below 0x80 is occupied
                val lateElements = lateApplySet.elements
                val lateMetadata = lateApplySet.metadata
                // size - 2 leaves the final metadata word out of the walk. A one-word array gives
                // -1, so nothing is visited.
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = lateMetadata[group]
                        // A word is skipped whole when each of its bytes has the top bit set and
                        // the lowest bit clear, because no slot in such a word is occupied.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For a group before the last one, group - last is negative, its inv
                            // is non-negative, and ushr 31 gives 0, so count is 8. For the last
                            // group it gives 1, so count is 7. With lastIndex 3, groups 0 to 2
                            // scan 8 slots and group 3 scans 7.
                            val count = 8 - ((group - lateLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The low byte belongs to the current slot; the shift by 8 below
                                // brings the next slot's byte into place.
                                if ((slots and 0xffL) < 0x80L) {
                                    // Slots are 8 per group, so group 2, slot 5 reads element 21.
                                    val composition = lateElements[(group shl 3) + slot] as CompositionHandle
                                    composition.abandonChanges()
                                    recomposer.O(composition)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count below 8, so this break ends the walk
                            // after that group.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lateLastIndex) {
                            break
                        }
                        group++
                    }
                }
                lateApplySet.clear()

                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLastIndex = completeMetadata.size - 2
                if (completeLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = completeMetadata[group]
                        // Same walk as above, except that occupied members get completeChanges
                        // instead of being abandoned.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - completeLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 0x80L) {
                                    (completeElements[(group shl 3) + slot] as CompositionHandle).completeChanges()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == completeLastIndex) {
                            break
                        }
                        group++
                    }
                }
                completeSet.clear()
                // changedValues is emptied without being walked.
                changedValues.clear()

                val composedElements = composedSet.elements
                val composedMetadata = composedSet.metadata
                val composedLastIndex = composedMetadata.size - 2
                if (composedLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        // Same walk again, abandoning each composed composition and passing it to
                        // O.
                        var slots = composedMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - composedLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 0x80L) {
                                    val composition = composedElements[(group shl 3) + slot] as CompositionHandle
                                    composition.abandonChanges()
                                    recomposer.O(composition)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == composedLastIndex) {
                            break
                        }
                        group++
                    }
                }
                composedSet.clear()
            }
        }
    }
}
