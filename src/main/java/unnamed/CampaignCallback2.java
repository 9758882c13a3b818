/*
 * Adapts a one-argument campaign callback into a call to the two-argument onSelect, adding the
 * position fixed at construction, and always returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignCallback2 implements Function1 {
   public final Function2 onSelect;
   public final int position;

   public CampaignCallback2(int position, Function2 onSelect) {
      this.onSelect = onSelect;
      this.position = position;
   }

   @Override
   public final Object invoke(Object it) {
      Campaign campaign = (Campaign) it;
      // A null campaign throws NullPointerException here, before onSelect is called.
      campaign.getClass();
      Integer boxedPosition = this.position;
      this.onSelect.invoke(campaign, boxedPosition);
      return Unit.INSTANCE;
   }
}
