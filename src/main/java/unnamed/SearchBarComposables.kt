/*
 * Composable search field built on InvoiceFormComponents.TextInput, using Compose's restart-group
 * scheme. Each argument's change state goes into a dirty mask, and the body either runs or skips
 * based on that mask. The group ends by registering SearchFieldRecompose, which lets the field
 * recompose with the same arguments. The body passes enabled and trailing content from state, a
 * remembered click handler built from parent, and a remembered content lambda.
 */
package unnamed

object SearchBarComposables {
    @JvmStatic
    fun SearchField(
        state: SearchFieldState,
        modifierAttrs: QueryValue?,
        parent: (String?) -> Unit,
        onSearch: () -> Unit,
        modifier: Modifier2?,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1267855933)
        // Collect which arguments changed since the last composition
        var dirty: Int
        // Each argument owns a 3-bit slot: state at bits 1–3, modifierAttrs 4–6, parent 7–9,
        // onSearch 10–12 and modifier 13–15. A slot the caller left at 0 is filled here with
        // Different (0b10) or Same (0b01).
        if ((changed and 6) == 0) {
            val stateChanged = if ((changed and 8) == 0) {
                restartComposer.changed(state)
            } else {
                restartComposer.changedInstance(state)
            }
            dirty = (if (stateChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifierAttrs)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(parent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSearch)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 16384 else 8192)
        }
        // If every argument is Same, dirty holds bits 1, 4, 7, 10 and 13, so the mask yields
        // 0x2492 = 9362 and the check is false. Any Different slot, or the force bit, makes it
        // true.
        if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val description = ResourceStrings.stringResource(2132017612, restartComposer)
            val icon = state.enabled
            val trailingIcon = state.trailingContent
            // True only when parent's slot is exactly Different: bits 7–9 equal 0b010, which gives
            // 256. In that case the click handler is rebuilt.
            val parentChanged = (dirty and 0x380) == 256
            var onLeadingIconClick = restartComposer.rememberedValue()
            if (parentChanged || onLeadingIconClick === Composer.Companion.Empty) {
                onLeadingIconClick = ImageDecodeTask(parent, 3)
                restartComposer.updateRememberedValue(onLeadingIconClick)
            }
            val content = ComposableLambdas.rememberComposableLambda(
                79471450,
                SearchFieldContent(state, parent),
                restartComposer
            )
            // Shifting by 6 moves each slot up two places to match TextInput's argument positions.
            // modifierAttrs moves to bits 10–12 (0x1c00), onSearch to 16–18 and modifier to 19–21.
            // 0x30000000 marks content's slot as 0b11, and 384 sets bits 7 and 8, the positions of
            // the two null arguments.
            val shifted = dirty shl 6
            InvoiceFormComponents.TextInput(
                description,
                icon,
                trailingIcon,
                modifierAttrs,
                onLeadingIconClick as Function0<*>,
                onSearch,
                modifier,
                null,
                null,
                content,
                restartComposer,
                (shifted and 0x1c00) or 0x30000000 or (0x70000 and shifted) or (shifted and 0x380000),
                384
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = SearchFieldRecompose(state, modifierAttrs, parent, onSearch, modifier, changed)
        }
    }
}
