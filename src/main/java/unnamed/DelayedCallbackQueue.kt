/*
 * Keeps keyed chains of frame callbacks for layout nodes and fires them with positions that may
 * first go through the node chain's outer coordinator. Entries with a key live in entryMap, where
 * each slot holds the first entry of a chain and the rest hang off next. Entries not found there
 * are searched for in the list that starts at head. schedule throttles an entry by time and calls
 * emit. emit builds a KeyEvent3 stamped with the queue's timestamp and hands it to the entry's
 * callback. remove unlinks an entry from whichever list holds it.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class DelayedCallbackQueue {
   /**
    * Start of the singly linked list that remove searches when an entry is not found in entryMap.
    */
   var head: Entry? = null
   val entryMap: SwissHashMap<Entry> = SwissHashMap()
   var transform: FloatArray? = null
   var lastIndex: Long = -1L
   var offsetX: Long = 0L
   var offsetY: Long = 0L

   /**
    * Read when emit runs, so each KeyEvent3 carries the value current at that moment.
    */
   var timestamp: Long = 0L

   fun schedule(entry: Entry, start: Long, end: Long, paint: FloatArray, timeMillis: Long) {
      // Fires only when timeMillis is later than the last stamp. The separate MIN_VALUE check
      // covers the first use: for timeMillis 5, 5 - Long.MIN_VALUE overflows to a negative value
      // and would otherwise block the first emit.
      if (!(timeMillis - entry.lastStamp <= 0L) || entry.lastStamp == Long.MIN_VALUE) {
         entry.lastStamp = timeMillis
         entry.emit(entry.originX, entry.originY, start, end, paint)
      }
   }

   inner class Entry(
      val key: Int,
      val owner: NodeRef.Handle,
      val callback: FrameCallback
   ) {
      var originX: Long = 0L
      var originY: Long = 0L
      var next: Entry? = null
      /**
       * Long.MIN_VALUE marks an entry that has never emitted, which schedule checks for.
       */
      var lastStamp: Long = Long.MIN_VALUE

      fun emit(x: Long, y: Long, start: Long, end: Long, paint: FloatArray) {
         val timestamp: Long = this@DelayedCallbackQueue.timestamp
         val ownerRef: NodeRef.Handle = this.owner
         val coordinator = NodeAccessor.requireCoordinator(ownerRef, 2)
         val ownerNode: LayoutNode = NodeAccessor.requireLayoutNode(ownerRef)
         val attached: Boolean = ownerNode.g()
         val chain = ownerNode.G
         // While ownerNode.g() is false, no event is built and the callback is not called.
         val event: KeyEvent3? = if (!attached) {
            null
         } else if (chain.outerCoordinator !== coordinator) {
            // packed integer position converted to a packed float offset
            val left: Float = (x shr 32).toInt().toFloat()
            val top: Float = (x and 0xffffffffL).toInt().toFloat()
            val position: Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            val size: Long = coordinator.c_3
            val outer = chain.outerCoordinator
            val converted: Long = LongUtils.round(outer.H(coordinator, position))
            // Each half of the rounded result is added to the matching half of coordinator.c_3:
            // converted (10, 20) with c_3 (5, 6) gives (15, 26). The y argument is not used on
            // this path.
            val mappedX: Int = (converted shr 32).toInt() + (size shr 32).toInt()
            val mappedY: Int = (converted and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()
            // mappedX goes in the high half and mappedY in the low half. Masking mappedY keeps a
            // negative Y from filling the high bits.
            KeyEvent3(
               converted,
               (mappedY.toLong() and 0xffffffffL) or (mappedX.toLong() shl 32),
               start,
               end,
               timestamp,
               paint,
               ownerRef
            )
         } else {
            // When the coordinator already is the chain's outer one, x and y pass through
            // unchanged.
            KeyEvent3(
               x,
               y,
               start,
               end,
               timestamp,
               paint,
               ownerRef
            )
         }
         event?.let { this.callback.invoke(it) }
      }

      fun remove() {
         val queue = this@DelayedCallbackQueue
         val map = queue.entryMap
         val key = key
         // map.remove takes out the whole chain for key and returns its first entry. The code
         // below writes the chain back unless this entry was its only member.
         val firstEntry = map.remove(key)
         if (firstEntry != null) {
            if (firstEntry !== this) {
               // put the chain back and unlink this entry from it
               val index = map.findInsertIndex(key)
               map.keys[index] = key
               map.values[index] = firstEntry
               var current: Entry = firstEntry
               while (true) {
                  val nextFound = current.next ?: break
                  if (nextFound === this) {
                     current.next = next
                     next = null
                     return
                  }
                  current = nextFound
               }
            } else {
               // This entry was first in its chain, so its successor becomes the chain's new first
               // entry under key.
               val replacement = next
               next = null
               if (replacement != null) {
                  val index = map.findInsertIndex(key)
                  map.keys[index] = key
                  map.values[index] = replacement
                  return
               }
               // When no entry is left for key and the owner's node has h set, the owner's rect
               // manager's a.c is called with node.b and false.
               val node: LayoutNode = NodeAccessor.requireLayoutNode(owner.node)
               if (node.h) {
                  OwnerAccessor.requireOwner(node).getRectManager().a.c(node.b, false)
               }
               return
            }
         }

         // Reached when key had no chain or the chain did not hold this entry. Every unlink clears
         // next so the removed entry keeps no link, and an entry found nowhere leaves both lists
         // unchanged.
         var current = queue.head
         if (current === this) {
            queue.head = next
            next = null
            return
         }
         var following = current?.next
         while (true) {
            val previous = current
            current = following
            if (current == null) {
               break
            }
            if (current === this) {
               if (previous != null) {
                  previous.next = current.next
               }
               next = null
               return
            }
            following = current.next
         }
      }
   }
}
