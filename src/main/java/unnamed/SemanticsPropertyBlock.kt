/*
 * Applied to a DrawScope, it first applies the DrawLayerUtils defaults and then sets a
 * DismissDialogAction built from stateHolder, which may be null.
 */
package unnamed

  class SemanticsPropertyBlock(val stateHolder: AnimationKey?) :
    Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        DrawLayerUtils.applyDefaults(drawScope)
        DrawLayerUtils.setDismissAction(
            drawScope,
            DismissDialogAction(
                stateHolder
            )
        )
    }
}
