/*
 * Helpers for the view hierarchy and for 4x4 row-major float matrices. The ancestor test walks
 * parent links by identity. The in-place product is assembled from sixteen single row-by-column
 * dot products. The object also exposes CastToDispatcher as a typed function field.
 */
package unnamed

import android.view.View

object ViewMatrixUtil {

    @JvmField
    val asDispatcherFunction: Function1<Any?, Dispatcher> =
        CastToDispatcher

    @JvmStatic
    fun isDescendantOf(view: View, child: View): Boolean {
        // A view does not count as its own descendant, so views that are equal return false.
        if (child != view) {
            // Walks upward until it finds the view or reaches the root, whose parent is null.
            var parent = child.parent
            while (parent != null) {
                if (parent === view) {
                    return true
                }
                parent = parent.parent
            }
        }
        return false
    }

    @JvmStatic
    fun multiplyRowColumn(row: Int, column: Int, matrix: FloatArray, other: FloatArray): Float {
        // Both arrays need 16 entries, with row and column in 0 to 3. For example, row 1 and
        // column 2 multiply matrix[4] to matrix[7] by other[2], other[6], other[10] and other[14].
        val rowStart = row * 4
        return matrix[rowStart] * other[column] +
            matrix[rowStart + 1] * other[4 + column] +
            matrix[rowStart + 2] * other[8 + column] +
            matrix[rowStart + 3] * other[12 + column]
    }

    // Replaces matrix with other * matrix (4x4, row-major).
    @JvmStatic
    fun multiplyMatrixInPlace(matrix: FloatArray, other: FloatArray) {
        // All sixteen values are computed before any write, because each one still reads the
        // original matrix, and writing early would corrupt later entries.
        val m00 = multiplyRowColumn(0, 0, other, matrix)
        val m01 = multiplyRowColumn(0, 1, other, matrix)
        val m02 = multiplyRowColumn(0, 2, other, matrix)
        val m03 = multiplyRowColumn(0, 3, other, matrix)
        val m10 = multiplyRowColumn(1, 0, other, matrix)
        val m11 = multiplyRowColumn(1, 1, other, matrix)
        val m12 = multiplyRowColumn(1, 2, other, matrix)
        val m13 = multiplyRowColumn(1, 3, other, matrix)
        val m20 = multiplyRowColumn(2, 0, other, matrix)
        val m21 = multiplyRowColumn(2, 1, other, matrix)
        val m22 = multiplyRowColumn(2, 2, other, matrix)
        val m23 = multiplyRowColumn(2, 3, other, matrix)
        val m30 = multiplyRowColumn(3, 0, other, matrix)
        val m31 = multiplyRowColumn(3, 1, other, matrix)
        val m32 = multiplyRowColumn(3, 2, other, matrix)
        val m33 = multiplyRowColumn(3, 3, other, matrix)

        // The value for row r and column c lands at index r*4+c, so m21 goes to index 9.
        matrix[0] = m00
        matrix[1] = m01
        matrix[2] = m02
        matrix[3] = m03
        matrix[4] = m10
        matrix[5] = m11
        matrix[6] = m12
        matrix[7] = m13
        matrix[8] = m20
        matrix[9] = m21
        matrix[10] = m22
        matrix[11] = m23
        matrix[12] = m30
        matrix[13] = m31
        matrix[14] = m32
        matrix[15] = m33
    }
}
