/*
 * Supplies the client's loginEpoch, fetched through the lazy client holder on every call, so no
 * value is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigProvider implements Function0<Long> {
   @Override
   public final Long invoke() {
      return AppDependencies.INSTANCE.getClientLazy().getValue().loginEpoch;
   }
}
