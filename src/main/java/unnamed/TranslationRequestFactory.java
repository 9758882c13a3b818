/*
 * Static factory that starts a ViewTranslationRequest builder for an autofill id, passing
 * matchedIds as the virtual child id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {
    public static ViewTranslationRequest.Builder createRequestBuilder(AutofillId auto, long matchedIds) {
        return new ViewTranslationRequest.Builder(auto, matchedIds);
    }
}
