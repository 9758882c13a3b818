package unnamed;

import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentActionSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public FragmentActionSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // target's type depends on kind. 0 SyntheticMarker, 1 ProductListComposeFragment, 2
      // LazyPagingItemsSource, 3 Function1, anything else UserSharingFragment.
      switch(this.kind) {
      case 0:
         DatabaseProvider database = ((SyntheticMarker)this.target).database;
         boolean unavailable;
         // A closed or locked database counts as unavailable. The result is returned as a boxed
         // Boolean.
         if (!database.isOpen() || database.isLocked()) {
            unavailable = true;
         } else {
            unavailable = false;
         }

         return unavailable;
      case 1:
         NavigationLookupKt.findNavController((ProductListComposeFragment)this.target).f();
         return Unit.INSTANCE;
      case 2:
         // Returns the item count boxed as an Integer, not Unit.
         return ((LazyPagingItemsSource)this.target).getItemCount();
      case 3:
         Function1 callback = (Function1)this.target;
         callback.invoke(UiEvents.Refresh.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((UserSharingFragment)this.target).adapter.refresh();
         return Unit.INSTANCE;
      }
   }
}
