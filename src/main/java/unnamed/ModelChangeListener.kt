/*
 * Declares callbacks for a model being added, updated or removed, each with a blazeId. The update
 * callback receives a ModelUpdate rather than the model type.
 */
package unnamed

interface ModelChangeListener<TModel : Model> {

    fun onModelUpdated(model: ModelUpdate, blazeId: String)

    fun onModelAdded(model: TModel, blazeId: String)

    fun onModelRemoved(model: TModel, blazeId: String)

}
