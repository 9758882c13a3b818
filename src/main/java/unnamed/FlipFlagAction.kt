/*
 * Inverts the owner's Boolean flag on each invocation.
 */
package unnamed

/**
 * 将持有者中的 Boolean 状态取反的动作。
 */
class FlipFlagAction(val owner: FlagOwner) : () -> Unit {
    override fun invoke() {
        owner.flag.value = !owner.flag.value
    }
}
