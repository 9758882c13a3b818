package unnamed;

import java.io.IOException;

public final class JsonAcceptInterceptor implements ResponseConverter {
   @Override
   public final HttpResponse convert(InterceptorChain chain) throws IOException {
      HttpRequest.Builder builder = chain.request.newBuilder();
      // Every request passing through gets a JSON Accept header before it continues down the
      // chain.
      builder.header("Accept", "application/json");
      return chain.proceed(new HttpRequest(builder));
   }
}
