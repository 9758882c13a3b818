/*
 * Holds four two-argument callbacks chosen by caseId. Case 0 is an empty composable body and case
 * 2 renders the Preloader. Case 1 and the default case (any caseId other than 0, 1 or 2) are
 * factory bodies that pull dependencies from a ComposeScope. Case 1 sets up a paging flow over an
 * empty list and returns a new PlaceholderNode. The default case returns a ShopViewModel built
 * from the user and shop repositories. The factory cases return their object, and the composable
 * cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda14 implements Function2 {
    public final int caseId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags and its low two bits decide whether to run. For example, flags 2
                // gives (2 & 3) == 2, so the second argument is false, while flags 3 makes it
                // true.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ComposeScope singleIn = (ComposeScope) obj;
                ComponentRegistry register = (ComponentRegistry) obj2;
                Intrinsics.checkNotNullParameter(singleIn, "$this$singleIn");
                Intrinsics.checkNotNullParameter(register, "it");
                OrderRepository orderRepository = (OrderRepository) singleIn.get(ClassDescriptors.provider.classOf(OrderRepository.class), null);
                PlaceholderNode placeholderNode = new PlaceholderNode();
                EmptyList emptyList = EmptyList.INSTANCE;
                ResultHolder.ResultHolderBuilder resultHolderBuilder = new ResultHolder.ResultHolderBuilder(emptyList);
                DemoItemList demoItemList = new DemoItemList(resultHolderBuilder);
                PagingFlowFactory.PagingConverter pagingConverter = PagingFlowFactory.converterInstance;
                ChangeNotifier changeNotifier = ChangeNotifier.notifierInstance;
                PagingFlowFactory.Strategy strategyBuilder = PagingFlowFactory.defaultStrategy;
                mergeListLimits.createState(new PagingFlowFactory(demoItemList, strategyBuilder, pagingConverter, changeNotifier));
                return placeholderNode;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped, and changedFlags(1) is passed
                // instead.
                UtilsKt.Preloader(BitFlagsKt.changedFlags(1), composer2);
                break;
            default:
                ComposeScope singleIn2 = (ComposeScope) obj;
                ComponentRegistry register2 = (ComponentRegistry) obj2;
                Intrinsics.checkNotNullParameter(singleIn2, "$this$singleIn");
                Intrinsics.checkNotNullParameter(register2, "it");
                ClassDescriptorFactory descriptors = ClassDescriptors.provider;
                UserRepository userRepository = (UserRepository) singleIn2.get(descriptors.classOf(UserRepository.class), null);
                ShopRepository shopRepository = (ShopRepository) singleIn2.get(descriptors.classOf(ShopRepository.class), null);
                return new ShopViewModel(userRepository, shopRepository);
        }
        return Unit.INSTANCE;
    }

    /**
     * The byte only selects this overload; i becomes caseId as given.
     */
    public ContentLambda14(int i, byte b) {
        this.caseId = i;
    }

    /**
     * The argument is ignored, so this constructor always builds the Preloader case 2.
     */
    public ContentLambda14(int i) {
        this.caseId = 2;
    }
}
