/*
 * Describes the semantics node of a core text field. create builds a TextFieldSemanticsApplier
 * from the nine constructor values, and update copies the same values onto an existing node, so
 * both must assign the same set of properties. Before overwriting, update reads the node's
 * previous values so it can decide whether to invalidate layout measurements and whether to rebind
 * the manager's action. equals and hashCode cover every constructor value, which is what lets a
 * new element be compared with the previous one.
 */
package unnamed

internal class CoreTextFieldSemanticsModifier(
    private val transformedText: TransformResult,
    private val value: TextEditValue,
    private val state: TextFieldState,
    private val enabled: Boolean,
    private val isPassword: Boolean,
    private val offsetMapping: IntMapping,
    private val manager: Navigator,
    private val imeOptions: ImeOptions,
    private val focusRequester: FocusRequester
) : ModifierNodeElement<TextFieldSemanticsApplier>() {

    /**
     * Builds a fresh node and hands the manager a CheckoutDialogAction that wraps this node with
     * argument 1.
     */
    override fun create(): Modifier2.ModifierNode {
        return TextFieldSemanticsApplier().apply {
            textStyle = transformedText
            textFieldValue = value
            inputSession = state
            isEditable = enabled
            isFocused = isPassword
            onValueChange = offsetMapping
            focusRequester = manager
            keyboardOptions = imeOptions
            // The explicit label is needed because inside apply a bare focusRequester resolves to
            // the node's own property, which was just set to manager.
            scrollState = this@CoreTextFieldSemanticsModifier.focusRequester
            manager.onAction = CheckoutDialogAction(this, 1)
        }
    }

    override fun update(node: Modifier2.ModifierNode) {
        // The cast is unchecked, so any other node type throws ClassCastException.
        node as TextFieldSemanticsApplier

        // The old values are captured before the assignments below overwrite them; reading them
        // afterwards would compare the new values with themselves.
        val oldEnabled = node.isEditable
        val oldIsFocused = node.isFocused
        val oldImeOptions = node.keyboardOptions
        val oldFocusRequester = node.focusRequester

        node.textStyle = transformedText
        node.textFieldValue = value
        node.inputSession = state
        node.isEditable = enabled
        node.isFocused = isPassword
        node.onValueChange = offsetMapping
        node.focusRequester = manager
        node.keyboardOptions = imeOptions
        node.scrollState = focusRequester

        // Measurements are invalidated when enabled, imeOptions or isPassword changed, and also
        // whenever the selection is not collapsed, even if nothing else changed.
        val shouldInvalidate = enabled != oldEnabled ||
                enabled != oldEnabled ||
                imeOptions != oldImeOptions ||
                isPassword != oldIsFocused ||
                !TextRangeUtils.isCollapsed(value.selection)

        if (shouldInvalidate) {
            NodeAccessor.layoutNodeOf(node).invalidateMeasurements()
        }

        // The manager gets a new onAction, a FocusCallback bound to this node, only when it is a
        // different instance from before; an unchanged manager keeps its callback.
        if (manager != oldFocusRequester) {
            manager.onAction = FocusCallback(node, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        // Every one of the nine constructor values must match for two elements to be equal.
        return transformedText == other.transformedText &&
                value == other.value &&
                state == other.state &&
                enabled == other.enabled &&
                isPassword == other.isPassword &&
                offsetMapping == other.offsetMapping &&
                manager == other.manager &&
                imeOptions == other.imeOptions &&
                focusRequester == other.focusRequester
    }

    /**
     * Combines the same values as equals with the usual multiplier 31; the constant false term
     * adds the same amount to every instance, so equal elements still hash equally.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // readOnly is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Reports readOnly as the constant false alongside the real constructor values.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester)"
    }
}
