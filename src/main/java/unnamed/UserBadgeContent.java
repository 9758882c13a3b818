/*
 * Compose content lambda that draws a full-width lazy column with a rectangular background whose
 * color comes from a resource. The column's item content is a UserBadgeListContent built from
 * every value this object captures. The constructor only stores those values, and invoke reads
 * them only to check them against the composer and to pass them on. The list content is remembered
 * in the composition and rebuilt only when a value changed or nothing was remembered yet. That
 * keeps the column's content lambda the same across recompositions while the inputs stay equal.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.UserBadgeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserBadgeContent implements TriFunction {
    /**
     * None of these fields is read in invoke except for a change check and as an argument to
     * UserBadgeListContent, so any new field must appear in both places.
     */
    public final boolean isHighlighted;
    public final MutableState3 badgeInfoState;
    public final boolean showBadge;
    public final boolean isVerified;
    /**
     * badgeStyle and badgeInfo are the only fields checked with changedInstance, which compares by
     * reference, so an equal but new instance still triggers a rebuild.
     */
    public final MyProfileEntryUiState badgeStyle;
    /**
     * Callbacks are checked with changed, so a new lambda instance each recomposition that does
     * not equal the old one forces the list content to be rebuilt.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final BadgeColors colors;
    public final Function0 onInfoClick;
    public final Function0 onFollowClick;
    public final Function0 onShareClick;
    public final BadgeTextStyle textStyle;
    public final UserBadgeInfo badgeInfo;
    public final SearchFragmentAction iconConfig;
    public final BadgeShapeConfig shapeConfig;
    public final Function0 onBadgeClick;
    public final Function0 onOpenProfile;
    public final String title;
    public final Function0 onDetailClick;
    public final FragmentInvoker2 typography;
    public final BadgeSpacing spacing;
    public final BadgeSizes sizes;
    public final BuyerActions onSelect;
    public final BuyerActions onDeselect;
    public final BadgeShape shape;
    public final Function1 onChange;
    public final Function2 onResult;
    public final BadgeDimension dimension;
    public final Function0 onDismissRequest;
    public final BadgeMotion motion;
    public final boolean isLoading;
    public final FragmentActionFunction borderStyle;
    public final FragmentInvoker backgroundStyle;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;

    /**
     * The parameter order matches the argument order of the UserBadgeListContent call in invoke,
     * so a new value must go in at the same position in both; field declaration order differs.
     */
    public UserBadgeContent(BadgeSizes badgeSizes, BadgeColors badgeColors, BadgeShape badgeShape, BuyerActions buyerActions, BuyerActions buyerActions2, FragmentActionFunction fragmentActionFunction, FragmentInvoker background, BadgeSpacing badgeSpacing, MutableState3 mutableState3, MyProfileEntryUiState myProfileEntryUiState, BadgeDimension badgeDimension, BadgeMotion badgeMotion, FragmentInvoker2 fragmentInvoker2, BadgeTextStyle badgeTextStyle, BadgeShapeConfig badgeShapeConfig, SearchFragmentAction searchFragmentAction, UserBadgeInfo userBadgeInfo, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function1 function1, Function2 function2, boolean z, boolean z2, boolean z3, boolean z4) {
        this.sizes = badgeSizes;
        this.colors = badgeColors;
        this.shape = badgeShape;
        this.onSelect = buyerActions;
        this.onDeselect = buyerActions2;
        this.borderStyle = fragmentActionFunction;
        this.backgroundStyle = background;
        this.spacing = badgeSpacing;
        this.badgeInfoState = mutableState3;
        this.badgeStyle = myProfileEntryUiState;
        this.dimension = badgeDimension;
        this.motion = badgeMotion;
        this.typography = fragmentInvoker2;
        this.textStyle = badgeTextStyle;
        this.shapeConfig = badgeShapeConfig;
        this.iconConfig = searchFragmentAction;
        this.badgeInfo = userBadgeInfo;
        this.title = str;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onInfoClick = function03;
        this.onFollowClick = function04;
        this.onShareClick = function05;
        this.onBadgeClick = function06;
        this.onOpenProfile = function07;
        this.onDetailClick = function08;
        this.onDismissRequest = function09;
        this.onAction1 = function010;
        this.onAction2 = function011;
        this.onAction3 = function012;
        this.onAction4 = function013;
        this.onChange = function1;
        this.onResult = function2;
        this.isHighlighted = z;
        this.showBadge = z2;
        this.isVerified = z3;
        this.isLoading = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the composer (second argument) and the change flags (third) are read; the first
        // argument is ignored.
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // 16 gives false while 17 or 0 give true; bit 0 is passed separately. When shouldExecute
        // returns false, the else branch skips the group.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The color is looked up through the composer each time the body runs.
            Modifier background = Background.background(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f), ColorResources.colorResource(2131099828, composer), RectangleShapeHolder.RECTANGLE_SHAPE);
            // Only the fourth padding value, 24, is nonzero.
            PaddingValuesImpl paddingValues = MessageUtilsKt.paddingValues(0.0f, 0.0f, 0.0f, 24.0f, 7);
            // Every captured field is checked here. Each changed call runs on every pass because
            // its result is stored before it is ORed in. The composer matches these calls to
            // stored slots by call order, so reordering, adding or removing a call shifts those
            // slots.
            boolean changed = composer.changed(this.isHighlighted);
            boolean z = (changed) | (composer.changed(this.badgeInfoState));
            boolean changed2 = composer.changed(this.showBadge);
            z = z | (changed2);
            changed = composer.changed(this.isVerified);
            z = z | (changed);
            changed2 = composer.changedInstance(this.badgeStyle);
            z = z | (changed2);
            changed2 = composer.changed(this.onClick);
            z = z | (changed2);
            changed2 = composer.changed(this.onDismiss);
            z = z | (changed2);
            changed2 = composer.changed(this.colors);
            z = z | (changed2);
            changed2 = composer.changed(this.onInfoClick);
            z = z | (changed2);
            changed2 = composer.changed(this.onFollowClick);
            z = z | (changed2);
            changed2 = composer.changed(this.onShareClick);
            z = z | (changed2);
            changed2 = composer.changed(this.textStyle);
            z = z | (changed2);
            changed2 = composer.changedInstance(this.badgeInfo);
            z = z | (changed2);
            changed2 = composer.changed(this.iconConfig);
            z = z | (changed2);
            changed2 = composer.changed(this.shapeConfig);
            z = z | (changed2);
            changed2 = composer.changed(this.onBadgeClick);
            z = z | (changed2);
            changed2 = composer.changed(this.onOpenProfile);
            z = z | (changed2);
            changed2 = composer.changed(this.title);
            z = z | (changed2);
            changed2 = composer.changed(this.onDetailClick);
            z = z | (changed2);
            changed2 = composer.changed(this.typography);
            z = z | (changed2);
            changed2 = composer.changed(this.spacing);
            z = z | (changed2);
            changed2 = composer.changed(this.sizes);
            z = z | (changed2);
            changed2 = composer.changed(this.onSelect);
            z = z | (changed2);
            changed2 = composer.changed(this.onDeselect);
            z = z | (changed2);
            changed2 = composer.changed(this.shape);
            z = z | (changed2);
            changed2 = composer.changed(this.onChange);
            z = z | (changed2);
            changed2 = composer.changed(this.onResult);
            z = z | (changed2);
            changed2 = composer.changed(this.dimension);
            z = z | (changed2);
            changed2 = composer.changed(this.onDismissRequest);
            z = z | (changed2);
            changed2 = composer.changed(this.motion);
            z = z | (changed2);
            changed2 = composer.changed(this.isLoading);
            z = z | (changed2);
            changed2 = composer.changed(this.borderStyle);
            z = z | (changed2);
            changed2 = composer.changed(this.backgroundStyle);
            z = z | (changed2);
            changed2 = composer.changed(this.onAction1);
            z = z | (changed2);
            changed2 = composer.changed(this.onAction2);
            z = z | (changed2);
            changed2 = composer.changed(this.onAction3);
            z = z | (changed2);
            changed2 = composer.changed(this.onAction4);
            z = z | (changed2);
            // EMPTY means nothing was stored yet, as on first composition, so the content is built
            // there even when no input changed.
            Object rememberedValue = composer.rememberedValue();
            if ((z) || rememberedValue == Composer.Companion.EMPTY) {
                UserBadgeListContent content = new UserBadgeListContent(this.sizes, this.colors, this.shape, this.onSelect, this.onDeselect, this.borderStyle, this.backgroundStyle, this.spacing, this.badgeInfoState, this.badgeStyle, this.dimension, this.motion, this.typography, this.textStyle, this.shapeConfig, this.iconConfig, this.badgeInfo, this.title, this.onClick, this.onDismiss, this.onInfoClick, this.onFollowClick, this.onShareClick, this.onBadgeClick, this.onOpenProfile, this.onDetailClick, this.onDismissRequest, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onChange, this.onResult, this.isHighlighted, this.showBadge, this.isVerified, this.isLoading);
                // Stored so that later recompositions with unchanged inputs reuse this same
                // instance.
                composer.updateRememberedValue(content);
                rememberedValue = content;
            }
            // The remembered value is cast to Function1 and used as the column's content; no
            // state, arrangement or fling arguments are given.
            LazyListLayout.column(background, null, paddingValues, null, null, null, false, null, (Function1) rememberedValue, composer, 384, 506);
        } else {
            // Skipping leaves the previously emitted column in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
