/*
 * Composable content lambda for a profile details row. It renders a button whose click handler is
 * remembered across recompositions. The button's enabled state is the inverse of the boolean held
 * in disabledState.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDetailsSection implements TriFunction {
    public final ProfileDetailsHost host;
    public final UpdateProfileComposeViewModel viewModel;
    public final ProfileDetailsType detailsType;
    public final ValueHolder6 disabledState;

    public ProfileDetailsSection(ProfileDetailsHost host, UpdateProfileComposeViewModel viewModel, ProfileDetailsType detailsType, ValueHolder6 disabledState) {
        this.host = host;
        this.viewModel = viewModel;
        this.detailsType = detailsType;
        this.disabledState = disabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers scope = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        scope.getClass();
        // The body runs only when the composer's shouldExecute check on the bits of i passes;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // The handler is rebuilt only when the host, view model or details type changed, or
            // nothing has been remembered yet; otherwise the same instance is reused, so the
            // button receives an identical lambda.
            boolean changed = composer.changedInstance(this.host) | composer.changedInstance(this.viewModel) | composer.changed(this.detailsType.ordinal());
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.ComposerCompanion.ComposerEmpty) {
                onClick = new ProfileDetailsClick(this.host, this.viewModel, this.detailsType, 1);
                composer.updateRememberedValue(onClick);
            }
            // A true value in disabledState turns the button off.
            ButtonComposable.button((Function0) onClick, null, !((Boolean) this.disabledState.getValue()).booleanValue(), null, null, BadgeSizing.lambdaAccent, composer, 196608, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
