/*
 * Handles an ApiResponse of user JSON: on success it merges the JSON into the cached user, reads
 * preferred_languages, passes a LanguageRequest to deviceInfo.a.f and reports null; on failure it
 * reports the error.
 */
package unnamed;

public final class PreferredLanguagesSubscriber implements LocationResultCallback {

    public final SessionCacheManager view;
    public final mb8 callback;

    public PreferredLanguagesSubscriber(SessionCacheManager presenter, mb8 listener) {
        this.view = presenter;
        this.callback = listener;
    }

    @Override
    public final void b(ApiResponse single) {
        SessionCacheManager presenter = this.view;
        // getClass() only forces a NullPointerException if the presenter is null.
        presenter.getClass();
        boolean isSuccess = single instanceof ApiResponse.Success;
        mb8 listener = this.callback;
        if (isSuccess) {
            q1a jsonObject = (q1a) ((ApiResponse.Success) single).value;
            BaseMessage user = presenter.userInfo.l;
            // With no cached user the JSON is dropped, but the listener is still invoked with
            // null, the success signal.
            if (user != null) {
                user.b(jsonObject);
                user.k = pa4.j(jsonObject, "preferred_languages");
                fzi deviceInfo = presenter.deviceInfo;
                LanguageRequest request = new LanguageRequest(user, jsonObject);
                deviceInfo.a.f(request);
            }
            listener.invoke(null);
            return;
        }
        // Any other ApiResponse subtype invokes no callback.
        if (single instanceof ApiResponse.Failure) {
            listener.invoke(((ApiResponse.Failure) single).error);
        }
    }
}
