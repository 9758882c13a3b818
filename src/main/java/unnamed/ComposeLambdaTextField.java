/*
 * Composer callback that renders SelectorField with the captured label, value, error message,
 * click callback, error flag and support text. The int argument is only cast and null-checked, and
 * the changed flags are always updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaTextField implements Function2 {
    public final String $label;
    public final String $value;
    public final String $errorMessage;
    public final Function0 $onClick;
    public final boolean $showError;
    public final String $supportText;
    /**
     * Stored and passed on unchanged as SelectorField's last argument, whereas the constructor's
     * changed argument is discarded.
     */
    public final int $$default;

    public ComposeLambdaTextField(String $label, String $value, String $errorMessage, Function0 $onClick, boolean $showError, String $supportText, int $$changed, int $$default) {
        this.$label = $label;
        this.$value = $value;
        this.$errorMessage = $errorMessage;
        this.$onClick = $onClick;
        this.$showError = $showError;
        this.$supportText = $supportText;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        FormFieldsKt.SelectorField(this.$label, this.$value, this.$errorMessage, this.$onClick, this.$showError, this.$supportText, composer, BitFlagsKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
