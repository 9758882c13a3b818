/*
 * Base item that exposes the model's id, but returns an empty string when LocalIds.isLocalId
 * accepts that id.
 */
package unnamed

abstract class ModelBackedItem(val model: ItemModel) : Identifiable {
    override val id: String
        get() = if (LocalIds.isLocalId(model.id)) "" else model.id
}
