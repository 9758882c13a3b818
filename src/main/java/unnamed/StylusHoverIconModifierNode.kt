/*
 * Modifier node that passes focus changes to a stored pointer icon provider and claims only
 * pointer types 3 and 4.
 */
package unnamed

class StylusHoverIconModifierNode(stylusIcon: StylusIcon, touchBoundsExpansion: TouchBoundsExpansion?) :
    FocusAwareNode(stylusIcon, touchBoundsExpansion) {
    override val debugName: Any = "androidx.compose.ui.input.pointer.StylusHoverIcon"

    /**
     * When the lookup yields null, the focus state is dropped.
     */
    override fun applyFocusState(focusState: Defaults4) {
        ((ModifierLocalStore.get(this, StylusHoverIconKey.KEY) as PointerIconProvider?))?.onFocusStateChanged(focusState)
    }

    override fun containsPointer(pointerType: Int): Boolean {
        return pointerType == 3 || pointerType == 4;
    }
}
