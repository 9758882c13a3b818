/*
 * Two-argument function whose kind decides both what the arguments mean and what comes back. Kinds
 * 0 and 2 treat them as a composer and flags, emit UI and return Unit; every other kind treats
 * them as a scope and parameters and returns a newly built repository or view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceProviderFunction implements Function2 {
   public final int kind;

   // Always selects the placeholder content, whatever is passed.
   public ServiceProviderFunction(int ignored) {
      this.kind = 2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kinds: 0 tinted painter icon, 1 OrderRepository, 2 placeholder, and anything else
      // StateViewModel.
      switch(this.kind) {
      case 0: {
         rx3 composer = (rx3)first;
         int changed = (Integer)second;
         if (composer.o(changed & 1, (changed & 3) != 2)) {
            e69.b(PainterResources.painterResource(2131231296, 0, composer), null, null, ColorResources.colorResource(2131100543, composer), composer, 56, 4);
         } else {
            composer.D();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         m6i scope = (m6i)first;
         b7f parameters = (b7f)second;
         scope.getClass();
         parameters.getClass();
         // The OrderService comes from AppDependencies.imageLoaderLazy, and getClass() throws if
         // that value is null.
         Object api = AppDependencies.imageLoaderLazy.getValue();
         api.getClass();
         return new OrderRepository((OrderService)api, (AccountCache)scope.a(ClassDescriptors.provider.getDescriptor(AccountCache.class), null));
      }
      case 2: {
         rx3 composer = (rx3)first;
         ((Integer)second).getClass();
         ImageComposables.Placeholder(BitFlagsKt.updateChangedFlags(1), composer);
         return Unit.INSTANCE;
      }
      default: {
         m6i scope = (m6i)first;
         b7f parameters = (b7f)second;
         scope.getClass();
         parameters.getClass();
         // Only an AccountRepository2 resolved from the scope is needed here; the parameters are
         // only null-checked.
         return new StateViewModel((AccountRepository2)scope.a(ClassDescriptors.provider.getDescriptor(AccountRepository2.class), null));
      }
      }
   }

   /**
    * Any kind outside 0 to 2, negative values included, reaches the default StateViewModel branch.
    */
   public ServiceProviderFunction(int kind, byte marker) {
      this.kind = kind;
   }
}
