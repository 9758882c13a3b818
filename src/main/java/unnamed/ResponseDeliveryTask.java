/*
 * Runnable that hands a response to a request's callback, reporting a throwing callback instead of
 * letting the exception escape, then always calls request.c() and decrements the counter at
 * request.d.q.e.
 */
package unnamed;

public final class ResponseDeliveryTask implements Runnable {
    public final org.chromium.net.impl.g request;
    public final ResponseInfo response;

    public ResponseDeliveryTask(org.chromium.net.impl.g request, ResponseInfo response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        org.chromium.net.impl.g request = this.request;
        ResponseInfo response = this.response;
        try {
            request.a.f(request.d, response);
        } catch (Exception e) {
            // The report carries the label "onSucceded" along with request.d and the exception.
            CallbackErrorReporter.report(request.d, "onSucceded", e);
        }
        // Runs whether or not the callback threw, so the counter drops exactly once per run.
        request.c();
        request.d.q.e.decrementAndGet();
    }
}
