/*
 * Restart lambda that calls SearchField again with the stored title, subtitle, callbacks, icons
 * and style, using the composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldStateWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Modifier2 style;
    /**
     * Change flags of the original call, passed to the constructor as textContent. invoke ORs in 1
     * and runs the result through updateChangedFlags before each call.
     */
    public final int changed;

    public TextFieldStateWrapper(String title, String subtitle, Function0 onClick, Function1 onValueChange, Function0 leadingIcon, Function0 trailingIcon, Modifier2 style, int textContent) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.changed = textContent;
    }

    @Override
    public final Object invoke(Object parentScope, Object other) {
        // The second argument is ignored, and a first argument that is not a ComposerHandle makes
        // the cast throw ClassCastException.
        ComposerHandle composer = (ComposerHandle) parentScope;
        int updatedChanged = BitFlagsKt.updateChangedFlags(this.changed | 1);
        SearchComponentsKt.SearchField(this.title, this.subtitle, this.onClick, this.onValueChange, this.leadingIcon, this.trailingIcon, this.style, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
