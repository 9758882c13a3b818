/*
 * Callable that fetches with the stored link config and hands the outcome to the callback,
 * returning Unit for both success and failure.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RepositoryCall implements Callable {

    public final ApiClient2 client;

    public final ExternalLinkConfig config;

    public final LocationResultCallback callback;

    public RepositoryCall(ApiClient2 apiClient, ExternalLinkConfig externalLinkConfig, LocationResultCallback resultCallback) {
        this.client = apiClient;
        this.config = externalLinkConfig;
        this.callback = resultCallback;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExternalLinkConfig config = this.config;
        ApiResponse response = this.client.fetch(config);
        if (response instanceof ApiResponse.Success) {
            // Success payloads are deep-copied and rewrapped, so the callback gets its own copy of
            // the result rather than the client's object.
            this.callback.onResult(new ApiResponse.Success<>(((ResultPayload) ((ApiResponse.Success) response).value).deepCopy()));
            return Unit.INSTANCE;
        }
        if (response instanceof ApiResponse.Failure) {
            this.callback.onResult(response);
            return Unit.INSTANCE;
        }
        // Any response other than Success or Failure goes to Unreachable.fail.
        Unreachable.fail();
        return null;
    }
}
