/*
 * Composer callback that draws InvoiceFormFields with the captured name, email and tax ID values,
 * the error info for each, and a change callback and an action callback for each field. The int
 * argument is only cast and null-checked. The changed flags passed on are always
 * updateChangedFlags(1), not the constructor's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFormFields implements Function2 {
    public final String $name;
    public final ErrorInfo $nameError;
    public final String $email;
    public final ErrorInfo $emailError;
    public final String $taxId;
    public final ErrorInfo $taxIdError;
    public final Function1 $onNameChange;
    public final Function0 $onNameAction;
    public final Function1 $onEmailChange;
    public final Function0 $onEmailAction;
    public final Function1 $onTaxIdChange;
    public final Function0 $onTaxIdAction;

    /**
     * Values and errors arrive in name, email, tax ID order, and the change and action callbacks
     * follow in the same order. The forwarding call relies on that order, so a new field has to be
     * added to both lists in step.
     */
    public ComposeLambdaFormFields(String $name, ErrorInfo $nameError, String $email, ErrorInfo $emailError, String $taxId, ErrorInfo $taxIdError, Function1 $onNameChange, Function0 $onNameAction, Function1 $onEmailChange, Function0 $onEmailAction, Function1 $onTaxIdChange, Function0 $onTaxIdAction, int $$changed) {
        this.$name = $name;
        this.$nameError = $nameError;
        this.$email = $email;
        this.$emailError = $emailError;
        this.$taxId = $taxId;
        this.$taxIdError = $taxIdError;
        this.$onNameChange = $onNameChange;
        this.$onNameAction = $onNameAction;
        this.$onEmailChange = $onEmailChange;
        this.$onEmailAction = $onEmailAction;
        this.$onTaxIdChange = $onTaxIdChange;
        this.$onTaxIdAction = $onTaxIdAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        InvoiceFormComponents.InvoiceFormFields(this.$name, this.$nameError, this.$email, this.$emailError, this.$taxId, this.$taxIdError, this.$onNameChange, this.$onNameAction, this.$onEmailChange, this.$onEmailAction, this.$onTaxIdChange, this.$onTaxIdAction, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
