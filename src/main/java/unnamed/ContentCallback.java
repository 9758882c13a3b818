package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that renders ContentComposables.content with the stored theme, title,
 * dismiss callback and change callback each time it is called with a composer.
 */
public final class ContentCallback implements Function2 {
    public final String title;
    public final ButtonState2 theme;
    public final Function1 onChange;
    public final Function0 onDismiss;

    /**
     * Arguments arrive in a different order from the fields: str becomes title, function0
     * onDismiss and function1 onChange.
     */
    public ContentCallback(int i, ButtonState2 theme, String str, Function0 function0, Function1 function1) {
        this.title = str;
        this.theme = theme;
        this.onChange = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onDismiss;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; content always gets
        // BitFlagsKt.updateFlags(1).
        ContentComposables.content(BitFlagsKt.updateFlags(1), composer, this.theme, this.title, function0, this.onChange);
        return Unit.INSTANCE;
    }
}
