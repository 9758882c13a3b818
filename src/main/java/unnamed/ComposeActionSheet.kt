/*
 * Restartable composable that renders a FormButton with a string-resource label, enabled and style
 * taken from state, a remembered action calling onSelect(0) and a body built from ActionSheetBody.
 * Change flags for the five parameters are gathered into dirty so the body can be skipped, and the
 * restart scope replays the call.
 */
package unnamed

internal fun ActionSheet(
    state: ProductUiState2,
    accountRepository: AccountRepository?,
    onSelect: (Int) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier2?,
    parentComposer: SlotComposer,
    changed: Int,
) {
    var dirty: Int
    val composer = parentComposer.startRestartGroup(1552733562)
    // Each parameter owns a three-bit group in changed. When the caller left a group empty, the
    // composer compares the value itself and sets the higher bit for changed or the lower bit for
    // unchanged.
    if (changed and 6 == 0) {
        dirty =
            changed or (if (if (changed and 8 == 0) composer.changed(state) else composer.changedInstance(state)) {
                4
            } else {
                2
            })
    } else {
        dirty = changed
    }
    if (changed and 48 == 0) {
        dirty = dirty or (if (composer.changed(accountRepository)) {
            32
        } else {
            16
        })
    }
    if (changed and 384 == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) {
            256
        } else {
            128
        })
    }
    if (changed and 3072 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) {
            2048
        } else {
            1024
        })
    }
    if (changed and 24576 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) {
            16384
        } else {
            8192
        })
    }
    // 9362 is the sum of every group's unchanged bit (2+16+128+1024+8192), so the body is skipped
    // only when all five parameters report unchanged.
    if (composer.shouldExecute(dirty and 1, dirty and 9363 != 9362)) {
        val label = stringResource(2132017609, composer)
        val enabled = state.enabled
        val style = state.style
        val actionChanged = dirty and 896 == 256
        var remembered = composer.rememberedValue
        if (actionChanged || remembered == SlotComposer.Companion.Empty) {
            remembered = {
                onSelect(0)
            }
            composer.updateRememberedValue(remembered)
        }
        val onAction = remembered as () -> Unit
        val content = composableLambda(-268172931, ActionSheetBody(0, state, onSelect), composer)
        // Shifting by 6 moves each group two parameter slots up to its place in FormButton's list;
        // for example, accountRepository's 32 becomes 2048, inside mask 7168.
        val shifted = dirty shl 6
        FormButton(label, enabled, style, accountRepository, onAction, onClick, modifier, null, null, content, composer, (shifted and 7168) or 805306368 or (458752 and shifted) or (shifted and 3670016), 384)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.endSlotTable = SheetContentLambda(state, accountRepository, onSelect, onClick, modifier, changed)
    }
}
