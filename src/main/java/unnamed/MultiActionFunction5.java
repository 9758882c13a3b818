/*
 * Single-argument function covering five unrelated feed, sheet, liked-user, banner and report
 * callbacks, chosen by kind. Each case casts the captured target and the argument to its own
 * types, so a kind paired with the wrong target fails with ClassCastException. Kind 2 returns the
 * list it was given; every other kind returns Unit.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.feed.unboxing.OpeningClosetResponse;
import com.ralverex.popchillapp.data.models.product.LikedUser;
import com.ralverex.popchillapp.ui.feeds.FeedFragment;
import com.ralverex.popchillapp.ui.user.views.UserReportFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction5 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) target;
                OpeningClosetResponse openingClosetResponse = (OpeningClosetResponse) obj;
                // A response with no contents leaves the header adapter untouched.
                if (!openingClosetResponse.getContents().isEmpty()) {
                    ((ClosetHeaderAdapter) feedFragment.headerAdapter.getValue()).submit(kotlin.collections.a.c(openingClosetResponse));
                }
                return Unit.INSTANCE;
            case 1:
                MutableState3 mutableState3 = (MutableState3) target;
                SheetValue sheetValue = (SheetValue) obj;
                // A null sheet value throws here instead of being stored.
                sheetValue.getClass();
                mutableState3.setValue(sheetValue);
                return Unit.INSTANCE;
            case 2:
                LikedUsersViewModel likedUsersViewModel = (LikedUsersViewModel) target;
                List list = (List) obj;
                if (list != null) {
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    for (Object item : list) {
                        LikedUser likedUser = (LikedUser) item;
                        int id = likedUser.getId();
                        // Each user is compared with the Integer from pageNumber.d(); when that is
                        // null no user is marked a seller.
                        Integer current = likedUsersViewModel.pageNumber.d();
                        likedUser.setSeller(current != null && id == current.intValue());
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                // The same list comes back with its users updated in place; a null input returns
                // null.
                return list;
            case 3:
                Function1 function1 = (Function1) target;
                Campaign campaign = (Campaign) obj;
                // A null campaign throws before any event is sent.
                campaign.getClass();
                function1.invoke(new ScreenEvent.BannerClick(campaign));
                return Unit.INSTANCE;
            default:
                UserReportFragment userReportFragment = (UserReportFragment) target;
                Boolean bool = (Boolean) obj;
                // Only null is ignored: both TRUE and FALSE show the dialog.
                if (bool != null) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(userReportFragment.requireContext(), 0);
                    String string = userReportFragment.getString(2132017190);
                    AlertController.b params = alertDialogBuilder.params;
                    params.f = string;
                    // The positive button is wired to a ReportDialogListener built on this
                    // fragment.
                    alertDialogBuilder.setPositiveButton(userReportFragment.getString(2132017248), new ReportDialogListener(userReportFragment));
                    params.k = false;
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
        }
    }
}
