/*
 * Data-source pair for a channel and lifecycle step that also holds a list of message ranges.
 */
package unnamed

class MessageRangeList(channel: BaseChannel, lifecycleStep: LifecycleStep, val items: List<MessageRange>) : DataSourcePair(channel, lifecycleStep)
