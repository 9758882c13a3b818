/*
 * A Function2 whose mode selects one of two jobs. Mode 0 handles a product tap in a home section
 * of NewHomeFragment: it finds the product's position in that section's closet promote list, logs
 * a home block click and navigates to the product detail. Any other mode composes a SnackbarHost
 * for the captured SnackbarHostState, or skips the group.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.ClosetProduct;
import com.ralverex.popchillapp.data.models.home.ClosetPromote;
import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.ui.home.NewHomeFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.navigation.fragment.FragmentKt;

import directions.ActionToProductDetail;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class HomeDispatchLambda implements Function2 {
    public final int mode;
    public final Object receiver;

    public HomeDispatchLambda(Object receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                NewHomeFragment newHomeFragment = (NewHomeFragment) receiver;
                long productNo = ((Long) obj).longValue();
                Integer num = (Integer) obj2;
                Analytics analyticsLogger = Analytics.INSTANCE;
                String sectionBlock = newHomeFragment.getHomeViewModel().getSectionBlock(num);
                // The section index num may be null, and it is then logged as the text "null".
                String sectionIndex = String.valueOf(num);
                String productNoText = String.valueOf(productNo);
                HomeViewModel homeViewModel = newHomeFragment.getHomeViewModel();
                // Stays empty when num is null, when the data list or the section is missing, when
                // the section has no closet promote products, or when none of them match
                // productNo.
                String position = "";
                if (num != null) {
                    List list = (List) homeViewModel.getData().getValue();
                    Section section = list != null ? (Section) list.get(num.intValue()) : null;
                    ClosetPromote closetPromote = section != null ? section.getClosetPromote() : null;
                    Iterable products = closetPromote != null ? closetPromote.getProducts() : null;
                    if (products != null) {
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                        int index = 0;
                        // The position is the first matching index: for products numbered 5, 9 and
                        // 12 and productNo 9, the result is "1".
                        for (Object next : products) {
                            int nextIndex = index + 1;
                            // The index goes negative only after it passes Integer.MAX_VALUE, and
                            // throwIndexOverflow reports that case.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (((ClosetProduct) next).getProductNo() == productNo) {
                                position = String.valueOf(index);
                                break;
                            }
                            arrayList.add(Unit.INSTANCE);
                            index = nextIndex;
                        }
                    }
                } else {
                    homeViewModel.getClass();
                }
                analyticsLogger.getClass();
                // The block, section index, product number and position are sent as text; the last
                // field is always empty.
                Analytics.INSTANCE.logHomeBlocksClick(sectionBlock, sectionIndex, productNoText, position, "");
                // Opens the product detail for productNo, passing "home" along with the other
                // fixed arguments.
                NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(newHomeFragment), new ActionToProductDetail(productNo, "", -1L, null, "home", null, null));
                return Unit.INSTANCE;
            default:
                SnackbarHostState snackbarHostState = (SnackbarHostState) receiver;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal exactly 2; bit 0
                // goes in alone as the second.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The last two ints are always 6 and 6, whatever changed holds.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
