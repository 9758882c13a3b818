/*
 * Renders the content for an image painter's current state inside a composable call. A Loaded
 * state runs primaryContent, a ComposeKeyHolder state runs secondaryContent if one is set, and
 * Pending, Idle or a ComposeKeyHolder without secondaryContent fall through to AsyncImage. Each
 * state gets its own replaceable group key, opened and closed around its content.
 */
package unnamed

import unnamed.ImagePainter.State.ComposeKeyHolder

class ContentStateRenderer2(
    val primaryContent: ComposableLambda,
    val secondaryContent: ComposableFunction4<ComposerScope, ComposeKeyHolder, Composer, Int, Unit>?
): ComposableFunction3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, observer: Any?, flags: Any?): Any? {
        (scope as ComposerScope)
        var key = observer as Composer
        var changedFlags = (flags as Number).toInt()

        // If the low three bits hold no change information for scope, they are set by asking the
        // composer: 4 when scope changed, 2 when it did not.
        if (changedFlags and 0xe == 0) {
            changedFlags = changedFlags or if (key.changed(scope)) 4 else 2
        }

        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping.
        if (changedFlags and 0x5b != 18 || !key.skipping) {
            val value = (scope.painter.state.value as ImagePainter.State)

            val cachable = value is ImagePainter.State.Loaded
            val preserve = if (cachable) {
                key.startReplaceableGroup(1739512213)
                // Only the scope's change bits are forwarded, with bit 0x40 added.
                primaryContent(scope, value, key, changedFlags and 0xe or 0x40)
                key.endReplaceableGroup()

                false
            } else if (value is ImagePainter.State.Pending) {
                key.startReplaceableGroup(1739605461)
                key.endReplaceableGroup()

                true
            } else if (value is ComposeKeyHolder) {
                key.startReplaceableGroup(1739696601)
                val n = if (secondaryContent != null) {
                    secondaryContent(scope, value, key, changedFlags and 0xe or 0x40)
                    false
                } else {
                    true
                }
                key.endReplaceableGroup()

                n
            } else if (value is ImagePainter.State.Idle) {
                key.startReplaceableGroup(1739782316)
                key.endReplaceableGroup()

                true
            } else {
                key.startReplaceableGroup(-82435959)
                key.endReplaceableGroup()
                // Any other state lands here and returns null without drawing anything.
                Assertions.noWhenBranchMatched()

                return null
            }

            // Falls back to the default image content when no custom content was drawn.
            if (preserve) {
                AsyncImage(scope, null, null, null, null, null, 0F,
                    null, false, key, changedFlags and 0xe)
            }
        } else {
            key.skipToGroupEnd()
        }
        return Unit
    }
}
