/*
 * Shared singleton callback that accepts any list and ignores it.
 */
package unnamed

class NoOpListConsumer3 : Function1<List<*>, Unit> {
    companion object {
        @JvmField val INSTANCE = NoOpListConsumer3()
    }
    override fun invoke(list: List<*>) {
        // no-op
    }
}
