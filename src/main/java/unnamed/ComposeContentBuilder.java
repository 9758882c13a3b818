/*
 * Adds one lazy-list entry per element of items, each drawn by a CampaignRowContent that shares
 * the list, the spacing and the callbacks state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentBuilder implements Function1 {
   public final ArrayList items;
   public final float spacing;
   public final MutableState callbacks;

   public ComposeContentBuilder(ArrayList items, float spacing, MutableState callbacks) {
      this.items = items;
      this.spacing = spacing;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyItemsBuilder scope = (LazyItemsBuilder)scopeArg;
      ArrayList items = this.items;
      // The entry count is the list's size at the moment invoke runs, and the row content receives
      // the whole list rather than a single element.
      int size = items.size();
      CampaignRowContent content = new CampaignRowContent(items, this.spacing, this.callbacks);
      LazyItemsBuilder.addItems(scope, size, null, new ComposableBlock(-201626964, true, content), 6);
      return Unit.INSTANCE;
   }
}
