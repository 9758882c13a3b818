/*
 * Implementations must also supply the Element key; state can be read and written.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 携带 [S] 类型状态的协程上下文元素。
 */
interface StateElement<S> : CoroutineContext.Element {
    public var state: S
}
