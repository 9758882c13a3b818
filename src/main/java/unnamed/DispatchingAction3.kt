/*
 * Runs one of three actions picked by kind and casts payload to the type that branch needs. Kind 0
 * disposes the holder's handle if present, kind 1 passes SELLING_COUNT to a callback, and any
 * other kind returns whether the state shows changes.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.StatType

/**
 * 按 [kind] 分发执行的动作。
 */
class DispatchingAction3(
    val payload: Any?, // 分发数据载体
    val kind: Int      // 操作类型（0: 释放句柄, 1: 传递 SELLING_COUNT, 其他: 是否有改动）
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            val holder = payload as ItemHolder
            holder.handle?.let { HandleUtils.dispose(it) }
            Unit
        }

        1 -> (payload as (StatType) -> Unit).invoke(StatType.SELLING_COUNT)

        else -> {
            val state = payload as ComposeState
            state.fieldState.value != state.sourceHolder.flow.value ||
                state.scheduler.fingerprint != Long.MIN_VALUE ||
                state.isShortTextState.value as Boolean
        }
    }
}
