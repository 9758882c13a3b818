/*
 * Backdrop turns its arguments into one r6k.b call. It folds per-argument change checks into a
 * dirty mask, keeps one interaction source across calls, picks background and content colors from
 * colors by enabled, and takes an elevation only when one is given. BackdropDefault calls Backdrop
 * with no elevation, a shape read from the composer and wq1.c as padding.
 */
package unnamed

fun Backdrop(
    onClick: Function0<*>,
    enabled: Boolean,
    elevation: ar?,
    shape: zaj,
    colors: a95,
    contentPadding: g2f,
    content: di3,
    composer: rx3,
    changed: Int
) {
    val currentComposer: by3 = composer.h(-2116133464)
    // Each argument adds one bit of a pair, the larger one when the composer's check returns true;
    // for onClick that is 4 versus 2.
    val withClick = changed or (if (currentComposer.y(onClick)) 4 else 2)
    val modifier = boc.a.a
    // Two terms test a literal null rather than an argument, so those slots never depend on the
    // caller.
    val dirty = withClick or (if (currentComposer.J(modifier)) 32 else 16) or
        (if (currentComposer.b(enabled)) 256 else 128) or
        (if (currentComposer.J(null)) 2048 else 1024) or
        (if (currentComposer.J(elevation)) 16384 else 8192) or
        (if (currentComposer.J(shape)) 131072 else 65536) or
        (if (currentComposer.J(null)) 1048576 else 524288) or
        (if (currentComposer.J(colors)) 8388608 else 4194304) or
        (if (currentComposer.J(contentPadding)) 67108864 else 33554432)
    // D() runs in place of the body only when the masked flags equal the fixed pattern and i()
    // returns true.
    if ((0x12492493 and dirty) == 306783378 && currentComposer.i()) {
        currentComposer.D()
    } else {
        currentComposer.t0()
        if ((changed and 1) != 0 && !currentComposer.a0()) {
            currentComposer.D()
        }
        currentComposer.T()
        currentComposer.K(1050577827)
        var remembered = currentComposer.w()
        // A new kuc is made and handed to p only when w() returns the rx3.a.a sentinel; otherwise
        // the returned object is reused.
        if (remembered === rx3.a.a) {
            remembered = kuc()
            currentComposer.p(remembered)
        }
        val interactionSource = remembered as juc
        currentComposer.S(false)
        val shifted = dirty shr 6
        currentComposer.K(-2133647540)
        val contentColor = t93.g(ga3(if (enabled) colors.b else colors.d), currentComposer)
        currentComposer.E()
        val semanticsModifier = oxi.b(modifier, false, u40.i)
        currentComposer.K(-655254499)
        val backgroundColor = t93.g(ga3(if (enabled) colors.a else colors.c), currentComposer)
        currentComposer.E()
        val background = (backgroundColor.value as ga3).a
        val opaqueContentColor = ga3.b(1.0f, (contentColor.value as ga3).a)
        // With elevation null, r6k.b receives 0.0f as elevation.
        val animatedElevation: mt?
        if (elevation == null) {
            currentComposer.K(1050984484)
            currentComposer.S(false)
            animatedElevation = null
        } else {
            currentComposer.K(-243191939)
            animatedElevation = elevation.a(enabled, interactionSource, currentComposer, shifted and 0x38e)
            currentComposer.S(false)
        }
        r6k.b(
            onClick,
            semanticsModifier,
            enabled,
            shape,
            background,
            opaqueContentColor,
            if (animatedElevation != null) (animatedElevation.b.value as ex5).a else 0.0f,
            interactionSource,
            ei3.b(7524271, BackdropContent(contentColor, contentPadding, content), currentComposer),
            currentComposer,
            (dirty and 0x380) or ((dirty and 0xe) or 0x30000000) or (shifted and 0x1c00) or (dirty and 0x380000)
        )
    }
    // Registers a restart so the group can recompose on its own.
    val scope = currentComposer.U()
    if (scope != null) {
        scope.d = BackdropRestart(onClick, enabled, elevation, shape, colors, contentPadding, content, changed)
    }
}

fun BackdropDefault(onClick: Function0<*>, enabled: Boolean, colors: a95, content: di3, composer: rx3, defaults: Int) {
    // Bit 4 of defaults forces enabled to true, so defaults 4 passes true even when enabled is
    // false.
    Backdrop(
        onClick,
        if ((defaults and 4) != 0) true else enabled,
        null,
        (composer.H(bcj.a_4) as acj).a,
        colors,
        wq1.c,
        content,
        composer,
        805306368
    )
}
