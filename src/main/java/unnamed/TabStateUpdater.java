/*
 * Updates one home tab inside HomeComposeViewModel's shared uiState. Given a tab key and two ints,
 * it copies that tab with the two ints replaced and builds a new HomeUiState whose tabs map holds
 * the copy. A compare-and-set loop makes sure a concurrent update is not overwritten.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class TabStateUpdater implements TriFunction {
    public final HomeComposeViewModel store;

    public TabStateUpdater(HomeComposeViewModel homeComposeViewModel) {
        this.store = homeComposeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object value;
        HomeUiState homeUiState;
        HomeTabUiState homeTabUiState;
        HomeTabUiState homeTabUiStateCopy;
        String str = (String) obj;
        int iIntValue = ((Number) obj2).intValue();
        int iIntValue2 = ((Number) obj3).intValue();
        HomeComposeViewModel homeComposeViewModel = this.store;
        homeComposeViewModel.getClass();
        StateStore uiState = homeComposeViewModel.uiState;
        // If another writer changes uiState between the read and the set, compareAndSet fails and
        // the copy is rebuilt from the newer value.
        do {
            value = uiState.getValue();
            homeUiState = (HomeUiState) value;
            homeTabUiState = (HomeTabUiState) homeUiState.tabsState.get(str);
            // An unknown tab key leaves the state as read, so compareAndSet stores the same value
            // and the loop ends after one pass.
            if (homeTabUiState != null) {
                homeTabUiStateCopy = HomeTabUiState.copy(homeTabUiState, null, null, null, iIntValue, iIntValue2, 127);
                // MapsKt.plus returns a new map with the key replaced, leaving the map in the old
                // state untouched.
                homeUiState = HomeUiState.copy(homeUiState, false, null, 0, MapsKt.plus(homeUiState.tabsState, TuplesKt.to(str, homeTabUiStateCopy)), null, null, null, 119);
            }
        } while (!uiState.compareAndSet(value, homeUiState));
        return Unit.INSTANCE;
    }
}
