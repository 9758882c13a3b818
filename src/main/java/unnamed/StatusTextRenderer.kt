/*
 * Composable lambda that shows the month's start time, formatted for the current locale, as padded
 * text in the theme's focused-container color. Its semantics block is kept across recompositions
 * and rebuilt only when the row list changes.
 */
package unnamed

class StatusTextRenderer(
        val formatter: ValueFormatter,
        val calendarMonth: CalendarMonth,
        val rows: List<RowItem>,
        val theme: ComponentColors
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val millis = this.calendarMonth.startUtcTimeMillis
            val locale = composer.currentLocale
            // A null result from the formatter shows a dash instead.
            val it = this.formatter.format(millis, locale) ?: "-"
            val modifier = Modifier.applyPadding(StatusTextDefaults.paddingValues)
            val rows = this.rows
            // Reuse the remembered semantics block until the rows change.
            val invalid = composer.changed(rows)
            var key = composer.rememberedValue()
            // Empty means nothing has been remembered in this slot yet, as on the first
            // composition.
            if (invalid || key === Composer.Empty) {
                key = PreferenceWriter(rows)
                composer.updateRememberedValue(key)
            }
            @Suppress("UNCHECKED_CAST")
            BasicText(it,
                    modifier.semantics(false, key as Function1<Any?, Unit>),
                    this.theme.focusedContainer,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131064)
        }
    }
}
