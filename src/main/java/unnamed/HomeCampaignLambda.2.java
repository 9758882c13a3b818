/*
 * A two-argument function whose kind picks what it does with a Composer and changed flags: kind 0
 * draws target, a string, as centred full-width text in the bodyLarge style; any other kind draws
 * performanceProgress with target as its Modifier2. Both branches return Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.data.models.home.SectionEvent;
import com.ralverex.popchillapp.ui.home.view.NewHomeFragment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** (Kind 1, the home section list's campaign tap, stands in HomeCampaignLambda.java.) */
public final class HomeCampaignLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * This constructor ignores i and always sets kind 2, so invoke takes the default branch.
     */
    public HomeCampaignLambda(Modifier2 target, int i) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    String text = (String) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Draws only when shouldExecute allows it, given bit 0 of changed and whether
                    // its low two bits equal 2; otherwise the composer skips the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyle2 textStyle2 = TypographyStyles.bodyLarge;
                        TextComposable.text(text, SizeModifiers.fillWidth(Modifier2.Companion.INSTANCE, 1.0F), 0L, 0L, null, 0L, new TextAlignmentCenter(5), 0L, 0, false, 0, 0, textStyle2, composer, 48, 1572864, 65020);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Modifier2 modifier2 = (Modifier2) this.target;
                    Composer composer = (Composer) first;
                    PerformanceProgressKt.performanceProgress(modifier2, composer, ChangedFlags.update(7));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the Modifier2 constructor, this one keeps the given kind, e.g. 0 for the text branch.
     */
    public HomeCampaignLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
