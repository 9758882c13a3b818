/*
 * Packs four unrelated one-argument callbacks into one Function1 class, chosen by caseId, with
 * target holding the object each case works on. Case 0 checks a picked date against a coupon end
 * date. Case 1 builds a preferences data store for a Context. Case 2 starts work for a tapped
 * recent-search user. Any other caseId treats target as a SplashActivity and moves on to
 * MainActivity. The caller must pair caseId with a target of the type that case casts to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.splash.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda3 implements Function1 {
    public final int caseId;
    public final Object target;

    public ActionLambda3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CouponUiState state = (CouponUiState) obj2;
                String newDate = (String) obj;
                Intrinsics.checkNotNullParameter(newDate, "newDate");
                boolean z = true;
                // An empty endDate means there is no limit, so z stays true. Otherwise the result
                // is true only if newDate is on or before endDate. For example, a newDate one day
                // after endDate fails both the before and the equals test and gives false.
                if (state.endDate.length() != 0) {
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date parsedSelectedDate = simpleDateFormat.parse(newDate);
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date parsedStartDate = simpleDateFormat2.parse(state.endDate);
                        // If either parse yields null, the date counts as not allowed.
                        if (parsedSelectedDate == null || parsedStartDate == null) {
                            z = false;
                        } else if (!parsedSelectedDate.before(parsedStartDate) && !parsedSelectedDate.equals(parsedStartDate)) {
                            z = false;
                        }
                    } catch (Exception unused) {
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                PreferenceStore2 preferenceStore2 = (PreferenceStore2) obj2;
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String str = preferenceStore2.name;
                // items.getClass() throws NullPointerException early if the registry set is null.
                // The set goes to the filter, and the store also gets preferenceStore2's name and
                // pendingEntries.
                LinkedHashSet items = UniqueItemRegistry.items;
                items.getClass();
                ItemFilter itemFilter = new ItemFilter(items, null);
                ItemTransform itemTransform = new ItemTransform(3, null);
                LinkedHashSet pendingEntries = PendingRegistry.pendingEntries;
                return kotlin.collections.a.c(new SharedPreferencesDataStore(it, str, pendingEntries, itemFilter, itemTransform));
            case 2:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) obj2;
                RecentSearchedUser it2 = (RecentSearchedUser) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                searchMainComposeViewModel.getClass();
                CloseableCoroutineScope scope = FormatUtils.getViewModelScope(searchMainComposeViewModel);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.Main;
                // Two coroutines are started from the view model's scope: the click effect runs on
                // IoDispatcher.dispatcher, and the follow effect gets null for that argument.
                CoroutineBuilders.startAsyncWithDefaults(scope, IoDispatcher.dispatcher, null, new SearchedUserClickEffect(searchMainComposeViewModel, it2, null), 2);
                CoroutineBuilders.startAsyncWithDefaults(FormatUtils.getViewModelScope(searchMainComposeViewModel), null, null, new SearchedUserFollowEffect(searchMainComposeViewModel, it2, null), 3);
                return Unit.INSTANCE;
            default:
                SplashActivity activity = (SplashActivity) obj2;
                Boolean bool = (Boolean) obj;
                int i2 = SplashActivity.initTrigger;
                // Any non-null Boolean, true or false, finishes the splash screen and opens
                // MainActivity. A null value leaves the activity as it is.
                if (bool != null) {
                    activity.finish();
                    activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
                }
                return Unit.INSTANCE;
        }
    }
}
