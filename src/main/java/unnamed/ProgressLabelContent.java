/*
 * Composable label for a continuous progress button. It draws the upload-complete string in the
 * large headline style, choosing between two color resources by whether the pager state's value is
 * zero.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;

public final class ProgressLabelContent implements TriFunction {
    public final PagerState state;

    public ProgressLabelContent(PagerState segmentedProgress) {
        this.state = segmentedProgress;
    }

    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int groupKey;
        int id;
        ContinuousProgressButtonScope buttonScope = (ContinuousProgressButtonScope) scope;
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        // When the composer declines to run the body, it skips to the group end and the earlier
        // output stays in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            String uploadComplete = StringResourcesKt.stringResource(2132018619, composer);
            TextStyle2 textStyle = TypographyStyles.headlineLarge;
            // Each branch pairs its own group key with its color id, so the two color lookups
            // remain separate groups.
            if (this.state.getValue() == 0) {
                groupKey = 970658157;
                id = 2131100540;
            } else {
                groupKey = 970786931;
                id = 2131100441;
            }
            TextComposable.text(uploadComplete, null, ColorResources.colorResource(composer, groupKey, id, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
