/*
 * Function1 that dispatches on a case number fixed at construction, with one captured object whose
 * type depends on the case. Case 0 is the invoice-settings form reducer: it applies text edits,
 * clears, the default toggle and save to the view model's form state. Case 1 shows an alert on the
 * main activity. Case 2 places the pager items that a scroll modifier accepts. Case 3 places a
 * captured placeable at the origin. Any other value adds three named elements to a schema builder.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.main.views.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiCaseFunction1 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own branches and every other value takes the
     * schema branch.
     */
    public final int switchId;
    public final Object capturedRef;

    public MultiCaseFunction1(Object obj, int index) {
        this.switchId = index;
        this.capturedRef = obj;
    }

    @Override
    public final Object invoke(Object e) {
        switch (this.switchId) {
            case 0:
                InvoiceSettingViewModel invoiceSettingViewModel = (InvoiceSettingViewModel) this.capturedRef;
                FormEvent event = (FormEvent) e;
                // Every form update goes through this holder. Each do-while rereads the current
                // value and retries compareAndSet until no other writer has changed it in between,
                // so concurrent updates are not lost.
                MutableStateHolder mutableStateFlow = invoiceSettingViewModel.onUserVerified;
                // Every text change also re-evaluates whether the save button is enabled.
                if (event instanceof FormEvent.CompanyNameChanged) {
                    Object current;
                    InvoiceFormState updated;
                    // The button state is DEFAULT only when the company name is not blank, the tax
                    // id is non-empty and the email is not blank. For example, name "x", tax id
                    // "1" and email " " gives DISABLED; typing an email then gives DEFAULT.
                    do {
                        current = mutableStateFlow.getValue();
                        updated = InvoiceFormState.copy$default((InvoiceFormState) current, ((FormEvent.CompanyNameChanged) event).value, null, null, null, null, null, false, false, null, 1005);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event instanceof FormEvent.TaxIdChanged) {
                    Object current;
                    InvoiceFormState updated;
                    do {
                        current = mutableStateFlow.getValue();
                        InvoiceFormState state = (InvoiceFormState) current;
                        String taxId = ((FormEvent.TaxIdChanged) event).value;
                        StringBuilder sb = new StringBuilder();
                        int length = taxId.length();
                        // Keeps only digit characters, so "12-34 5" becomes "12345". Input with no
                        // digits leaves an empty tax id, which disables the button.
                        // Character.isDigit also accepts non-ASCII digits.
                        for (int i = 0; i < length; i++) {
                            char charAt = taxId.charAt(i);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        updated = InvoiceFormState.copy$default(state, null, sb.toString(), null, null, null, null, false, false, null, 987);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event instanceof FormEvent.EmailChanged) {
                    Object current;
                    InvoiceFormState updated;
                    do {
                        current = mutableStateFlow.getValue();
                        updated = InvoiceFormState.copy$default((InvoiceFormState) current, null, null, ((FormEvent.EmailChanged) event).value, null, null, null, false, false, null, 951);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event.equals(FormEvent.ClearCompanyName.INSTANCE)) {
                    Object current;
                    InvoiceFormState updated;
                    do {
                        current = mutableStateFlow.getValue();
                        // A clear sets its field to an empty string, which fails the check for
                        // that field. So the recomputed button state after any of the three clears
                        // is always DISABLED.
                        updated = InvoiceFormState.copy$default((InvoiceFormState) current, "", null, null, null, null, null, false, false, null, 1005);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event.equals(FormEvent.ClearTaxId.INSTANCE)) {
                    Object current;
                    InvoiceFormState updated;
                    do {
                        current = mutableStateFlow.getValue();
                        updated = InvoiceFormState.copy$default((InvoiceFormState) current, null, "", null, null, null, null, false, false, null, 987);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event.equals(FormEvent.ClearEmail.INSTANCE)) {
                    Object current;
                    InvoiceFormState updated;
                    do {
                        current = mutableStateFlow.getValue();
                        updated = InvoiceFormState.copy$default((InvoiceFormState) current, null, null, "", null, null, null, false, false, null, 951);
                    } while (!mutableStateFlow.compareAndSet(current, InvoiceFormState.copy$default(updated, null, null, null, null, null, null, false, false, !StringsKt.isBlank(updated.companyName) && updated.taxId.length() > 0 && !StringsKt.isBlank(updated.email) ? ButtonState.DEFAULT : ButtonState.DISABLED, 511)));
                } else if (event instanceof FormEvent.ToggleSetAsDefault) {
                    // The toggle writes only the checked flag and leaves the button state as it
                    // was.
                    Object current;
                    do {
                    } while (!mutableStateFlow.compareAndSet(current = mutableStateFlow.getValue(), InvoiceFormState.copy$default((InvoiceFormState) current, null, null, null, null, null, null, ((FormEvent.ToggleSetAsDefault) event).checked, false, null, 895)));
                } else {
                    // Reached only by an event that matched none of the branches above and is not
                    // SaveClicked. It calls UnmatchedBranch.fail and returns null instead of Unit.
                    if (!event.equals(FormEvent.SaveClicked.INSTANCE)) {
                        UnmatchedBranch.fail();
                        return null;
                    }
                    InvoiceFormState productUiState = (InvoiceFormState) mutableStateFlow.getValue();
                    // Save acts only while the button is DEFAULT, so a click while DISABLED or
                    // LOADING changes nothing.
                    if (productUiState.buttonState == ButtonState.DEFAULT) {
                        // A tax id that fails isValidLocalNumber gets an InvalidInvoice error. Any
                        // email error from getEmailError is replaced by the shared default error
                        // message.
                        Missing.InvalidInvoice invalidInvoice = PhoneValidator.isValidLocalNumber(productUiState.taxId) ? null : new Missing.InvalidInvoice(2132017607);
                        Missing.InvalidInvoice myProfileEntryUiState = PhoneValidator.getEmailError(productUiState.email) != null ? HeaderUtilsKt.defaultErrorMessage : null;
                        Object current;
                        // Both error fields are written even when null, which clears errors left
                        // by an earlier save attempt.
                        do {
                        } while (!mutableStateFlow.compareAndSet(current = mutableStateFlow.getValue(), InvoiceFormState.copy$default((InvoiceFormState) current, null, null, null, null, invalidInvoice, myProfileEntryUiState, false, false, null, 927)));
                        // Only with no errors does the state move to LOADING and the submit
                        // coroutine start in the view model scope. The coroutine receives the
                        // snapshot read before validation.
                        if (invalidInvoice == null && myProfileEntryUiState == null) {
                            do {
                            } while (!mutableStateFlow.compareAndSet(current = mutableStateFlow.getValue(), InvoiceFormState.copy$default((InvoiceFormState) current, null, null, null, null, null, null, false, false, ButtonState.LOADING, 511)));
                            CoroutineBuilders.startAsyncWithDefaults(FormatUtils.getViewModelScope(invoiceSettingViewModel), null, null, new SubmitInvoiceSetting(invoiceSettingViewModel, productUiState, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity = (MainActivity) this.capturedRef;
                Boolean bool = (Boolean) e;
                // Any non-null value, true or false, shows the dialog; only null is ignored.
                if (bool != null) {
                    // The dialog shows one string resource and a single button, whose label is a
                    // second resource and whose clicks go to MainDialogClickListener.
                    String string = mainActivity.getString(2132017393);
                    String string2 = mainActivity.getResources().getString(2132017212);
                    MainDialogClickListener listener = new MainDialogClickListener(mainActivity);
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mainActivity, 0);
                    AlertController.AlertParams params = dialogBuilder.params;
                    params.f = string;
                    dialogBuilder.setButton(string2, listener);
                    params.k = false;
                    dialogBuilder.show();
                }
                return Unit.INSTANCE;
            case 2:
                PagerMeasuredItem pagerMeasuredItem = (PagerMeasuredItem) e;
                // An item the modifier rejects for its index is not placed in this pass.
                if (((ScrollModifier) this.capturedRef).shouldPlace(pagerMeasuredItem.index)) {
                    pagerMeasuredItem.place();
                }
                return Unit.INSTANCE;
            case 3:
                // Places the captured placeable at offset (0, 0) in the receiving scope, without a
                // graphics layer.
                PlaceableBase.PlacingScope.placeRelativeNoLayer((PlaceableBase.PlacingScope) e, (PlaceableBase) this.capturedRef, 0, 0);
                return Unit.INSTANCE;
            default:
                TripleSchema schema = (TripleSchema) this.capturedRef;
                SchemaBuilder schemaBuilder = (SchemaBuilder) e;
                // The element names and their order define the descriptor: first, second and
                // third, each taken from the matching member's descriptor.
                SchemaBuilder.element(schemaBuilder, "first", schema.first.descriptor());
                SchemaBuilder.element(schemaBuilder, "second", schema.second.descriptor());
                SchemaBuilder.element(schemaBuilder, "third", schema.third.descriptor());
                return Unit.INSTANCE;
        }
    }
}
