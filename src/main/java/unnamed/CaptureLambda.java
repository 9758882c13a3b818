/*
 * A two-argument callback whose behavior depends on kind. Kind 0 draws a button wired to the
 * captured action. Kind 1 builds a scaffold whose content comes from the captured product-list
 * fragment. Any other kind checks a changed set and forwards it to the captured handler when some
 * element needs it. Each branch casts the captured object directly, so its type must match the
 * kind.
 */
package unnamed;

import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CaptureLambda implements Function2 {

    /**
     * Selects the branch in invoke. The constructor stores it unchecked, so any value other than 0
     * or 1 takes the set-checking branch.
     */
    public final int kind;
    public final Object captured;

    public CaptureLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.captured;
                Composer composer = (Composer) first;
                int iIntValue = ((Integer) second).intValue();
                // The low two bits of the changed value go to the composer, which decides whether
                // to emit the button or skip the group.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ButtonComposable.Button(function0, null, false, null, null, Background.defaultColor, composer, 196608, 30);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ProductListComposeFragment productListComposeFragment = (ProductListComposeFragment) this.captured;
                Composer composer2 = (Composer) first;
                int iIntValue2 = ((Integer) second).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    ScaffoldKt.create(false, ComposableLambdaFactory.create(-1346200791, new ScreenContentLambda5(productListComposeFragment, 0), composer2), composer2, 48);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                SetChangeHandler handler = (ObservedSetHandler) this.captured;
                Set validateBitFlags = (Set) first;
                PersistentMapOwnership it = (PersistentMapOwnership) second;
                // A table-backed set is scanned directly over its control words instead of through
                // an iterator.
                if (validateBitFlags instanceof TableBackedSet) {
                    KeyValueTable keyValueTable = ((TableBackedSet) validateBitFlags).table;
                    Object[] objArr = keyValueTable.slots;
                    long[] jArr = keyValueTable.controls;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // Each control word covers eight slots, one byte each. This mask test
                            // skips whole words that hold no element.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Words before the last scan 8 slots and the last word scans 7.
                                // For example, with length 3, i = 0 to 2 gives 8 and i = 3 gives
                                // 7.
                                int i2 = 8 - (~(i - length) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Only slots whose control byte is below 128 are read as
                                    // holding an element.
                                    if ((255 & j) < 128) {
                                        Object obj2 = objArr[(i << 3) + i3];
                                        // Any element that is not a BitFlagHolder, or that has
                                        // flag 4 set, makes the set relevant. The handler then
                                        // gets the whole set once and the scan stops.
                                        if (!(obj2 instanceof BitFlagHolder) || ((BitFlagHolder) obj2).hasFlag(4)) {
                                            handler.handleChanges(validateBitFlags);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j >>= 8;
                                }
                                // Only the last word has fewer than 8 slots, so a short word ends
                                // the scan.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Other sets fall back to iteration with the same rule. An empty collection
                // returns without calling the handler.
                Iterable validateBitFlags2 = (Iterable) validateBitFlags;
                if (validateBitFlags2 instanceof Collection && ((Collection) validateBitFlags2).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator it2 = validateBitFlags2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object obj = it2.next();
                        // BitFlagHolder elements without flag 4 are passed over. The first other
                        // element ends the loop and triggers the handler.
                        if (obj instanceof BitFlagHolder && !((BitFlagHolder) obj).hasFlag(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                handler.handleChanges(validateBitFlags);
                return Unit.INSTANCE;
        }
    }
}
