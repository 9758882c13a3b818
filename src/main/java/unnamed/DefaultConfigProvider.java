package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigProvider implements Function0 {
   @Override
   public final Object invoke() {
      // Read on every call; the client is created on first access.
      return ((AuthSessionManager)AppDependencies.clientLazy.getValue()).loginEpoch;
   }
}
