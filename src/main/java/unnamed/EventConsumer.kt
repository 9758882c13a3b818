/*
 * Forwards each bound Event to the binding's callback; a model that is not an Event makes the cast
 * throw.
 */
package unnamed

class EventConsumer(@JvmField val source: EventItemBinding) : BaseViewHolder(source.root) {
  override fun bind(model: Any?) {
    val event = model as Event
    source.callback.onEvent(event)
  }
}
