/*
 * Compose wrapper that passes the title, id, subtitle, three id arrays, view model, navigation
 * callbacks and modifier it captured to ViewModelScreenKt.renderViewModelScreen on each
 * invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackingRunner implements Function2 {
    public final String title;
    public final long id;
    public final String subtitle;
    public final long[] firstIds;
    public final long[] secondIds;
    public final long[] thirdIds;
    public final ProfileComposeViewModel viewModel;
    public final ProfileNavigationCallbacks callbacks;
    public final boc modifier;

    public TrackingRunner(String str, long j, String str2, long[] jArr, long[] jArr2, long[] jArr3, ProfileComposeViewModel profileComposeViewModel, ProfileNavigationCallbacks profileNavigationCallbacks, boc modifier, int i) {
        this.title = str;
        this.id = j;
        this.subtitle = str2;
        this.firstIds = jArr;
        this.secondIds = jArr2;
        this.thirdIds = jArr3;
        this.viewModel = profileComposeViewModel;
        this.callbacks = profileNavigationCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Number) obj2).intValue();
        ViewModelScreenKt.renderViewModelScreen(this.title, this.id, this.subtitle, this.firstIds, this.secondIds, this.thirdIds, this.viewModel, this.callbacks, this.modifier, composer, nr.a(1));
        return Unit.INSTANCE;
    }
}
