/*
 * A click handler that reads the section's banner action and, when it is non-null, passes it to
 * the function held in the State.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.BannerAction;
import com.ralverex.popchillapp.data.models.home.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionBannerClick implements Function0 {
    public final Section section;
    public final androidx.compose.runtime.State onBannerAction;

    public SectionBannerClick(Section section, androidx.compose.runtime.State onBannerAction) {
        this.section = section;
        this.onBannerAction = onBannerAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BannerAction bannerAction = this.section.getBannerAction();
        if (bannerAction != null) {
            ((Function1) this.onBannerAction.getValue()).invoke(bannerAction);
        }
        return Unit.INSTANCE;
    }
}
