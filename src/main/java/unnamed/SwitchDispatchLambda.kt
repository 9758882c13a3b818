/*
 * Picks behaviour by kind: 0 unwraps a ContentProvider, submits it to a SyncRunner and returns
 * Unit, while any other kind maps a KotlinType through TypeMapper.
 */
package unnamed

class SwitchDispatchLambda(
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val event = (value as ContentProvider).unwrap()
                (payload as SyncRunner).submit(event)
                return Unit
            }

            else -> {
                val kotlinType = value as KotlinType
                return (payload as TypeMapper).map(kotlinType)
            }
        }
    }
}
