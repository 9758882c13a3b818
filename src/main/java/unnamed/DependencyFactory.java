/*
 * Builds an AppConfigRepository from the lazily held ApiService and a ConfigCache resolved from
 * the DependencyScope passed as the first argument; extras is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DependencyFactory implements Function2 {
   @Override
   public Object invoke(Object dep, Object extras) {
      DependencyScope scope = (DependencyScope) dep;
      ApiService apiService = (ApiService) AppDependencies.storageLazy.getValue();
      ConfigCache configCache = (ConfigCache) scope.resolve(ClassDescriptors.provider.get(ConfigCache.class), null);
      return new AppConfigRepository(apiService, configCache);
   }
}
