/*
 * One Function2 with two unrelated jobs, chosen by variant. Variant 0 logs an impression for an
 * item in the search result product list. Any other variant is a composable body: it reads the
 * navigation arguments of the UpdateProfileFragment held in target, maps the requested profile
 * detail to an edit field type, and renders the update screen with callbacks bound to that
 * fragment.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType;
import com.ralverex.popchillapp.ui.editprofile.views.UpdateProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickActionHandler2 implements Function2 {
    public final Object target;
    public final int variant;

    /**
     * target is only cast to UpdateProfileFragment for non-zero variants; variant 0 never reads
     * it.
     */
    public ClickActionHandler2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // For variant 0, the first argument must be a boxed Integer position and the
                // second a boxed Long product number, or the casts throw ClassCastException.
                int position = (Integer) obj;
                long productNo = (Long) obj2;
                ListImpressionLogger.log(new ItemListContext("search_result_products", "搜尋結果商品列表"), position, productNo);
                return Unit.INSTANCE;
            }
            default: {
                UpdateProfileFragment updateProfileFragment = (UpdateProfileFragment) this.target;
                LazyArgs navArgs = updateProfileFragment.navArgs;
                ComposerScope composer = (ComposerScope) obj;
                int flags = (Integer) obj2;
                // Passes bit 0 of flags, and whether bits 0–1 differ from 2, to the composer. For
                // flags 2, for example, the second argument is false.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ProfileDetailsType profileDetailsType = ((UpdateProfileFragmentArgs) navArgs.getValue()).navType;
                    EditFieldType fieldType;
                    switch (profileDetailsType) {
                        case USERNAME:
                            fieldType = EditFieldType.NAME;
                            break;
                        case DISPLAY_NAME:
                            fieldType = EditFieldType.NICKNAME;
                            break;
                        case BIO:
                            fieldType = EditFieldType.BIO;
                            break;
                        case EMAIL:
                            fieldType = EditFieldType.EMAIL;
                            break;
                        default:
                            // Any detail type other than the four above goes to Errors.unsupported
                            // with this message prefix. The null return is reached only if that
                            // call returns.
                            Errors.unsupported(profileDetailsType, "Unsupported edit type: ");
                            return null;
                    }
                    // The nav args are read again to get the field's current value. The four
                    // fragment-bound callback objects are bundled into one UpdateProfileCallbacks.
                    UpdateProfileScreen.render(fieldType, ((UpdateProfileFragmentArgs) navArgs.getValue()).value, null,
                            new UpdateProfileCallbacks(new FragmentActions(updateProfileFragment, 4), new FragmentCallbacks(updateProfileFragment, 1),
                            new UpdateProfileActions(updateProfileFragment, 0), new RefreshFailedAction(updateProfileFragment)), null, composer, 0);
                } else {
                    // When the composer says not to run, the group is skipped rather than left
                    // empty.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
