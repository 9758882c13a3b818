/*
 * Holds content lambdas. Those taking only a composer and change flags emit nothing beyond the
 * skip check. Those that also take a SlotScope hand it to DefaultSlotContent with no other
 * content.
 */
package unnamed

object SlotComposables {
    // Content lambdas that are created but never referenced afterwards.
    init {
        ComposableLambdaHolder(20777959, false, { composer: UiComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        })
        ComposableLambdaHolder(-212732681, false, { composer: UiComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        })
        // Same body as slotContent below.
        ComposableLambdaHolder(2086581188, false, { scope: SlotScope, composer: UiComposer, changed: Int ->
            var flags = changed
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.changed(scope)) 4 else 2)
            }
            if ((flags and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                DefaultSlotContent(scope, null, null, composer, flags and 0xe)
            }
        })
        ComposableLambdaHolder(10046167, false, { composer: UiComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        })
        ComposableLambdaHolder(2069405901, false, { composer: UiComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        })
        ComposableLambdaHolder(-231850563, false, { composer: UiComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        })
    }

    @JvmField
    val slotContent = ComposableLambdaHolder(-147687984, false, { scope: SlotScope, composer: UiComposer, changed: Int ->
        var flags = changed
        // When bits 1 and 2 of the flags are unset, the scope's state is taken from the composer:
        // 4 if it changed, 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and skipping needs them to equal 18. Example: changed
        // 16 with an unchanged scope becomes 18, so it skips if the composer allows.
        if ((flags and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Only bits 1 to 3 of the flags are passed on.
            DefaultSlotContent(scope, null, null, composer, flags and 0xe)
        }
    })

    @JvmField
    val emptyContent = ComposableLambdaHolder(-900670499, false, { composer: UiComposer, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    })
}
