/*
 * Collects the manager's UI state with lifecycle awareness and remembers a CategoryHolder built
 * from the evaluator's categories. It provides that holder through LocalCategoryHolder around a
 * body built from the evaluator, the manager and the collected state. When the composer reports
 * the arguments unchanged, the body is skipped. Afterwards a restarter holding the same arguments
 * is registered.
 */
package unnamed

internal fun ThemedContent(viswManager: ScopedStateHolder, viswEvaluator: StateEvaluator, modifier: Modifier2, rx: Composer, wRequired: Int) {
    var modifier = modifier
    val rx2 = rx.startRestartGroup(760851916)
    // Each argument is flagged as changed (4, 32) or unchanged (2, 16), and 0x180 is always added.
    val wRequired2 = wRequired or
            (if (rx2.changedInstance(viswManager)) 4 else 2) or
            (if (rx2.changed(viswEvaluator)) 32 else 16) or 0x180
    // With both arguments unchanged and no incoming bits, the flags masked by 0x93 equal 146, so
    // shouldExecute receives false.
    if (rx2.shouldExecute(wRequired2 and 1, (wRequired2 and 0x93) != 146)) {
        val viswState = collectAsStateWithLifecycle(viswManager.uiState, rx2, 0)
        val problemCategories = viswEvaluator.categories
        val categoriesChanged = rx2.changed(problemCategories)
        var remembered = rx2.rememberedValue()
        // A new holder is built only when the categories changed or nothing was remembered yet;
        // otherwise the earlier one is reused.
        if (categoriesChanged || remembered === Composer.Empty) {
            remembered = CategoryHolder(problemCategories)
            rx2.updateRememberedValue(remembered)
        }
        val categoryHolder = remembered as CategoryHolder
        val uiStateForVisw = rememberComposableLambda(
            -866021108,
            ThemedContentBody(viswEvaluator, viswManager, viswState),
            rx2
        )
        CompositionLocalProvider(LocalCategoryHolder provides categoryHolder, uiStateForVisw, rx2, 0x38)
        modifier = Modifier2
    } else {
        rx2.skipToGroupEnd()
    }
    val scopeUpdateScope = rx2.endRestartGroup()
    // endRestartGroup can return null, and then no restarter is stored.
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block =
            ThemedContentRestarter(viswManager, viswEvaluator, modifier, wRequired)
    }
}
