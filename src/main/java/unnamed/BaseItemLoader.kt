/*
 * Builds an item list through storageManager.e. loadItems fills an ItemsState. A follow-up
 * callback then hands those items to the scheduler and falls back to fallbackItem when none
 * loaded. It stores postProcess output as the state's result, which items reads. EmptyStateFactory
 * supplies a state holding one cyclic-supertype error entry.
 */
package unnamed

abstract class BaseItemLoader(
    storageManager: hyj
) : ItemLoaderBase() {

    val cache = storageManager.e(
        { ItemsState(loadItems()) },
        EmptyStateFactory.Companion.instance,
        { state ->
            scheduler.schedule(
                this,
                state.items,
                NoopLambda(1),
                GbaHandlerLambda(this)
            )
            // An empty load becomes a one-element list with fallbackItem's value, or stays empty
            // when that value is null.
            val raw = state.items.ifEmpty {
                listOfNotNull(fallbackItem())
            }
            @Suppress("UNCHECKED_CAST")
            state.result = postProcess(raw as? List<gba> ?: raw.toList())
        }
    )

    open fun defaultItems(): Collection<gba> = emptyList()

    final override val items: List<gba>
        get() = cache.invoke().result

    open fun postProcess(raw: List<gba>): List<gba> = raw

    abstract val scheduler: Scheduler

    abstract fun loadItems(): Collection<gba>

    open fun onItemAdded(item: gba) {}

    abstract fun fallbackItem(): gba?

    class EmptyStateFactory(arity: Int) :
        LambdaBase(arity),
        Function1<Boolean, ItemsState>
    {
        override fun invoke(block: Boolean): ItemsState {
            return ItemsState(listOf<ErrorType1>(ErrorTypes.CYCLIC_SUPERTYPES_TYPE))
        }
        companion object {
            val instance = EmptyStateFactory(1)
        }
    }

    class ItemsState(
        val items: Collection<gba>
    ) {
        /**
         * Holds one cyclic-supertype error entry until the cache callback assigns the postProcess
         * output.
         */
        var result: List<gba> = listOf<ErrorType1>(ErrorTypes.CYCLIC_SUPERTYPES_TYPE)
    }
}
