/*
 * Renders one domain badge per lazy-list index and reuses the click lambda across recompositions
 * while the callback and domain are unchanged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Domain

class DomainListContent(
    private val domains: List<Domain>,
    private val onDomainClick: (Domain) -> Unit
) : LazyItemContent {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as BadgeBinding
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        // When the caller left these bits zero, the scope is checked: 4 means changed, 2 means
        // unchanged. The index is handled the same way under mask 0x30, using 32 or 16.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // If shouldExecute declines, skipToGroupEnd keeps the earlier output. The second argument
        // is false only when dirty and 0x93 equals 146.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val domain = domains[index]
            composer.startReplaceGroup(-766468348)
            val onClick = onDomainClick
            // A new lambda is stored only when onClick or the domain instance changed, or when
            // nothing has been remembered yet.
            val invalid = composer.changed(onClick) or composer.changedInstance(domain)
            var onBadgeClick = composer.rememberedValue()
            if (invalid || onBadgeClick === Composer2.Empty) {
                onBadgeClick = { onClick(domain) }
                composer.updateRememberedValue(onBadgeClick)
            }
            @Suppress("UNCHECKED_CAST")
            DomainBadge(domain, onBadgeClick as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
