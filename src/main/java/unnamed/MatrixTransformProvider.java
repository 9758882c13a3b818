/*
 * Supplies a 16-float transform built from the matrix that getMatrix returns; the time argument is
 * not used.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransformProvider extends TransformSource {
    Matrix getMatrix();

    // Expands the 3x3 matrix to a 4x4 one and transposes it for OpenGL.
    @Override
    default float[] getTransformValues(long time) {
        Matrix matrix = this.getMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float[] expanded = new float[16];
        expanded[10] = 1.0F;

        int row;
        for (int i = 0; i < 3; ++i) {
            // Index 2 of the 3x3 maps to index 3, leaving the third row and column for z; e.g.
            // values[2], the x translation, goes to expanded[3].
            if (i == 2) {
                row = 3;
            } else {
                row = i;
            }

            for (int j = 0; j < 3; ++j) {
                int column;
                if (j == 2) {
                    column = 3;
                } else {
                    column = j;
                }

                expanded[row * 4 + column] = values[i * 3 + j];
            }
        }

        float[] transposed = new float[16];
        // After the transpose that entry sits at index 12.
        android.opengl.Matrix.transposeM(transposed, 0, expanded, 0);
        return transposed;
    }
}
