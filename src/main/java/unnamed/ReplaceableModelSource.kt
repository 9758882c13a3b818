/*
 * Subscribable source exposing a current model that replace swaps out, with mode defaulting to
 * "NORMAL".
 */
package unnamed

interface ReplaceableModelSource<TModel : Model> : SubscribableSource {
    override val hasSubscribers: Boolean

    val model: TModel

    fun replace(model: TModel, mode: String = "NORMAL")

    override fun subscribe(listener: Any)

    override fun unsubscribe(listener: Any)
}
