/*
 * Immutable holder that stores an Android AutofillId in a field typed as Object.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillIdHolder {
    public final Object autofillId;

    public AutofillIdHolder(AutofillId autofillId) {
        this.autofillId = autofillId;
    }
}
