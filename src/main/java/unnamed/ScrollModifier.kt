/*
 * Contract for a scroll participant: pre-scroll and delta hooks, scroll and fling checks, and a
 * reset.
 */
package unnamed

interface ScrollModifier {
  fun onPreScroll(delta: Long, eventType: DragEventType, direction: Int): Boolean
  fun consumeDelta(delta: Long, eventType: DragEventType): Boolean
  fun canScroll(delta: Long): Boolean
  fun isFlingable(velocity: Long): Boolean
  fun reset()
}
