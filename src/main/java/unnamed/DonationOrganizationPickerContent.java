/*
 * Compose content for the donation invoice picker. It passes the organization list, the selected
 * organization's id and the organization error from $uiState to an organization selector, then
 * passes the current-default and set-as-default flags to a donation status element. Both handlers
 * wrap the same $onOrganizationSelected callback and are cached in consecutive composer slots.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DonationOrganizationPickerContent implements yz7 {
    public final DonationInvoiceUiState $uiState;
    public final Function1 $onOrganizationSelected;

    public DonationOrganizationPickerContent(DonationInvoiceUiState uiState, Function1 onOrganizationSelected) {
        this.$uiState = uiState;
        this.$onOrganizationSelected = onOrganizationSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        rx3 composer = (rx3) o1;
        int changed = (Integer) o2;
        // A three-argument lambda: o is never read, and the run check masks changed with 0x11, so
        // the body is skipped only when the composer rejects the pair built from bit 0 and whether
        // bits 0 and 4 equal exactly 16.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            DonationInvoiceUiState uiState = this.$uiState;
            List<DonationOrganization> organizations = uiState.organizations;
            DonationOrganization selectedOrganization = uiState.selectedOrganization;
            // With nothing selected the selector receives a null id rather than a default.
            Integer selectedId = selectedOrganization != null ? Integer.valueOf(selectedOrganization.getId()) : null;
            ErrorInfo organizationError = uiState.organizationError;
            Function1 callback = this.$onOrganizationSelected;
            // Remembered handlers are recreated whenever the callback changes
            boolean callbackChanged = composer.J(callback);
            Object selectHandler = composer.w();
            rx3$a$a empty = rx3.a.a;
            // The cached handler is reused unless the slot holds the empty marker or the callback
            // changed; a new one is stored back with composer.p.
            if (callbackChanged || selectHandler == empty) {
                selectHandler = new FragmentResultHandler7(callback, 0);
                composer.p(selectHandler);
            }
            DonationInvoiceComponents.OrganizationSelector(organizations, selectedId, organizationError, (Function1) selectHandler, composer, 0);
            boolean isCurrentDefault = uiState.isCurrentDefault;
            boolean isSetAsDefault = uiState.getSetAsDefault();
            boolean callbackChanged2 = composer.J(callback);
            Object toggleHandler = composer.w();
            // This handler reads the next slot, so it must stay after the select handler's read to
            // keep the slots in the same order on every composition.
            if (callbackChanged2 || toggleHandler == empty) {
                toggleHandler = new ToggleDefaultHandler(callback, 0);
                composer.p(toggleHandler);
            }
            DonationInvoiceComponents.DonationStatus(isCurrentDefault, isSetAsDefault, (Function1) toggleHandler, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
