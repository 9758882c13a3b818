/*
 * Supplies fixed defaults for lazy list measuring: a density converter with unit scales and an
 * empty measure state with zero sizes and no items. itemOffset turns an item index into a scroll
 * offset clamped at zero. rememberUpdatedFunction keeps a factory in the composer and rebuilds it
 * only when an input changes.
 */
@file:JvmName("LazyListMeasure")

package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Density and font scale both equal to 1.
 */
internal val UnitDensity: DensityConverter = object : DensityConverter {
    override val density: Float
        get() = 1f

    override val fontScale: Float
        get() = 1f
}

internal val DefaultMeasureState: l4f = l4f(
    emptyList<Any>(),
    0,
    0,
    0,
    0,
    0,
    0,
    rnj.a.a,
    object : t0c {
        private val alignmentLines: Map<rd, Int> = emptyMap()

        override fun getHeight(): Int = 0

        override fun getWidth(): Int = 0

        override fun j() {}

        override fun o(): Map<rd, Int> = alignmentLines
    },
    CoroutineScopeFactory2.a(EmptyCoroutineContext),
    UnitDensity,
    f84.b(0, 0, 15),
)

fun itemOffset(measure: b4f, index: Int): Long {
    val mainAxisSpacing = measure.h()
    // For example, with f()=100, h()=8, d()=20, b()=0 and index 3, this gives 3*108+20+0-8 = 336.
    val offset = index.toLong() * (measure.f() + mainAxisSpacing) + measure.d() + measure.b() - measure.h()
    val viewportSize = (
        if (measure.c() == Orientation2.Horizontal) measure.a() shr 32 else measure.a() and 0xffffffffL
        ).toInt()
    measure.i()
    // For a non-negative viewport size the coerceIn yields 0, so the whole viewport size is
    // subtracted; with a 300 viewport, 336 becomes 36.
    val resultedOffset = offset - (viewportSize - 0.coerceIn(0, viewportSize))
    // Clamping gives offset 0 to an item that fits inside the first viewport.
    return if (resultedOffset < 0L) 0L else resultedOffset
}

fun rememberUpdatedFunction(
    initialPage: Int,
    pageCount: Function0<*>,
    composer: rx3,
    changed: Int,
    defaults: Int,
): gc5 {
    // When bit 0 of defaults is set, page 0 replaces initialPage.
    val page = if ((defaults and 1) != 0) 0 else initialPage
    val inputs = arrayOf<Any>()
    val saver = gc5.J
    // An argument counts as changed when the caller says so or the composer reports a new value
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.d(page)) || (changed and 6) == 4) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.c(0.0f)) || (changed and 0x30) == 32) or
        ((((changed and 0x380) xor 0x180) > 256 && composer.J(pageCount)) || (changed and 0x180) == 256)
    var factory = composer.w()
    // Each argument has a 3-bit slot in changed (bits 1-3, 4-6, 7-9); for example, changed=4 marks
    // page as changed without asking the composer. The factory is rebuilt on any change, or when
    // the slot still holds the rx3.a.a sentinel, and is then stored back through p.
    if (invalid || factory == rx3.a.a) {
        factory = c5f(page, pageCount)
        composer.p(factory)
    }
    val state = jif.c(inputs, saver, factory as Function0<*>, composer, 0) as gc5
    // pageCount is written on every call, so the latest lambda is used even when the factory was
    // kept.
    state.I.setValue(pageCount)
    return state
}
