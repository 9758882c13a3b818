/*
 * Keeps colour components within -2 to 2 for a ColorSpace2 subclass. Every override clamps its
 * inputs to that fixed range before returning, packing or converting them. clamp and clampOutput
 * change the first three array entries in place. pack stores two clamped floats in one Long.
 * convertTo clamps three values and passes them to ColorUtils.convert.
 */
package unnamed

class ClampFilter(name: String, id: Long, components: Int) :
    ColorSpace2(name, id, components) {
    /**
     * Writes into the caller's array and returns that same array; it needs at least three entries.
     * For example, {3, -5, 0.5} becomes {2, -2, 0.5}.
     */
    override fun clamp(fs: FloatArray): FloatArray {
        if (fs[0] < -2.0f) {
            fs[0] = -2.0f
        }
        if (fs[0] > 2.0f) {
            fs[0] = 2.0f
        }
        if (fs[1] < -2.0f) {
            fs[1] = -2.0f
        }
        if (fs[1] > 2.0f) {
            fs[1] = 2.0f
        }
        if (fs[2] < -2.0f) {
            fs[2] = -2.0f
        }
        if (fs[2] > 2.0f) {
            fs[2] = 2.0f
        }
        return fs
    }

    /**
     * The index is not checked, so every component reports the same bound. The same holds for
     * getMinValue.
     */
    override fun getMaxValue(i: Int): Float {
        return 2.0f
    }

    override fun getMinValue(i: Int): Float {
        return -2.0f
    }

    /**
     * Only f and f1 are clamped and packed: f's raw bits go in the high 32 bits and f1's in the
     * low 32 bits.
     */
    override fun pack(f: Float, f1: Float, f2: Float): Long {
        var f = f
        var f1 = f1
        if (f < -2.0f) {
            f = -2.0f
        }
        if (f > 2.0f) {
            f = 2.0f
        }
        if (f1 < -2.0f) {
            f1 = -2.0f
        }
        if (f1 > 2.0f) {
            f1 = 2.0f
        }
        // The 0xFFFFFFFF mask stops sign extension: -2.0f has bits 0xC0000000, which toLong would
        // otherwise spread across the high half and overwrite f's bits.
        return f.toRawBits().toLong() shl 32 or (f1.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Works the same way as clamp, changing the same array in place.
     */
    override fun clampOutput(fs: FloatArray): FloatArray {
        if (fs[0] < -2.0f) {
            fs[0] = -2.0f
        }
        if (fs[0] > 2.0f) {
            fs[0] = 2.0f
        }
        if (fs[1] < -2.0f) {
            fs[1] = -2.0f
        }
        if (fs[1] > 2.0f) {
            fs[1] = 2.0f
        }
        if (fs[2] < -2.0f) {
            fs[2] = -2.0f
        }
        if (fs[2] > 2.0f) {
            fs[2] = 2.0f
        }
        return fs
    }

    /**
     * The result comes only from f2, clamped: 5.0 gives 2.0 and -0.5 stays -0.5.
     */
    override fun clampComponent(f: Float, f1: Float, f2: Float): Float {
        if (f2 < -2.0f) {
            return -2.0f
        }
        return if (f2 > 2.0f) 2.0f else f2
    }

    /**
     * f3 reaches ColorUtils.convert without clamping; only the first three values are limited to
     * -2 to 2.
     */
    override fun convertTo(f: Float, f1: Float, f2: Float, f3: Float, wa: ColorSpace2): Long {
        var f = f
        var f1 = f1
        var f2 = f2
        if (f < -2.0f) {
            f = -2.0f
        }
        if (f > 2.0f) {
            f = 2.0f
        }
        if (f1 < -2.0f) {
            f1 = -2.0f
        }
        if (f1 > 2.0f) {
            f1 = 2.0f
        }
        if (f2 < -2.0f) {
            f2 = -2.0f
        }
        if (f2 > 2.0f) {
            f2 = 2.0f
        }
        return ColorUtils.convert(f, f1, f2, f3, wa)
    }
}
