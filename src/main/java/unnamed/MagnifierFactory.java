/*
 * Builds a magnifier modifier element from a source-center function, pairing it with a size-change
 * callback and a platform factory chosen by SDK level.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierFactory implements Function1 {
    public final DensityConverter density;
    public final MutableState3 zoomState;

    public MagnifierFactory(DensityConverter density, MutableState3 mutableState3) {
        this.density = density;
        this.zoomState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 sourceCenter = (Function0) obj;
        SupplierAdapter adapter = new SupplierAdapter(sourceCenter);
        // The size callback gets the density and zoom state captured when this factory was built.
        SizeChangeCallback sizeChangeCallback = new SizeChangeCallback(this.density, this.zoomState);
        // An unsupported device raises an unsupported-operation error instead of getting an
        // element.
        if (!MagnifierSupport.isSupported()) {
            UnsupportedOperations.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
            return null;
        }
        // API 28 gets its own factory, and every other supported level uses iif.a.
        PlatformMagnifierProvider factory = Build.VERSION.SDK_INT == 28 ? Api28MagnifierFactory.INSTANCE : iif.a;
        if (MagnifierSupport.isSupported()) {
            return new MagnifierNodeElement(adapter, sizeChangeCallback, factory);
        }
        return Modifier2.companion.defaultModifier;
    }
}
