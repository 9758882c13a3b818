/*
 * Builds the items of a bank list from a list scope: it registers as many items as there are banks
 * and passes a BankIndexLookup and a BankItemContent built from the same list. BankItemContent
 * also gets the selected bank and the onSelect callback for each row.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.Bank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankListContent2 implements Function1 {
   public final List banks;
   public final Bank bank;
   public final Function1 onSelect;

   public BankListContent2(List banks, Bank bank, Function1 onSelect) {
      this.banks = banks;
      this.bank = bank;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      ListItemsScope scope = (ListItemsScope)scopeArg;
      // Throws NullPointerException for a null scope before any item is added.
      scope.getClass();
      List banks = this.banks;
      int size = banks.size();
      BankSelectList.BankIndexLookup indexLookup = new BankSelectList.BankIndexLookup(banks);
      BankSelectList.BankItemContent itemContent = new BankSelectList.BankItemContent(banks, this.bank, this.onSelect);
      scope.addItems(size, null, indexLookup, new ComposableBlock(802480018, true, itemContent));
      return Unit.INSTANCE;
   }
}
