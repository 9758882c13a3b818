/*
 * Builds an invoice sheet screen out of three composable functions. Each function opens a group in
 * the composer with a fixed key and folds its arguments into a dirty bitmask of small per-argument
 * fields. It skips the body and calls D() when composerImpl.o rejects the mask. Finally it stores
 * a lambda in the U() scope that calls the same function again with the same arguments and changed
 * with bit 0 set.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceType

/**
 * Bits 8 and 0x10 of defaults mean that modifier and state were omitted. Those two then resolve to
 * boc.a.a and a cmj remembered in the slot table.
 */
internal fun InvoiceSheet(
    sheetState: InvoiceSheetState,
    onAction: (InvoiceAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: boc?,
    state: cmj?,
    composer: rx3,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.h(-1818280604)
    // Arguments not marked as known in [changed] are compared against the last composition.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.J(sheetState)) 4 else 2) or changed
    } else {
        changed
    }
    // Worked example: with changed = 0, y(onAction) returning true adds 32 to the mask, and
    // returning false adds 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.y(onAction)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.y(onDismiss)) 256 else 128
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // An omitted modifier sets its whole field to 0xc00, so it is never compared.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.J(modifier)) 2048 else 1024
    }
    val stateDefault = defaults and 0x10
    var currentState = state
    if (stateDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.J(state)) 16384 else 8192
    }
    // The mask 0x2493 keeps bit 0 plus one bit from each of the five fields. It equals 9362 only
    // when bit 0 is clear and every field holds its "false" value: 2 + 16 + 128 + 1024 + 8192 =
    // 9362. In that case the body is skipped.
    if (composerImpl.o(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            currentModifier = boc.a.a
        }
        if (stateDefault != 0) {
            // rx3.a.a marks an empty slot, so a cmj is created once and reused on later passes.
            var cached = composerImpl.w()
            if (cached === rx3.a.a) {
                cached = cmj()
                composerImpl.p(cached)
            }
            currentState = cached as cmj
        }
        val containerColor = sa3.a(R.color.Gray250, composerImpl)
        // ((dirty shr 9) and 0xe) moves the modifier field from bits 10–11 down to bits 1–2, the
        // field for q4i.a's first argument.
        q4i.a(
            currentModifier,
            ei3.b(234740768, TopBarContent(onDismiss, 1), composerImpl),
            null,
            ei3.b(448357854, SnackbarHostContent(currentState), composerImpl),
            null,
            0,
            containerColor,
            0L,
            null,
            ei3.b(1210381557, InvoiceSheetContent(sheetState, onAction), composerImpl),
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x30000c30,
            436
        )
    } else {
        composerImpl.D()
    }
    // The restart lambda captures the resolved modifier and state, not the raw nullable arguments.
    val finalModifier = currentModifier
    val finalState = currentState
    // When U() returns null, no restart lambda is stored.
    val scope = composerImpl.U()
    if (scope != null) {
        scope.d = { restartComposer: rx3, _: Int ->
            InvoiceSheet(
                sheetState, onAction, onDismiss, finalModifier, finalState,
                restartComposer, nr.a(changed or 1), defaults
            )
        }
    }
}

/**
 * 0x30 is always set for the modifier field, so only onClose and bit 0 decide skipping. The mask
 * 0x13 equals 18 when y(onClose) is false (value 2) and bit 0 is clear.
 */
internal fun InvoiceSheetTopBar(
    changed: Int,
    composer: rx3,
    modifier: boc?,
    onClose: () -> Unit
) {
    val composerImpl = composer.h(287612364)
    val dirty = (if (composerImpl.y(onClose)) 4 else 2) or changed or 0x30
    val currentModifier: boc?
    if (composerImpl.o(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = sb3.a(y50.c, qd.a.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.N()
        currentModifier = boc.a.a
        val materializedModifier = qx3.c(composerImpl, currentModifier)
        val nodeConstructor = nx3.a.b_3
        composerImpl.A()
        // composerImpl.S picks between C(nodeConstructor) and n(). The five xcl calls must come
        // after A() and this branch, and before the children, which are followed by S(true).
        if (composerImpl.S) {
            composerImpl.C(nodeConstructor)
        } else {
            composerImpl.n()
        }
        xcl.d(composerImpl, measurePolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, compositeKeyHash, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, materializedModifier, nx3.a.d_3)
        val navigationIcon = ei3.b(1166682793, CloseNavigationIcon(0, onClose), composerImpl)
        val topBarColors = h0l.a(sa3.a(R.color.Gray250, composerImpl), composerImpl)
        ix.a(
            InvoiceSheetSingletons.title, null, navigationIcon, null, 0.0f, null, topBarColors,
            composerImpl, 390, 186
        )
        it5.a(0, 0L, composerImpl, 0, 3)
        composerImpl.S(true)
    } else {
        composerImpl.D()
        // When the body is skipped, the passed modifier is kept for the restart lambda.
        currentModifier = modifier
    }
    val scope = composerImpl.U()
    if (scope != null) {
        scope.d = { restartComposer: rx3, _: Int ->
            InvoiceSheetTopBar(nr.a(changed or 1), restartComposer, currentModifier, onClose)
        }
    }
}

internal fun InvoiceTypeLabel(
    type: InvoiceType,
    selected: Boolean,
    onClick: () -> Unit,
    composer: rx3,
    changed: Int
) {
    val composerImpl = composer.h(2019983404)
    // type is compared by its ordinal through d, so two equal constants never count as changed.
    val dirty = changed or (if (composerImpl.d(type.ordinal)) 4 else 2) or
            (if (composerImpl.b(selected)) 32 else 16) or
            (if (composerImpl.y(onClick)) 256 else 128)
    // The mask 0x93 equals 146 only when bit 0 is clear and the three fields hold 2, 16 and 128.
    if (composerImpl.o(dirty and 1, (dirty and 0x93) != 146)) {
        val name = i0k.a(
            when (type) {
                InvoiceType.PERSONAL -> R.string.invoice_type_personal
                InvoiceType.COMPANY -> R.string.invoice_type_company
                InvoiceType.DONATION -> R.string.invoice_type_donation
            },
            composerImpl
        )
        val contentDescription = i0k.a(R.string.invoice_type_description, composerImpl)
        val padding = i2f(12.0f, 12.0f, 12.0f, 12.0f)
        val shape = fsh.b(4.0f)
        val contentColor = ga3.g
        val selectedContentColor = sa3.a(2131099805, composerImpl)
        val selectedContainerColor = sa3.a(R.color.gradient_green, composerImpl)
        // (dirty and 0x70) forwards selected's field unchanged. (dirty shl 6) and 0xe000 moves
        // onClick's field from bits 7–8 up to bits 13–14.
        SavedCard(
            name, selected, contentDescription, null, false, false, padding, shape, 6, 2,
            contentColor, selectedContentColor, ga3(selectedContainerColor), onClick, composerImpl,
            (dirty and 0x70) or 0x30c00000,
            ((dirty shl 6) and 0xe000) or 0x36,
            120
        )
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.U()
    if (scope != null) {
        scope.d = { restartComposer: rx3, _: Int ->
            InvoiceTypeLabel(type, selected, onClick, restartComposer, nr.a(changed or 1))
        }
    }
}
