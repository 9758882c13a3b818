/*
 * Two-argument function whose kind decides how the same arguments are read. Kind 0 treats them as
 * a composer and change flags and shows a headline text, while every other kind treats them as a
 * scope and parameters and builds a ProfileApi.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFactory implements Function2 {
   public final int kind;

   public ScreenContentFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         rx3 composer = (rx3)first;
         int changed = (Integer)second;
         if (composer.o(changed & 1, (changed & 3) != 2)) {
            TextComposable.Text(StringResourcesKt.stringResource(2132018620, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.headlineMedium, composer, 0, 1572864, 65534);
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      default:
         m6i scope = (m6i)first;
         b7f parameters = (b7f)second;
         scope.getClass();
         parameters.getClass();
         // A null lazy value fails at the getClass() check before the ProfileApi is built.
         Object service = AppDependencies.connectivityLazy.getValue();
         service.getClass();
         return new ProfileApi((ExploreService)service, AppDependencies.getAppState(), (AccountCache)scope.a(ClassDescriptors.provider.getDescriptor(AccountCache.class), null));
      }
   }
}
