/*
 * Helpers over 4x4 float matrices stored as 16-element arrays: creating and resetting the
 * identity, multiplying in place, prepending a 2D translation, and mapping 2D points and rects.
 * Point mapping reads translation from indices 12 and 13 and the perspective divisor from indices
 * 3, 7 and 15, treating z as 0. translate and multiply write in the same index layout. Every
 * operation taking an array returns without effect when an array has fewer than 16 elements.
 */
package unnamed

/**
 * 4x4 matrix for 3d affine transformations.
 */
@kotlin.jvm.JvmInline
value class Matrix2(val values: FloatArray) {
    /**
     * Prints the 16 values as four lines of four, in array order starting at index 0.
     */
    override fun toString(): String {
        val m = values
        return """
            |${m[0]} ${m[1]} ${m[2]} ${m[3]}|
            |${m[4]} ${m[5]} ${m[6]} ${m[7]}|
            |${m[8]} ${m[9]} ${m[10]} ${m[11]}|
            |${m[12]} ${m[13]} ${m[14]} ${m[15]}|
        """.trimMargin()
    }

    companion object {
        /**
         * Returns a new 4x4 identity matrix.
         */
        @JvmStatic
        fun identity(): FloatArray = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        )

        /**
         * Maps a point packed into a Long (x in the high 32 bits, y in the low 32 bits)
         * using the given 4x4 transformation matrix, with perspective division.
         * A non-finite divisor yields 0 for both coordinates.
         */
        @JvmStatic
        fun mapPoint(l: Long, m: FloatArray): Long {
            // Short arrays return the packed point unchanged rather than throwing.
            if (m.size < 16) return l

            val m0 = m[0];
            val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            val px = Float.fromBits((l shr 32).toInt())
            val py = Float.fromBits((l and 0xFFFFFFFFL).toInt())

            // Apply the affine transformation of (px, py, 0, 1), then divide by w
            val x = m0 * px + m4 * py + m12
            val y = m1 * px + m5 * py + m13
            // w is the fourth output component for z = 0, w = 1. With the identity matrix w is 1;
            // with only m[15] changed to 2, the point (4, 6) maps to (2, 3).
            val wOut = 1f / (m3 * px + m7 * py + m15)
            // Clearing the sign bit and comparing against the infinity exponent keeps only finite
            // reciprocals. w = 0 gives infinity, so the point collapses to (0, 0) instead of
            // carrying Infinity or NaN.
            val scaleInv = if ((wOut.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut else 0f

            val finalX = x * scaleInv
            val finalY = y * scaleInv

            // The y bits are masked to 32 bits so that sign extension from a negative y cannot
            // overwrite x in the high half.
            return (finalX.toRawBits().toLong() shl 32) or (finalY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Maps a rect using the given 4x4 transformation matrix.
         *
         * Transforms the four corner points and stores their 2D bounding box in [r].
         */
        @JvmStatic
        fun mapRect(m: FloatArray, r: gvc) {
            // Leaves r untouched for short arrays.
            if (m.size < 16) return

            val m0 = m[0];
            val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            // r is read as left, top, right, bottom from a, b, c, d, and the result is written
            // back in the same order.
            val rl = r.a
            val rt = r.b
            val rr = r.c
            val rb = r.d

            // Transformed x of the point (mx, my, 0, 1) after perspective division
            fun transformPoint(mx: Float, my: Float): Float {
                val tx = m0 * mx + m4 * my + m12
                val wOut = 1f / (m3 * mx + m7 * my + m15)
                val scaleInv = if ((wOut.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut else 0f
                return tx * scaleInv
            }

            // All four corners are mapped because rotation or perspective can move any corner to
            // an extreme. With a matrix translated by (10, 5), the rect (0, 0, 2, 3) becomes (10,
            // 5, 12, 8).
            val outX1 = transformPoint(rl, rt)
            val outY1 = m1 * rl + m5 * rt + m13
            val wOut1 = 1f / (m3 * rl + m7 * rt + m15)
            val scaleInv1 = if ((wOut1.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut1 else 0f
            val finalY1 = outY1 * scaleInv1

            val outX2 = transformPoint(rr, rt)
            val outY2 = m1 * rr + m5 * rt + m13
            val wOut2 = 1f / (m3 * rr + m7 * rt + m15)
            val scaleInv2 = if ((wOut2.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut2 else 0f
            val finalY2 = outY2 * scaleInv2

            val outX3 = transformPoint(rl, rb)
            val outY3 = m1 * rl + m5 * rb + m13
            val wOut3 = 1f / (m3 * rl + m7 * rb + m15)
            val scaleInv3 = if ((wOut3.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut3 else 0f
            val finalY3 = outY3 * scaleInv3

            val outX4 = transformPoint(rr, rb)
            val outY4 = m1 * rr + m5 * rb + m13
            val wOut4 = 1f / (m3 * rr + m7 * rb + m15)
            val scaleInv4 = if ((wOut4.toRawBits() and 0x7FFFFFFF) < 0x7F800000) wOut4 else 0f
            val finalY4 = outY4 * scaleInv4

            // Min and Max
            val minX = minOf(outX1, minOf(outX2, minOf(outX3, outX4)))
            val minY = minOf(finalY1, minOf(finalY2, minOf(finalY3, finalY4)))

            val maxX = maxOf(outX1, maxOf(outX2, maxOf(outX3, outX4)))
            val maxY = maxOf(finalY1, maxOf(finalY2, maxOf(finalY3, finalY4)))

            // Writes happen only after every corner is read, since r is both input and output.
            r.a = minX
            r.b = minY
            r.c = maxX
            r.d = maxY
        }

        /**
         * Sets the given 4x4 matrix to the identity matrix.
         */
        @JvmStatic
        fun setIdentity(m: FloatArray) {
            // Writes all 16 entries in place, so every holder of this array sees the identity.
            if (m.size < 16) return
            val m0 = 1f
            val m1 = 0f
            val m2 = 0f
            val m3 = 0f

            val m4 = 0f
            val m5 = 1f
            val m6 = 0f
            val m7 = 0f

            val m8 = 0f
            val m9 = 0f
            val m10 = 1f
            val m11 = 0f

            val m12 = 0f
            val m13 = 0f
            val m14 = 0f
            val m15 = 1f

            m[0] = m0
            m[1] = m1
            m[2] = m2
            m[3] = m3
            m[4] = m4
            m[5] = m5
            m[6] = m6
            m[7] = m7
            m[8] = m8
            m[9] = m9
            m[10] = m10
            m[11] = m11
            m[12] = m12
            m[13] = m13
            m[14] = m14
            m[15] = m15
        }

        /**
         * Multiplies two 4x4 matrices (a = a * b).
         * Result is stored in a.
         */
        @JvmStatic
        fun multiply(a: FloatArray, b: FloatArray) {
            if (a.size < 16 || b.size < 16) return

            // Both arrays are copied into locals before any write, so a and b may be the same
            // array; multiply(m, m) squares m correctly.
            val a00 = a[0];
            val a01 = a[1];
            val a02 = a[2];
            val a03 = a[3]
            val a10 = a[4];
            val a11 = a[5];
            val a12 = a[6];
            val a13 = a[7]
            val a20 = a[8];
            val a21 = a[9];
            val a22 = a[10];
            val a23 = a[11]
            val a30 = a[12];
            val a31 = a[13];
            val a32 = a[14];
            val a33 = a[15]

            val b00 = b[0];
            val b01 = b[1];
            val b02 = b[2];
            val b03 = b[3]
            val b10 = b[4];
            val b11 = b[5];
            val b12 = b[6];
            val b13 = b[7]
            val b20 = b[8];
            val b21 = b[9];
            val b22 = b[10];
            val b23 = b[11]
            val b30 = b[12];
            val b31 = b[13];
            val b32 = b[14];
            val b33 = b[15]

            // Result element (i, j) is row i of a (indices 4i to 4i+3) times column j of b
            // (indices j, j+4, j+8, j+12).
            a[0] = a00 * b00 + a01 * b10 + a02 * b20 + a03 * b30
            a[1] = a00 * b01 + a01 * b11 + a02 * b21 + a03 * b31
            a[2] = a00 * b02 + a01 * b12 + a02 * b22 + a03 * b32
            a[3] = a00 * b03 + a01 * b13 + a02 * b23 + a03 * b33

            a[4] = a10 * b00 + a11 * b10 + a12 * b20 + a13 * b30
            a[5] = a10 * b01 + a11 * b11 + a12 * b21 + a13 * b31
            a[6] = a10 * b02 + a11 * b12 + a12 * b22 + a13 * b32
            a[7] = a10 * b03 + a11 * b13 + a12 * b23 + a13 * b33

            a[8] = a20 * b00 + a21 * b10 + a22 * b20 + a23 * b30
            a[9] = a20 * b01 + a21 * b11 + a22 * b21 + a23 * b31
            a[10] = a20 * b02 + a21 * b12 + a22 * b22 + a23 * b32
            a[11] = a20 * b03 + a21 * b13 + a22 * b23 + a23 * b33

            a[12] = a30 * b00 + a31 * b10 + a32 * b20 + a33 * b30
            a[13] = a30 * b01 + a31 * b11 + a32 * b21 + a33 * b31
            a[14] = a30 * b02 + a31 * b12 + a32 * b22 + a33 * b32
            a[15] = a30 * b03 + a31 * b13 + a32 * b23 + a33 * b33
        }

        /**
         * Translates the given 4x4 matrix by tx, ty.
         */
        @JvmStatic
        fun translate(m: FloatArray, tx: Float, ty: Float) {
            if (m.size < 16) return
            // m becomes T times m in multiply's order, with T holding tx and ty at indices 12 and
            // 13. mapPoint therefore offsets the point by (tx, ty) before the existing transform:
            // identity translated by (5, 7) maps (1, 2) to (6, 9). The index 8, 9, 10 and 11 terms
            // stand for z = 0 and add nothing.
            m[12] = m[0] * tx + m[4] * ty + m[8] * 0f + m[12]
            m[13] = m[1] * tx + m[5] * ty + m[9] * 0f + m[13]
            m[14] = m[2] * tx + m[6] * ty + m[10] * 0f + m[14]
            m[15] = m[3] * tx + m[7] * ty + m[11] * 0f + m[15]
        }
    }
}
