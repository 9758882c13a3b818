/*
 * Lets Retrofit service methods return CompletableFuture. The factory method a inspects the
 * declared return type and picks one of two adapters. FutureBodyAdapter completes the future with
 * the body when response.a.q is true and fails it with HttpException otherwise.
 * FutureResponseAdapter completes with the whole response whatever its status. Both register a
 * callback on the call through K and return a CancellableCallFuture, whose cancel(true) also
 * cancels the call; a thrown failure fails the future with that Throwable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompletableFutureCallAdapterFactory extends ix1.a {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    public static final class CancellableCallFuture<T> extends CompletableFuture<T> {
        public final c6e call;

        public CancellableCallFuture(c6e call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean z) {
            // Only cancel(true) reaches the underlying call; cancel(false) just marks the future
            // cancelled and leaves the request running.
            if (z) {
                this.call.cancel();
            }
            return super.cancel(z);
        }
    }

    public static final class FutureBodyAdapter<R> implements ix1<R, CompletableFuture<R>> {
        public final Type responseType;

        public final class BodyCallback implements sx1<R> {
            public final CancellableCallFuture future;

            public BodyCallback(CancellableCallFuture cancellableCallFuture) {
                this.future = cancellableCallFuture;
            }

            @Override
            public final void a(hx1<R> call, jmh<R> response) {
                // When response.a.q is false the body is not used; the future fails with an
                // HttpException built from the whole response, which keeps that response available
                // to the caller.
                if (response.a.q) {
                    this.future.complete(response.b);
                } else {
                    this.future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public final void b(hx1<R> call, Throwable th) {
                this.future.completeExceptionally(th);
            }
        }

        public FutureBodyAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public final Type a() {
            return this.responseType;
        }

        @Override
        public final Object b(c6e call) {
            CancellableCallFuture cancellableCallFuture = new CancellableCallFuture<>(call);
            call.K(new BodyCallback(cancellableCallFuture));
            return cancellableCallFuture;
        }
    }

    public static final class FutureResponseAdapter<R> implements ix1<R, CompletableFuture<jmh<R>>> {
        public final Type responseType;

        public final class ResponseCallback implements sx1<R> {
            public final CancellableCallFuture future;

            public ResponseCallback(CancellableCallFuture cancellableCallFuture) {
                this.future = cancellableCallFuture;
            }

            @Override
            public final void a(hx1<R> call, jmh<R> response) {
                // Unlike BodyCallback, every response completes the future normally, error
                // statuses included; only a thrown failure reaches completeExceptionally.
                this.future.complete(response);
            }

            @Override
            public final void b(hx1<R> call, Throwable th) {
                this.future.completeExceptionally(th);
            }
        }

        public FutureResponseAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public final Type a() {
            return this.responseType;
        }

        @Override
        public final Object b(c6e call) {
            CancellableCallFuture cancellableCallFuture = new CancellableCallFuture<>(call);
            call.K(new ResponseCallback(cancellableCallFuture));
            return cancellableCallFuture;
        }
    }

    @Override
    public final ix1 a(Type type, Annotation[] annotations) {
        // A null result tells Retrofit this factory does not handle the type, so a method
        // returning, for example, Call<Foo> is left to other factories.
        if (oxl.e(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // Takes the first type argument. For CompletableFuture<User>, type2 is User and a body
        // adapter is returned; for CompletableFuture<Response<User>>, the branch below unwraps it
        // again.
        Type type2 = oxl.d(0, (ParameterizedType) type);
        if (oxl.e(type2) != jmh.class) {
            return new FutureBodyAdapter<>(type2);
        }
        if (!(type2 instanceof ParameterizedType)) {
            CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        // The response adapter reports the inner type, such as User in Response<User>, as its
        // response type, while the future it returns carries the Response wrapper.
        Type type3 = oxl.d(0, (ParameterizedType) type2);
        return new FutureResponseAdapter<>(type3);
    }
}
