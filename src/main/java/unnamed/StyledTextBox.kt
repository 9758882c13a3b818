/*
 * Emits a row with a background colour and padding, holding an icon box tinted with iconTint
 * followed by the text in textColor. A dirty mask built from changed decides through o() whether
 * the body runs; otherwise D() is called. On either path, when U() returns a scope, a
 * StyledTextRecompose holding the same arguments is stored in its d field.
 */
package unnamed

fun StyledText(
    text: String,
    backgroundColor: Long,
    iconTint: Long,
    textColor: Long,
    padding: i2f,
    modifier: boc,
    composer: rx3,
    changed: Int
) {
    val restartComposer = composer.h(-799916582)
    // Each argument gets two bits: the higher one (4, 32, 256, 2048, 16384, 131072) when J or e
    // returns true for it, the lower one otherwise. The text bits from changed are kept when they
    // are already non-zero.
    val dirty = (if ((changed and 6) == 0) changed or (if (restartComposer.J(text)) 4 else 2) else changed) or
        (if (restartComposer.e(backgroundColor)) 32 else 16) or
        (if (restartComposer.e(iconTint)) 256 else 128) or
        (if (restartComposer.e(textColor)) 2048 else 1024) or
        (if (restartComposer.J(padding)) 16384 else 8192) or
        (if (restartComposer.J(modifier)) 131072 else 65536)
    // With changed 0 and every J and e false, dirty is 2|16|128|1024|8192|65536 = 74898, so the
    // masked test is false. If only text's check is true, dirty is 74900, and 74900 and 0x12493 =
    // 74896, which makes it true.
    if (restartComposer.o(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Row holding the icon box and the text
        val rowModifier = e2f.s(
            sp0.b(rij.d(modifier, 1.0f), backgroundColor, fsh.b(j0c.a(2131166053, restartComposer))),
            padding
        )
        val rowMeasurePolicy = tsh.a(y50.h(8.0f, true, x50(0)), qd.a.k, restartComposer, 54)
        val rowKeyHash = restartComposer.T.hashCode()
        val rowLocalMap = restartComposer.N()
        val rowMaterialized = qx3.c(restartComposer, rowModifier)
        // The same nodeFactory creates both the row node and the inner box node.
        val nodeFactory = nx3.a.b_3
        restartComposer.A()
        if (restartComposer.S) {
            restartComposer.C(nodeFactory)
        } else {
            restartComposer.n()
        }
        val setMeasurePolicy = nx3.a.f_3
        xcl.d(restartComposer, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = nx3.a.e_3
        xcl.d(restartComposer, rowLocalMap, setLocalMap)
        val setKeyHash = nx3.a.g
        xcl.b(restartComposer, rowKeyHash, setKeyHash)
        val applyNode = nx3.a.h
        xcl.c(restartComposer, applyNode)
        val setModifier = nx3.a.d_3
        xcl.d(restartComposer, rowMaterialized, setModifier)

        // 16dp box holding the icon
        val boxModifier = rij.m(boc.a.a, 16.0f)
        val boxMeasurePolicy = uk1.d(qd.a.e, false)
        val boxKeyHash = restartComposer.T.hashCode()
        val boxLocalMap = restartComposer.N()
        val boxMaterialized = qx3.c(restartComposer, boxModifier)
        restartComposer.A()
        if (restartComposer.S) {
            restartComposer.C(nodeFactory)
        } else {
            restartComposer.n()
        }
        xcl.d(restartComposer, boxMeasurePolicy, setMeasurePolicy)
        xcl.d(restartComposer, boxLocalMap, setLocalMap)
        ydj.a(boxKeyHash, restartComposer, setKeyHash, restartComposer, applyNode)
        xcl.d(restartComposer, boxMaterialized, setModifier)
        r89.a(
            h6f.a(2131231166, 0, restartComposer), null, null, null, null, 0.0f,
            xg1(iconTint, 5), restartComposer, 56, 60
        )
        restartComposer.S(true)
        // The packed flag argument keeps text's bits (dirty and 0xe) and moves textColor's
        // 1024/2048 bits down to 128/256.
        tpk.b(
            text, fka(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, crf.j, restartComposer,
            (dirty and 0xe) or ((dirty shr 3) and 0x380), 1572864, 65528
        )
        restartComposer.S(true)
    } else {
        restartComposer.D()
    }
    val scope = restartComposer.U()
    if (scope != null) {
        scope.d = StyledTextRecompose(text, backgroundColor, iconTint, textColor, padding, modifier, changed)
    }
}
