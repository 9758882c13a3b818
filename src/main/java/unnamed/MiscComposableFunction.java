/*
 * A two-argument function whose behavior depends on mode. Mode 0 shows a cross-border notice, mode
 * 1 shows a fixed text, and any other mode folds coroutine context elements to find a
 * StateElement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MiscComposableFunction implements Function2 {
    public final int mode;

    /**
     * This constructor sets mode 0 for any kind given; a different mode is chosen only through the
     * two-argument constructor.
     */
    public MiscComposableFunction(int kind) {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                CrossBorderNoticeKt.crossBorderNotice(BitFlagsKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer2 = (Composer2) obj;
                int i = (Integer) obj2;
                // Bits 0 and 1 decide skipping: with i = 2 the composer may skip, and any other
                // value draws the text.
                if (composer2.shouldExecute(1 & i, (i & 3) != 2)) {
                    TextComposable.text("錯誤", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                StateElement stateElement = (StateElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Works as one fold step. Once the accumulator holds a StateElement it is returned
                // unchanged, so the first StateElement met is kept. An element of any other type
                // leaves the result null.
                if (stateElement == null) {
                    if (element instanceof StateElement) {
                        stateElement = (StateElement) element;
                    } else {
                        stateElement = null;
                    }
                }
                return stateElement;
            }
        }
    }

    public MiscComposableFunction(int mode, byte marker) {
        this.mode = mode;
    }
}
