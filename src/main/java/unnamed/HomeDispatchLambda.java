package unnamed;

import com.ralverex.popchillapp.data.models.home.ClosetProduct;
import com.ralverex.popchillapp.data.models.home.ClosetPromote;
import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.ui.home.view.NewHomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeDispatchLambda implements Function2 {
    public final int mode;
    public final Object receiver;

    /**
     * Mode 0 handles a product click on home; any other mode draws the snackbar host.
     */
    public HomeDispatchLambda(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                NewHomeFragment newHomeFragment = (NewHomeFragment) obj3;
                long productNo = ((Long) obj).longValue();
                Integer num = (Integer) obj2;
                Analytics analyticsLogger = Analytics.INSTANCE;
                String sectionBlock = newHomeFragment.getViewModel().getSectionBlock(num);
                // A null section index is logged as the string "null".
                String string = String.valueOf(num);
                String string2 = String.valueOf(productNo);
                HomeViewModel homeViewModel = newHomeFragment.getViewModel();
                String string3 = "";
                // The logged position stays empty when the index is null, the section has no
                // closet promote, or the product is not found.
                if (num != null) {
                    List list = (List) homeViewModel.sections.d();
                    // num must be a valid index into sections, or get throws.
                    Section section = list != null ? (Section) list.get(num.intValue()) : null;
                    ClosetPromote closetPromote = section != null ? section.getClosetPromote() : null;
                    Iterable products = closetPromote != null ? closetPromote.getProducts() : null;
                    if (products != null) {
                        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(products, 10));
                        int index = 0;
                        for (Object next : products) {
                            int nextIndex = index + 1;
                            // Guards against the running index overflowing int.
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            // The position is zero-based; for example, matching the third product
                            // logs "2".
                            if (((ClosetProduct) next).getProductNo() == productNo) {
                                string3 = String.valueOf(index);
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
                Analytics.INSTANCE.logHomeBlocksClick(sectionBlock, string, string2, string3, "");
                // Navigation happens only after logging, and passes the product number and source
                // "home" with fixed defaults for the other fields.
                CoroutineLauncher.navigate(NavigationLookupKt.findNavController(newHomeFragment), new ProductNavDirections(productNo, "", -1L, null, "home", null, null));
                return Unit.INSTANCE;
            default:
                cmj snackbarHostState = (cmj) obj3;
                rx3 composer = (rx3) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 goes in alone. The second argument is false only when the low two bits
                // equal exactly 2.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    tlj.b(snackbarHostState, null, null, composer, 6, 6);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }
}
