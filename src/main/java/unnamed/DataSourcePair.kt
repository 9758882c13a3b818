/*
 * Abstract base holding one BaseMessage and one LifecycleStep as read-only properties.
 */
package unnamed

internal abstract class DataSourcePair(
    val first: BaseMessage,
    val second: LifecycleStep
)
