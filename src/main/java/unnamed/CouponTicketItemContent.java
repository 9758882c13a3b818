/*
 * Renders one row of a paged list of seller coupon tickets. invoke receives the row index, the
 * composer and the change flags, looks up the ticket at that index and shows TicketDetails with
 * the action label and four callbacks. Each callback is a remembered lambda that hands the ticket
 * to one of the four handlers given to the constructor. It is rebuilt only when that handler or
 * the ticket changes. A missing ticket produces an empty group instead.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponTicketItemContent implements Function4 {
    public final String actionLabel;
    public final Function1 onDetails;
    public final Function1 onRemove;
    public final Function1 onSelect;
    public final Function1 onShare;
    public final LazyPagingItems ticketSource;

    /**
     * Handlers arrive in the order select, details, remove, share, and TicketDetails receives them
     * in the same order.
     */
    public CouponTicketItemContent(LazyPagingItems pagingDataHolder, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14) {
        this.ticketSource = pagingDataHolder;
        this.actionLabel = str;
        this.onSelect = function1;
        this.onDetails = function12;
        this.onRemove = function13;
        this.onShare = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // If the caller left the index bits (mask 48) unset, the index is checked here: 32 records
        // it as changed and 16 as unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is skipped only when the flags show nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            // get on the paging items can return null for a slot that is not loaded yet; that case
            // goes to the empty group below.
            final SellerCouponTicket sellerCouponTicket = (SellerCouponTicket) this.ticketSource.get(intValue);
            if (sellerCouponTicket != null) {
                // The ticket and null branches use different group keys, so the content stored for
                // one branch is never read back by the other when a row switches between them.
                composer.startReplaceGroup(-1220116528);
                final Function1 function1 = this.onSelect;
                // The non-short-circuit | runs both change checks every time, so each of them
                // records its current value in the composition.
                boolean selectChanged = composer.changed(function1) | composer.changedInstance(sellerCouponTicket);
                Object selectValue = composer.rememberedValue();
                Composer.ComposerCompanion.ComposerEmpty empty = Composer.ComposerCompanion.Empty;
                // Empty marks a slot that holds no value yet, as on first composition, so a lambda
                // is created then as well.
                if (selectChanged || selectValue == empty) {
                    selectValue = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            function1.invoke(sellerCouponTicket);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(selectValue);
                }
                Function0 function0 = (Function0) selectValue;
                final Function1 function12 = this.onDetails;
                boolean detailsChanged = composer.changed(function12) | composer.changedInstance(sellerCouponTicket);
                Object detailsValue = composer.rememberedValue();
                if (detailsChanged || detailsValue == empty) {
                    detailsValue = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            function12.invoke(sellerCouponTicket);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(detailsValue);
                }
                Function0 function02 = (Function0) detailsValue;
                final Function1 function13 = this.onRemove;
                boolean removeChanged = composer.changed(function13) | composer.changedInstance(sellerCouponTicket);
                Object removeValue = composer.rememberedValue();
                if (removeChanged || removeValue == empty) {
                    removeValue = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            function13.invoke(sellerCouponTicket);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(removeValue);
                }
                Function0 function03 = (Function0) removeValue;
                final Function1 function14 = this.onShare;
                boolean shareChanged = composer.changed(function14) | composer.changedInstance(sellerCouponTicket);
                Object shareValue = composer.rememberedValue();
                if (shareChanged || shareValue == empty) {
                    shareValue = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            function14.invoke(sellerCouponTicket);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(shareValue);
                }
                Function0 function04 = (Function0) shareValue;
                // The trailing 0 passes no change flags on to TicketDetails.
                CouponTicketComposables.TicketDetails(sellerCouponTicket, this.actionLabel, function0, function02, function03, function04, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1220116529);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
