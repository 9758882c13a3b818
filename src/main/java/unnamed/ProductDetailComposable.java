/*
 * Captures every argument of one MyProfileContent call so that Compose can run it again during
 * recomposition. Invoking it with a Composer forwards all stored values in constructor order,
 * followed by the composer and a changed mask computed at that moment. Nothing here changes after
 * construction, so each invocation renders the same state and callbacks.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.UserBadgeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDetailComposable implements Function2 {
    /**
     * The UI state snapshot that the profile content renders from. The field is final, so showing
     * a newer state takes a new instance of this class.
     */
    public final MyProfileEntryUiState state;
    public final UserBadgeInfo badgeInfo;
    public final int badgeCount;
    /**
     * leftIcon is declared here, but the constructor and the call in invoke place it after
     * onNavigate and just before rightIcon.
     */
    public final BuyerActions leftIcon;
    public final String userName;
    public final boolean isOwnProfile;
    public final Function0 onFollowClick;
    public final Function2 onMessage;
    public final Function0 onBlock;
    public final ProfileBadgeInfo badgeStyle;
    public final ProfileAction badgeColor;
    public final Function0 onShare;
    public final Function0 onReport;

    /**
     * The layout, font and dimension specs are passed to MyProfileContent directly after onReport,
     * in this order.
     */
    public final ProfileLayoutAction layoutSpec;
    public final SearchFragmentAction fontSpec;
    public final ProfileDimensAction dimens;
    public final BuyerActions rightIcon;
    public final Function0 onEdit;
    public final ProfileThemeSpec themeSpec;
    public final Function1 onNavigate;

    /**
     * The colour and typography specs follow the two icons in the call, and onClose comes right
     * after them.
     */
    public final ProfileColorSpec colors;
    public final ProfileTypographySpec typography;
    public final Function0 onClose;
    public final ProfileAvatarAction avatarSpec;
    public final ProfileNameAction nameSpec;
    public final FragmentInvoker2 bioSpec;

    /**
     * The padding and margin specs come just before shapeSpec, which in turn precedes the eight
     * numbered callbacks.
     */
    public final FragmentActionFunction paddingSpec;
    public final FragmentInvoker marginSpec;
    public final ProfileShapeSpec shapeSpec;

    /**
     * The eight numbered callbacks are forwarded last, in numeric order, immediately before the
     * composer argument.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;

    /**
     * The parameter order differs from the field declarations. It matches the positional argument
     * order of MyProfileContent, so adding or moving a parameter means changing the constructor,
     * the fields and the call in invoke together.
     */
    public ProductDetailComposable(MyProfileEntryUiState state, UserBadgeInfo badgeInfo, int badgeCount,
                                   String userName, boolean isOwnProfile, Function0 onFollowClick,
                                   Function2 onMessage, Function0 onBlock, ProfileBadgeInfo badgeStyle,
                                   ProfileAction badgeColor, Function0 onShare, Function0 onReport,
                                   ProfileLayoutAction layoutSpec, SearchFragmentAction fontSpec, ProfileDimensAction dimens,
                                   Function0 onEdit, ProfileThemeSpec themeSpec, Function1 onNavigate,
                                   BuyerActions leftIcon, BuyerActions rightIcon, ProfileColorSpec colors,
                                   ProfileTypographySpec typography, Function0 onClose, ProfileAvatarAction avatarSpec,
                                   ProfileNameAction nameSpec, FragmentInvoker2 bioSpec, FragmentActionFunction paddingSpec,
                                   FragmentInvoker marginSpec, ProfileShapeSpec shapeSpec, Function0 onAction1,
                                   Function0 onAction2, Function0 onAction3, Function0 onAction4,
                                   Function0 onAction5, Function0 onAction6, Function0 onAction7,
                                   Function0 onAction8, int changedFlags) {
        // Each field is assigned exactly once here. After construction, the instance is a fixed
        // set of arguments.
        this.state = state;
        this.badgeInfo = badgeInfo;
        this.badgeCount = badgeCount;
        this.userName = userName;
        this.isOwnProfile = isOwnProfile;
        this.onFollowClick = onFollowClick;
        this.onMessage = onMessage;
        this.onBlock = onBlock;
        this.badgeStyle = badgeStyle;
        this.badgeColor = badgeColor;
        this.onShare = onShare;
        this.onReport = onReport;
        this.layoutSpec = layoutSpec;
        this.fontSpec = fontSpec;
        this.dimens = dimens;
        this.onEdit = onEdit;
        this.themeSpec = themeSpec;
        this.onNavigate = onNavigate;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.colors = colors;
        this.typography = typography;
        this.onClose = onClose;
        this.avatarSpec = avatarSpec;
        this.nameSpec = nameSpec;
        this.bioSpec = bioSpec;
        this.paddingSpec = paddingSpec;
        this.marginSpec = marginSpec;
        this.shapeSpec = shapeSpec;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The mask is built from the constant 1 on every call, so every invocation passes the same
        // changed value whatever Integer arrives.
        int changed = BitFlagsKt.updateChangedFlags(1);
        // MyProfileContent takes its values by position. Swapping two arguments of the same type,
        // such as two Function0 callbacks, would compile silently but wire the wrong action to a
        // control.
        MyProfileComposables.MyProfileContent(this.state, this.badgeInfo, this.badgeCount, this.userName, this.isOwnProfile, this.onFollowClick, this.onMessage, this.onBlock, this.badgeStyle, this.badgeColor, this.onShare, this.onReport, this.layoutSpec, this.fontSpec, this.dimens, this.onEdit, this.themeSpec, this.onNavigate, this.leftIcon, this.rightIcon, this.colors, this.typography, this.onClose, this.avatarSpec, this.nameSpec, this.bioSpec, this.paddingSpec, this.marginSpec, this.shapeSpec, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, composer, changed);
        return Unit.INSTANCE;
    }
}
