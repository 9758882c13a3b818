/*
 * A two-argument composable body chosen by classId: 0 draws an event countdown bar for a stored
 * Long, 1 wraps a MyProductsFragment's content in the app theme, and any other value draws the
 * camera-and-photo-grid screen of a SearchByPictureComposeFragment. Cases 1 and above consult the
 * change flags and skip the group when told to, while case 0 always draws.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentComposeLambda implements Function2 {
    public final int classId;
    public final Object target;

    /**
     * A Long target always gets classId 0; the int argument is ignored.
     */
    public FragmentComposeLambda(Long countdown, int i) {
        this.classId = 0;
        this.target = countdown;
    }

    /**
     * Fragment targets take the given id; a fragment whose type does not match that id's case
     * throws at the cast.
     */
    public FragmentComposeLambda(BaseFragment fragment, int i) {
        this.classId = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                HomeSectionsKt.EventCountdownBar((Long) obj3, (UiComposer) obj, BitFlagsKt.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MyProductsFragment myProductsFragment = (MyProductsFragment) obj3;
                UiComposer composer = (UiComposer) obj;
                int iIntValue = (Integer) obj2;
                // Low bits equal to 2 let shouldExecute refuse, which skips to the end of the
                // group instead of composing the theme.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    AppThemeKt.AppTheme(false, ComposableLambdas.remember(-199494155, new DismissHandler(myProductsFragment, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SearchByPictureComposeFragment searchByPictureComposeFragment = (SearchByPictureComposeFragment) obj3;
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    SearchByPictureViewState viewModel = searchByPictureComposeFragment.getViewModel();
                    boolean embedded = true;
                    // embedded is true only when the picker state holds EMBEDDED; any other value,
                    // including null, gives false.
                    if ((PickerSource) searchByPictureComposeFragment.pickerState.getValue() != PickerSource.EMBEDDED) {
                        embedded = false;
                    }
                    boolean changed = composer2.changedInstance(searchByPictureComposeFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
                    // Both callbacks are remembered and rebuilt only when the fragment instance
                    // changes, so the screen gets the same function objects between
                    // recompositions.
                    if (changed || rememberedValue == empty) {
                        ShowEmbeddedPickerReference showEmbeddedPickerReference = new ShowEmbeddedPickerReference(1, searchByPictureComposeFragment, SearchByPictureComposeFragment.class, "showEmbeddedPicker",
                                "showEmbeddedPicker(Landroid/widget/FrameLayout;)V", 0);
                        composer2.updateRememberedValue(showEmbeddedPickerReference);
                        rememberedValue = showEmbeddedPickerReference;
                    }
                    FunctionRef showEmbeddedPicker = (FunctionRef) rememberedValue;
                    boolean changed2 = composer2.changedInstance(searchByPictureComposeFragment);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PickerErrorLambda(searchByPictureComposeFragment, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SearchByPictureScreenKt.CameraWithPhotoGrid(viewModel, embedded, (Function1) rememberedValue2, (Function1) showEmbeddedPicker, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
