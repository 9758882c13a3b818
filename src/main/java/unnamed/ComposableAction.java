/*
 * Holds two Compose content lambdas behind one Function2 class, chosen by classId. Case 0 draws a
 * fixed label whose weight and colour depend on a listener's index. Any other id draws an icon
 * button. Both take the composer and changed flags and skip their body when allowed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int classId;
    /**
     * Cast per case inside invoke: it must be a ChunkListenerImpl for id 0 and a Function0
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object receiver;

    public ComposableAction(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Object receiver = this.receiver;
        switch (classId) {
            case 0:
                {
                    ChunkListener chunkListener = (ChunkListenerImpl) receiver;
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        TextStyle labelStyle = TypographyStyles.labelStyle;
                        // Index 0 gets the emphasized weight together with its own group key and
                        // colour resource; every other index gets the regular weight and the
                        // second pair.
                        ColorValue fontWeight = chunkListener.getIndex() == 0 ? ColorValue.emphasized : ColorValue.regular;
                        int groupKey;
                        int colorId;
                        if (chunkListener.getIndex() == 0) {
                            groupKey = -1234985325;
                            colorId = 2131100540;
                        } else {
                            groupKey = -1234856551;
                            colorId = 2131100441;
                        }
                        TextComposable.Text("\u5373\u5c07\u64a5\u6b3e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyle.copy(labelStyle, ColorGroups.groupedColor(composer, groupKey, colorId, composer), 0L, fontWeight, null, 0L, null, 0, 0L, null, null, 16777210), composer,
                                6, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) receiver;
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The receiver itself is the click handler and is passed through
                        // unchanged.
                        ButtonComposable.IconButton(onClick, null, false, null, null, IconHolder.icon, composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
