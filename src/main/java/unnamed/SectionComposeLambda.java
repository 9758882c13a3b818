/*
 * Function object that redraws an invoice form's paired field. It passes the captured label and
 * subtitle texts, their two field states, and the four change and click callbacks to
 * InvoiceFormComponents.fieldPair together with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposeLambda implements Function2 {
    public final String label;
    public final FormFieldState state;
    public final String subtitle;
    public final FormFieldState subtitleState;
    public final Function1 onLabelChange;
    public final Function0 onStateClick;
    public final Function1 onSubtitleChange;
    public final Function0 onSubtitleClick;

    public SectionComposeLambda(String label, FormFieldState state, String subtitle, FormFieldState subtitleState, Function1 onLabelChange, Function0 onStateClick, Function1 onSubtitleChange, Function0 onSubtitleClick, int i) {
        this.label = label;
        this.state = state;
        this.subtitle = subtitle;
        this.subtitleState = subtitleState;
        this.onLabelChange = onLabelChange;
        this.onStateClick = onStateClick;
        this.onSubtitleChange = onSubtitleChange;
        this.onSubtitleClick = onSubtitleClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Only the composer argument is read. The changed flags are rebuilt with
        // ChangedFlags.update(1), so they do not depend on the caller's second argument.
        int changed = ChangedFlags.update(1);
        InvoiceFormComponents.fieldPair(this.label, this.state, this.subtitle, this.subtitleState, this.onLabelChange, this.onStateClick, this.onSubtitleChange, this.onSubtitleClick, composer, changed);
        return Unit.INSTANCE;
    }
}
