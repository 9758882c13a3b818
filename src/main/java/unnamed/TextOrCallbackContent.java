/*
 * Serves two roles chosen by mode. Mode 0 passes field a of the TextOffset argument to onSeek on
 * stored PlaybackCallbacks. Any other mode composes the stored string as Text with a color
 * resource and the bodyLarge style. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOrCallbackContent implements Function2 {
    public final int mode;
    public final Object source;

    public TextOrCallbackContent(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.mode) {
            case 0: {
                PlaybackCallbacks callbacks = (PlaybackCallbacks) this.source;
                // The first argument is cast but never used, so a value of another type still
                // fails with ClassCastException.
                PagerMeasuredItem item = (PagerMeasuredItem) first;
                callbacks.onSeek(((TextOffset) second).a);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.source;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Text is drawn when shouldSkip returns true. Otherwise skipToGroupEnd keeps the
                // group's earlier output.
                if(composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text(text, null, ColorResources.colorResource(0x7F060319, composer), 0, null, 0, null, 0, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65530);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
