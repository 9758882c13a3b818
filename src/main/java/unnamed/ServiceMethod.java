/*
 * Turns one call of an interface method into a network request and shapes the value it returns.
 * adapt builds a NetworkCall from the shared request factory, call factory and body converter plus
 * the call's arguments, then hands it to invokeRequest, which each subclass implements.
 * CallAdapted returns whatever its adapter makes of the call; the two suspend variants adapt it to
 * an ApiCall, enqueue it, and resume the caller's continuation from the callback.
 */
package unnamed;

public abstract class ServiceMethod<ResponseT, ReturnT> extends BaseServiceMethod<ReturnT> {
    public final HttpRequestFactory requestFactory;
    public final RawCall.Factory callFactory;
    /**
     * 转换者
     * */
    public final BodyConverter<ResponseBodyReader, ResponseT> responseConverter;

    public ServiceMethod(HttpRequestFactory requestFactory, RawCall.Factory callFactory, BodyConverter<ResponseBodyReader, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final ReturnT adapt(Object[] args) {
        // Each invocation gets its own NetworkCall holding that invocation's args.
        NetworkCall<ResponseT> t = new NetworkCall<>(requestFactory, args, callFactory, responseConverter);
        return (ReturnT) invokeRequest(t, args);
    }

    /**
     * 调用接口执行
     * */
    public abstract Object invokeRequest(NetworkCall t, Object[] args);

    public static final class CallAdapted<ResponseT, ReturnT> extends ServiceMethod<ResponseT, ReturnT> {

        public final ResultCallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapted(HttpRequestFactory requestFactory, RawCall.Factory callFactory,
                    BodyConverter<ResponseBodyReader, ResponseT> responseConverter, ResultCallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object invokeRequest(NetworkCall t, Object[] args) {
            // args is not used here; the adapter alone decides the return value.
            return callAdapter.adapt(t);
        }

    }

    public static final class SuspendForResponse<ResponseT> extends ServiceMethod<ResponseT, Object> {


        public final ResultCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendForResponse(HttpRequestFactory requestFactory, RawCall.Factory callFactory,
                           BodyConverter<ResponseBodyReader, ResponseT> responseConverter, ResultCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object invokeRequest(NetworkCall t, Object[] args) {
            ApiCall<ResponseT> call = callAdapter.adapt(t);
            //拿到最后一个参数，这是一般是继承于Continuation接口的实例，Kotlin在编译成java时，除了传递源码定义的参数外
            //还会在最后多传递一个Continuation回调，作为suspend方法执行点
            SuspendCallback continuation = (SuspendCallback) args[args.length - 1];
            try {
                SuspendContinuation cancellableContinuation = new SuspendContinuation(1, CoroutineIntrinsics.intercepted(continuation));
                // The cancel handler is registered before enqueue, so it is already in place when
                // any cancellation arrives after the request starts.
                cancellableContinuation.onCancel(new ResponseCancelHandler(call));
                call.enqueue(new ResponseResumeCallback(cancellableContinuation));
                // The caller returns this value as the method result; completion arrives later
                // through the resume callback passed to enqueue.
                Object result = cancellableContinuation.getResult();
                return result;
            } catch (Exception ex) {
                // Exceptions raised while setting up or enqueuing are passed, together with the
                // continuation, to rethrowAfterSuspend, and its result is returned.
                return SuspendHelpers.rethrowAfterSuspend(ex, continuation);
            }
        }

    }

    public static final class SuspendForBody<ResponseT> extends ServiceMethod<ResponseT, Object> {


        public final ResultCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendForBody(HttpRequestFactory requestFactory, RawCall.Factory callFactory,
                           BodyConverter<ResponseBodyReader, ResponseT> responseConverter, ResultCallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object invokeRequest(NetworkCall t, Object[] args) {
            ApiCall<ResponseT> call = callAdapter.adapt(t);
            //拿到最后一个参数，这是一般是继承于Continuation接口的实例，Kotlin在编译成java时，除了传递源码定义的参数外
            //还会在最后多传递一个Continuation回调，作为suspend方法执行点
            SuspendCallback continuation = (SuspendCallback) args[args.length - 1];
            try {
                SuspendContinuation cancellableContinuation = new SuspendContinuation(1, CoroutineIntrinsics.intercepted(continuation));
                cancellableContinuation.onCancel(new BodyCancelHandler(call));
                call.enqueue(new ResumeCallback(cancellableContinuation));
                Object result = cancellableContinuation.getResult();
                return result;
            } catch (Exception ex) {
                return SuspendHelpers.rethrowAfterSuspend(ex, continuation);
            }
        }

    }
}
