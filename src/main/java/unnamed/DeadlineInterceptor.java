package unnamed;

import kotlin.jvm.functions.Function0;

// Creates calls on one of two clients depending on the request method.
//
// Requests whose method is in {@code SafeMethod.methods} go to {@code untimedChannel} unchanged. Other
// requests get a deadline tag from {@code deadlineSupplier} when a supplier exists and the request has
// no such tag yet, and go to {@code timedChannel}.

public final class DeadlineInterceptor implements gx1.a {
  public final e6e untimedChannel;

  public final Function0 deadlineSupplier;

  public final e6e timedChannel;

  public DeadlineInterceptor(e6e untimedChannel, Function0 deadlineSupplier, e6e timedChannel) {
        this.untimedChannel = untimedChannel;
        this.deadlineSupplier = deadlineSupplier;
        this.timedChannel = timedChannel;
  }

  @Override
  public final r4h a(final qhh request) {
        // Fails with NullPointerException on a null request before any field is read.
        request.getClass();
        String methodName = request.b_3;

        if (SafeMethod.methods.contains(methodName)) {
            e6e callChannel = this.untimedChannel;
            callChannel.getClass();
            // Requests with a listed method are never tagged, even when a supplier exists.
            return new r4h(callChannel, request, false);
        }

        Function0 supplier = this.deadlineSupplier;
        e6e httpClient = this.timedChannel;

        // If the supplier exists and the request has no tag yet, build a new request carrying the tag.
        if (supplier != null && request.c(SafeMethod.LoginStateTag.class) == null) {
            qhh.a builder = request.b();
            builder.e(SafeMethod.LoginStateTag.class,
                    new SafeMethod.LoginStateTag(((Number) supplier.invoke()).longValue()));
            // From here on the call uses the rebuilt request, which carries the tag.
            qhh newRequest = new qhh(builder);
            return new r4h(httpClient, newRequest, false);
        }
        return new r4h(httpClient, request, false);
    }
}
