/*
 * Packs four unrelated zero-argument actions into one function, chosen by kind. Kind 0 navigates
 * up from an invoice fragment. Kind 1 returns the index of the fully visible list item nearest the
 * viewport start. Kind 2 builds a case-insensitive regex from a search pattern. Any other kind
 * refreshes paged items. target must have the type its kind expects, or the cast in invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.paging.compose.LazyPagingItems;

import com.ralverex.popchillapp.ui.invoice.views.CompanyInvoiceFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class MultiActionFunction4 implements Function0 {
   /**
    * Selects the branch in invoke; every value other than 0, 1 or 2 takes the refresh branch.
    */
   public final int kind;
   public final Object target;

   public MultiActionFunction4(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result = null;
      Object target = this.target;
      switch(kind) {
      case 0:
         NavController navController = FragmentKt.findNavController((CompanyInvoiceFragment)target);
         navController.navigateUp();
         return Unit.INSTANCE;
      case 1:
         LazyListLayoutInfo layoutInfo = ((LazyListState)target).getLayoutInfo();
         int viewportStartOffset = layoutInfo.getViewportStartOffset();
         int viewportEndOffset = layoutInfo.getViewportEndOffset();
         Iterable visibleItems = layoutInfo.getVisibleItemsInfo();
         ArrayList targetInfo = new ArrayList<>();
         Iterator progressFraction = visibleItems.iterator();

         // keep only the items that are fully inside the viewport
         while(progressFraction.hasNext()) {
            Object progress = progressFraction.next();
            LazyListItemInfo remainingOffset = (LazyListItemInfo)progress;
            // With a viewport from 0 to 1000, an item at offset -40 is dropped, one at 900 with
            // size 150 is dropped because it ends at 1050, and one at 100 with size 300 is kept.
            if(remainingOffset.getOffset() >= viewportStartOffset) {
               remainingOffset = (LazyListItemInfo)progress;
               int remainingOffset1 = remainingOffset.getOffset();
               remainingOffset = (LazyListItemInfo)progress;
               if(remainingOffset1 + remainingOffset.getSize() <= viewportEndOffset) {
                  targetInfo.add(progress);
               }
            }
         }

         // pick the item whose offset is closest to the viewport start
         Iterator candidates = targetInfo.iterator();
         if(candidates.hasNext()) {
            Object item;
            for(result = candidates.next(); candidates.hasNext(); result = item) {
               item = candidates.next();
               LazyListItemInfo inVisibleItems = (LazyListItemInfo)result;
               int minDistance = Math.abs(inVisibleItems.getOffset() - viewportStartOffset);
               LazyListItemInfo candidateInfo = (LazyListItemInfo)item;
               int distance = Math.abs(candidateInfo.getOffset() - viewportStartOffset);
               // Ties keep the earlier item. With a start of 0 and kept offsets 30 and 10, the
               // second item wins. Every kept offset is at least the start, so the distance is
               // just offset minus start.
               if(minDistance <= distance) {
                  item = result;
               }
            }
         }

         LazyListItemInfo bestInfo = (LazyListItemInfo)result;
         // -1 means no item fits entirely, for example when a single item is taller than the
         // viewport.
         return bestInfo != null?Integer.valueOf(bestInfo.getIndex()):Integer.valueOf(-1);
      case 2:
         String paymentPattern = (String)((SearchFilterState)target).pattern.getValue();
         // When the pattern is null, result is still null at this point, so this action returns
         // null rather than a Regex.
         return paymentPattern != null?new Regex(paymentPattern, RegexOption.IGNORE_CASE):result;
      default:
         ((LazyPagingItems)target).refresh();
         return Unit.INSTANCE;
      }
   }
}
