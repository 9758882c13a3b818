/*
 * Static helpers that convert a dimension resource to dp, collect a node tree depth-first, rotate
 * or flip a matrix about the unit square's centre, and map a nullable Boolean to a state code:
 * null gives 1, true 2 and false 3.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.Matrix;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ComposeUtils {
    public static final float dimensionToDp(int i, UiComposer composer) {
        DensityConverter densityConverter = (DensityConverter) composer.consume(CompositionLocalRegistry.localDensity);
        // getDimension returns pixels and dividing by the density gives dp, so 48 px at density
        // 2.0 gives 24.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_3)).getDimension(i) / densityConverter.getDensity();
    }

    public static final void collectNodes(List list, LinkedHashSet linkedHashSet) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HierarchyNode node = (HierarchyNode) it.next();
            // Each parent is added before its children. The set keeps insertion order and ignores
            // a node already present, but that node's children are still visited.
            linkedHashSet.add(node);
            collectNodes(node.children, linkedHashSet);
        }
    }

    public static void rotateMatrix(float f, float[] fArr) {
        // Translating to 0.5, 0.5, rotating about z and translating back turns the matrix around
        // the centre of the unit square instead of its origin; the flip below uses the same
        // pattern with a y scale of -1.
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipMatrixVertically(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    public static int booleanToState(Boolean bool) {
        if (bool == null) {
            return 1;
        }
        return bool.booleanValue() ? 2 : 3;
    }
}
