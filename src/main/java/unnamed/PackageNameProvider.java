/*
 * Provider that yields the package name of the supplied Context; a null name is reported through
 * ProviderErrors.reportNull with the standard non-nullable provides message instead of being
 * returned.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements DependencyProvider {
  public final ValueProvider2<Context> contextProvider;

  public PackageNameProvider(
      ValueProvider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    String packageName = contextProvider.get().getPackageName();
    if (packageName != null) {
      return packageName;
    }
    ProviderErrors.reportNull("Cannot return null from a non-@Nullable @Provides method");
    return null;
  }
}
