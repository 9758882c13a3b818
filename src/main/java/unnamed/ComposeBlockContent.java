/*
 * Compose content lambda that forwards a captured profile state, divider flag, paging items and
 * eight callbacks to UserClosetComposables.ProfileHeader when composer.o(...) returns true, and
 * calls composer.D() otherwise. The scope argument is only null-checked, and both branches return
 * Unit.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBlockContent implements TriFunction {
   public final ProfileUiState dataSource;
   public final Function0 onDismiss;
   public final Function1 onFocus;
   public final Function1 onSelected;
   public final Function1 onSubmit;
   public final Function1 onTextChanged;
   public final Function0 onTap;
   public final Function1 onChanged;
   public final Function0 onLongTap;
   public final boolean showDivider;
   public final LazyPagingItems theme;

   /**
    * The parameter order differs from the field declaration order. ProfileHeader below takes the
    * callbacks in this constructor order, and five of them share the Function1 type, so a swapped
    * pair would still compile.
    */
   public ComposeBlockContent(ProfileUiState dataSource, boolean showDivider, LazyPagingItems theme, Function0 onTap, Function0 onLongTap, Function0 onDismiss, Function1 onSelected, Function1 onChanged, Function1 onTextChanged, Function1 onFocus, Function1 onSubmit) {
      this.dataSource = dataSource;
      this.showDivider = showDivider;
      this.theme = theme;
      this.onTap = onTap;
      this.onLongTap = onLongTap;
      this.onDismiss = onDismiss;
      this.onSelected = onSelected;
      this.onChanged = onChanged;
      this.onTextChanged = onTextChanged;
      this.onFocus = onFocus;
      this.onSubmit = onSubmit;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ComposerScope2 scope = (ComposerScope2)first;
      rx3 composer = (rx3)second;
      int changed = (Integer)third;
      scope.getClass();
      // For example, changed = 16 makes the second argument false, while 17 makes it true.
      if (composer.o(changed & 1, (changed & 17) != 16)) {
         UserClosetComposables.ProfileHeader(this.dataSource, this.showDivider, this.theme, this.onTap, this.onLongTap, this.onDismiss, this.onSelected, this.onChanged, this.onTextChanged, this.onFocus, this.onSubmit, null, composer, 512);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
