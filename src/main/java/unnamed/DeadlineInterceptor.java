package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// Creates calls on one of two clients depending on the request method.
//
// Requests whose method is in {@code SafeMethod.methods} go to {@code untimedChannel} unchanged. Other
// requests get a deadline tag from {@code deadlineSupplier} when a supplier exists and the request has
// no such tag yet, and go to {@code timedChannel}.

public final class DeadlineInterceptor implements Call.Factory {
  public final OkHttpClient untimedChannel;

  public final Function0 deadlineSupplier;

  public final OkHttpClient timedChannel;

  public DeadlineInterceptor(OkHttpClient untimedChannel, Function0 deadlineSupplier, OkHttpClient timedChannel) {
        this.untimedChannel = untimedChannel;
        this.deadlineSupplier = deadlineSupplier;
        this.timedChannel = timedChannel;
  }

  @Override
  public final Call newCall(final Request request) {
        // Fails with NullPointerException on a null request before any field is read.
        request.getClass();
        String methodName = request.method();

        if (ApiClientFactory.SAFE_METHODS.contains(methodName)) {
            OkHttpClient callChannel = this.untimedChannel;
            callChannel.getClass();
            // Requests with a listed method are never tagged, even when a supplier exists.
            return callChannel.newCall(request);
        }

        Function0 supplier = this.deadlineSupplier;
        OkHttpClient httpClient = this.timedChannel;

        // If the supplier exists and the request has no tag yet, build a new request carrying the tag.
        if (supplier != null && request.tag(ApiClientFactory.LoginStateTag.class) == null) {
            Request.Builder builder = request.newBuilder();
            builder.tag(ApiClientFactory.LoginStateTag.class,
                    new ApiClientFactory.LoginStateTag(((Number) supplier.invoke()).longValue()));
            // From here on the call uses the rebuilt request, which carries the tag.
            Request newRequest = builder.build();
            return httpClient.newCall(newRequest);
        }
        return httpClient.newCall(request);
    }
}
