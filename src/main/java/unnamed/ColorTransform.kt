/*
 * Maps a packed color value from one color space to another. The value is split into four
 * components, and the first three are converted through an intermediate space. They may be scaled
 * per channel, and the destination space repacks them with the fourth component. The secondary
 * constructor picks the spaces and the scale from two inputs and an int. AdaptedTransform replaces
 * this path with a single 3x3 matrix between two nph spaces.
 */
package unnamed

/**
 * Converts colors between two color spaces, optionally scaling each channel of the
 * intermediate values.
 */
open class ColorTransform(
    val sourceSpace: wa3,
    val intermediateSpace: wa3,
    val destinationSpace: wa3,
    val channelScale: FloatArray?
) {
    
    /**
     * Passes wa1 as sourceSpace. Each input whose b field passes the na3.a test is swapped for
     * xa3.a of itself before it becomes the intermediate or destination space.
     */
    constructor(wa: wa3, wa1: wa3, i: Int) : this(
        wa1,
        if ((na3.a(
                wa.b,
                12884901888L
            ))
        ) xa3.a(wa) else wa,
        if ((na3.a(
                wa1.b,
                12884901888L
            ))
        ) xa3.a(wa1) else wa1,
        computeScale(
            wa,
            wa1,
            i
        )
    )
    
    
    open fun transform(l: Long): Long {
        val h = ga3.h(l)
        val g = ga3.g(l)
        val e = ga3.e(l)
        val d = ga3.d(l)
        val b = intermediateSpace
        // e packs two float channels into one Long, the first in the high 32 bits and the second
        // in the low 32 bits. g returns the third channel on its own.
        val e1 = b.e(h, g, e)
        var intBitsToFloat = java.lang.Float.intBitsToFloat((e1 shr 32).toInt())
        var intBitsToFloat1 = java.lang.Float.intBitsToFloat((e1 and 4294967295L).toInt())
        var g1 = b.g(h, g, e)
        val d1 = channelScale
        // Scaling is skipped when computeScale returned null, which is every case except i == 3
        // with exactly one space passing the na3.a test.
        if (d1 != null) {
            intBitsToFloat = (intBitsToFloat * d1[0])
            intBitsToFloat1 = (intBitsToFloat1 * d1[1])
            g1 = (g1 * d1[2])
        }
        return destinationSpace.h(intBitsToFloat, intBitsToFloat1, g1, d, sourceSpace)
    }
    
    companion object {
        private fun computeScale(wa: wa3, wa1: wa3, i: Int): FloatArray? {
            if (i != 3) {
                return null
            }
            val a1 = na3.a(wa.b, 12884901888L);
            val a2 = na3.a(wa1.b, 12884901888L);
            if ((a1 && a2) || (!a1 && !a2)) {
                return null
            }
            val d = (if (a1) wa as nph else wa1 as nph).d
            val e = d79.e
            // For example, if only wa passes, fs1 is d.a() and fs2 is d79.e, so each factor is
            // d.a()[k] / d79.e[k]; if only wa1 passes, each factor is d79.e[k] / d.a()[k].
            val fs1 = if (a1) d.a() else e
            val fs2 = if (a2) d.a() else e
            return floatArrayOf(
                    (fs1[0] / fs2[0]),
                    (fs1[1] / fs2[1]),
                    (fs1[2] / fs2[2])
                )
            }
        }

    /**
     * Transforms between two RGB color spaces with a precomputed 3x3 matrix, adapting the
     * white points when they differ.
     */

    class AdaptedTransform(val source: nph, val destination: nph) :
        ColorTransform(destination, source, destination, null) {
        val adaptation: FloatArray
        
        init {
            val a1 = pa.b.a
            val d = source.d
            val i = source.i
            val d1 = destination.d
            val j = destination.j
            // When xa3.c reports the two d values equal, the matrix is xa3.f of the destination j
            // and the source i. Otherwise, each side whose d differs from d79.b by xa3.c is first
            // rebuilt from xa3.b with its d.a() values and the listed XYZ triple.
            adaptation = if ((xa3.c(
                    d,
                    d1
                ))
            ) {
                xa3.f(j, i)
            } else {
                val fs1 = d.a()
                val fs2 = d1.a()
                val b = d79.b
                xa3.f(
                    if ((!(xa3.c(
                            d1,
                            b
                        ))) ) xa3.e(
                        xa3.f(
                            xa3.b(
                                a1,
                                fs2,
                                floatArrayOf(
                                    0.964212f,  // X
                                    1.0f,  // Y
                                    0.825188f // Z
                                )
                            ),
                            destination.i
                        )
                    ) else j, if ((!(xa3.c(
                            d,
                            b
                        ))) ) xa3.f(
                        xa3.b(
                            a1,
                            fs1,
                            floatArrayOf(
                                0.964212f,  // X
                                1.0f,  // Y
                                0.825188f // Z
                            )
                        ),
                        i
                    ) else i
                )
            }
        }

        override fun transform(l: Long): Long {
            val h = ga3.h(l)
            val g = ga3.g(l)
            val e = ga3.e(l)
            val d = ga3.d(l)
            val p = source.p
            val f = p.c(h).toFloat()
            val f1 = p.c(g).toFloat()
            val f2 = p.c(e).toFloat()
            val g1 = adaptation
            // The adaptation array is read column by column: output channel k uses entries k, k+3
            // and k+6, after source.p.c has been applied to each input channel.
            val f3 = ((g1[0] * f) + (g1[3] * f1) + (g1[6] * f2))
            val f4 = ((g1[1] * f) + (g1[4] * f1) + (g1[7] * f2))
            val f5 = ((g1[2] * f) + (g1[5] * f1) + (g1[8] * f2))
            val f12 = destination
            val f13 = f12.m.c(f3).toFloat()
            val m = f12.m
            // The outputs pass through destination.m.c, and yoj.a then repacks them with the
            // unchanged fourth component.
            return yoj.a(
                f13,
                m.c(f4).toFloat(),
                m.c(f5).toFloat(),
                d,
                f12
            )
        }
    }
}
