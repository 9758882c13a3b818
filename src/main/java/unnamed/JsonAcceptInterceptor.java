/*
 * OkHttp interceptor that rebuilds each request with Accept set to application/json, replacing any
 * earlier Accept value, and passes the copy down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonAcceptInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      builder.header("Accept", "application/json");
      return chain.proceed(builder.build());
   }
}
