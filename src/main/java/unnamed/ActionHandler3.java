/*
 * Turns each CouponFormEvent from the coupon form into a change on one CreateCouponViewModel. Text
 * field events rewrite formState through a compare-and-set retry loop and then call validateForm.
 * The MaxUsesPerPerson and MaxTotalUses events go straight to view model setters. SubmitClicked
 * starts one of four jobs, chosen by giftType and isGift. BackPressed and HelpClicked run the
 * matching callbacks. The constructor values are fixed per instance, so a given handler always
 * submits with the same coupon type, mode and targetId.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles CouponFormEvent actions
public final class ActionHandler3 implements Function1 {
    /**
     * Owner of formState and of every job started on submit; all branches act on this one
     * instance.
     */
    public final CreateCouponViewModel viewModel;
    /**
     * Compared only against CouponType.FANS_GIFT on submit; any other value, including null, takes
     * the seller coupon path.
     */
    public final CouponType giftType;
    /**
     * Together with giftType this picks the submit job: true selects the jobs that receive
     * targetId, false the ones that do not.
     */
    public final boolean isGift;
    /**
     * Passed only to CreateFansGiftJob and UpdateSellerCouponJob, so it has no effect when isGift
     * is false.
     */
    public final long targetId;
    /**
     * Supplies onNavigateBack and onHelpClick for the two navigation events.
     */
    public final CouponNavigationCallbacks callbacks;

    public ActionHandler3(CreateCouponViewModel viewModel, CouponType giftType, boolean isGift, long targetId, CouponNavigationCallbacks callbacks) {
        this.viewModel = viewModel;
        this.giftType = giftType;
        this.isGift = isGift;
        this.targetId = targetId;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateCouponViewModel vm = this.viewModel;
        MutableStateFlow flow = vm.formState;
        // The cast throws ClassCastException if the argument is not a CouponFormEvent.
        CouponFormEvent action = (CouponFormEvent) obj;

        if (action instanceof CouponFormEvent.TitleChanged) {
            String title = ((CouponFormEvent.TitleChanged) action).value;

            Object current;
            CouponUiState state;
            // Reads the state, builds a copy carrying the new title, and retries if compareAndSet
            // finds that formState changed in between, so an update written concurrently elsewhere
            // is not overwritten by a stale copy.
            do {
                current = flow.getValue();
                // The text-field branches below repeat this loop and differ only in which argument
                // slot holds the new value and in the trailing number.
                state = CouponUiState.copy$default((CouponUiState) current, title, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 131070);
            } while (!flow.compareAndSet(current, state));

            // Called only once the new state has been stored, so formState already holds the
            // edited title when validation starts.
            vm.validateForm();

        } else if (action instanceof CouponFormEvent.DiscountTypeChanged) {
            String discountType = ((CouponFormEvent.DiscountTypeChanged) action).type;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, discountType, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 131069);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.DiscountAmountChanged) {
            String amount = ((CouponFormEvent.DiscountAmountChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, amount, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 131067);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.DiscountPercentageChanged) {
            String percentValue = ((CouponFormEvent.DiscountPercentageChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, percentValue, null, null, null, null, null, null, null, null, null, false, false, false, false, 131063);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.DiscountPercentageMaxPriceChanged) {
            String maxPrice = ((CouponFormEvent.DiscountPercentageMaxPriceChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, null, maxPrice, null, null, null, null, null, null, null, null, false, false, false, false, 131055);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.MinimumCostChanged) {
            String cost = ((CouponFormEvent.MinimumCostChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, null, null, cost, null, null, null, null, null, null, null, false, false, false, false, 131039);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.MaxUsesPerPersonChanged) {
            // Unlike the text fields, usage limits are handed to setters and no validateForm call
            // follows in this handler.
            vm.setMaxTimesPerUser(((CouponFormEvent.MaxUsesPerPersonChanged) action).value);

        } else if (action instanceof CouponFormEvent.MaxTotalUsesChanged) {
            vm.setMaxTimesTotal(((CouponFormEvent.MaxTotalUsesChanged) action).value);

        } else if (action instanceof CouponFormEvent.StartDateChanged) {
            String startDate = ((CouponFormEvent.StartDateChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, null, null, null, null, null, startDate, null, null, null, null, false, false, false, false, 130815);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.EndDateChanged) {
            String endDate = ((CouponFormEvent.EndDateChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, null, null, null, null, null, null, endDate, null, null, null, false, false, false, false, 130559);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action instanceof CouponFormEvent.ExpiredDaysChanged) {
            String days = ((CouponFormEvent.ExpiredDaysChanged) action).value;

            Object current;
            CouponUiState state;
            do {
                current = flow.getValue();
                state = CouponUiState.copy$default((CouponUiState) current, null, null, null, null, null, null, null, null, null, null, days, null, null, false, false, false, false, 130047);
            } while (!flow.compareAndSet(current, state));

            vm.validateForm();

        } else if (action.equals(CouponFormEvent.SubmitClicked.INSTANCE)) {
            CouponType giftTypeVal = this.giftType;
            boolean giftFlag = this.isGift;
            long targetIdVal = this.targetId;
            if (giftTypeVal == CouponType.FANS_GIFT) {
                if (giftFlag) {
                    CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(vm), null, null,
                        new CreateFansGiftJob(vm, targetIdVal, null), 3);
                } else {
                    CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(vm), null, null,
                        new CreateFollowerGiftCoroutine(vm, null), 3);
                }
            } else if (giftFlag) {
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(vm), null, null,
                    new UpdateSellerCouponJob(vm, targetIdVal, null), 3);
            } else {
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(vm), null, null,
                    new CreateSellerCouponContinuation(vm, null), 3);
            }

        } else if (action.equals(CouponFormEvent.BackPressed.INSTANCE)) {
            // Both navigation callbacks run directly on the calling thread before invoke returns.
            this.callbacks.onNavigateBack.invoke();

        } else if (action.equals(CouponFormEvent.HelpClicked.INSTANCE)) {
            this.callbacks.onHelpClick.invoke();

        } else {
            // Reached only for an event type not matched above; if Unreachable.fail returns,
            // invoke yields null instead of Unit.
            Unreachable.fail();
            return null;
        }

        // Every handled event, including those that only start a job, yields Unit.
        return Unit.INSTANCE;
    }
}
