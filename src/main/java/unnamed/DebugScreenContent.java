/*
 * Renders the debug tool panel as a composable lambda that takes padding bounds, the composer and
 * change flags. It emits one layout node, clipped to the given shape. Its rows show the current
 * API domain, editable fields for the access-token time, the refresh-token time and the home page
 * URL, a video player test entry, and a refresh button. Displayed values are read from the value
 * holders passed in. Edits and clicks go back through the DebugToolViewModel, onUserClick,
 * onVideoTestClick and an account refresh action run in the given scope.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.app.Domain;
import com.ralverex.popchillapp.ui.user.views.UserSharingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebugScreenContent implements ComposableFunction3 {
    public final ShapeProvider shape;
    public final DebugToolViewModel viewModel;
    public final Function0 onDismiss;
    public final Function0 onUserClick;
    public final Function0 onVideoTestClick;
    public final CoroutineContextOwner scope;
    public final ValueHolder6 debugEnabled;
    public final ValueHolder6 apiDomain;
    public final ValueHolder6 accessTokenTime;
    public final ValueHolder6 refreshTokenTime;
    public final ValueHolder6 homePageUrl;
    public final ValueHolder6 connectionState;
    public final AccountRepository accountRepository;

    public DebugScreenContent(
            ShapeProvider shape,
            DebugToolViewModel viewModel,
            Function0 onDismiss,
            Function0 onUserClick,
            Function0 onVideoTestClick,
            CoroutineContextOwner scope,
            MutableValueHolder debugEnabled,
            MutableValueHolder apiDomain,
            MutableValueHolder accessTokenTime,
            MutableValueHolder refreshTokenTime,
            MutableValueHolder homePageUrl,
            MutableValueHolder connectionState,
            AccountRepository accountRepository
    ) {
        this.shape = shape;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onUserClick = onUserClick;
        this.onVideoTestClick = onVideoTestClick;
        this.scope = scope;
        this.debugEnabled = debugEnabled;
        this.apiDomain = apiDomain;
        this.accessTokenTime = accessTokenTime;
        this.refreshTokenTime = refreshTokenTime;
        this.homePageUrl = homePageUrl;
        this.connectionState = connectionState;
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds bounds = (FloatBounds) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        bounds.getClass();
        // Bits 2 and 4 of changed describe the bounds argument. If the caller left both clear,
        // bounds is compared with the stored value, and 4 (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            changed |= composer.changed(bounds) ? 4 : 2;
        }
        // The body is skipped only when changed & 0x13 equals 18, meaning bit 1 is clear, bounds
        // is unchanged (2) and bit 16 is set. For example, changed 18 skips, while 20 (bounds
        // changed) gives 16 and runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The modifier chain is built from the inside out: fill the size, pad by the bounds,
            // then clip to the shape.
            Modifier2 modifier = SerializationExceptions.clipWithShape(
                    MessageUtilsKt.applyPadding(
                            SizeModifiers.fillMaxSize,
                            bounds
                    ), this.shape, true);
            RowMeasurePolicy rowMeasurePolicy = RowPairs.rememberPair(ArrangementSpecs.center, AlignmentSpecs.Vertical.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap localMap = composer.getCurrentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeOps.companion.getClass();
            LayoutNode$a nodeFactory = UiNodeOps.Setters.nodeFactory;
            // A node can only be emitted when the composer has an applier; otherwise
            // invalidApplier reports the error.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // Emit the layout node that holds the debug rows
            composer.startReusableNode();
            // On first insertion a node is created from nodeFactory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, UiNodeOps.Setters.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeOps.Setters.setLocalMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.Setters.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, UiNodeOps.Setters.onUpdate);
            NodeUpdater.set(composer, materialized, UiNodeOps.Setters.setModifier);
            ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
            DebugToolViewModel debugToolViewModel = this.viewModel;
            debugToolViewModel.getClass();
            composer.startReplaceGroup(631955471);
            composer.endReplaceGroup();
            String domainLabel = debugToolViewModel.apiDomainLabel;
            Domain domain = (Domain) this.apiDomain.getValue();
            String domainName;
            // A missing domain and a domain without a name both display as an empty string, so the
            // card never receives null.
            if (domain == null || (domainName = domain.getName()) == null) {
                domainName = "";
            }
            ClickableTextHelper.SelectableCard(domainLabel, false, null, domainName, false, false, null, null, 0, 0, 0L, 0L, this.onUserClick, composer, 0, 0, 16374);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            String accessToken = (String) this.accessTokenTime.getValue();
            accessToken.getClass();
            boolean accessChanged = composer.changedInstance(debugToolViewModel);
            // Each setter sits in a remembered slot and is rebuilt only when the view model
            // instance changes or the slot still holds the empty sentinel, so the text field keeps
            // the same callback across recompositions. Slots are matched by call order, so these
            // rememberedValue calls must keep their sequence and must not become conditional.
            Object accessSetter = composer.rememberedValue();
            UiComposer.Companion.Empty empty = UiComposer.Companion.empty;
            if (accessChanged || accessSetter == empty) {
                accessSetter = new IndexedCallback(debugToolViewModel, 1);
                composer.updateRememberedValue(accessSetter);
            }
            // The getClass call above requires the value to be non-null; edits reach the view
            // model through the remembered setter.
            UserSharingComposablesKt.LabeledTextField("AccessToken 時間(秒)", accessToken, (Function1) accessSetter, 3, composer, 3078, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            String refreshToken = (String) this.refreshTokenTime.getValue();
            refreshToken.getClass();
            boolean refreshChanged = composer.changedInstance(debugToolViewModel);
            Object refreshSetter = composer.rememberedValue();
            if (refreshChanged || refreshSetter == empty) {
                refreshSetter = new IndexedCallback2(debugToolViewModel, 2);
                composer.updateRememberedValue(refreshSetter);
            }
            UserSharingComposablesKt.LabeledTextField("RefreshToken 時間(秒)", refreshToken, (Function1) refreshSetter, 3, composer, 3078, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            String homeUrl = (String) this.homePageUrl.getValue();
            homeUrl.getClass();
            boolean homeChanged = composer.changedInstance(debugToolViewModel);
            Object homeSetter = composer.rememberedValue();
            if (homeChanged || homeSetter == empty) {
                homeSetter = new HomePageUrlUpdater(debugToolViewModel);
                composer.updateRememberedValue(homeSetter);
            }
            UserSharingComposablesKt.LabeledTextField("首頁網址", homeUrl, (Function1) homeSetter, 5, composer, 3078, 0);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            // This card has an empty value text and runs onVideoTestClick when clicked.
            ClickableTextHelper.SelectableCard("影片播放器測試", false, null, "", false, false, null, null, 0, 0, 0L, 0L, this.onVideoTestClick, composer, 3078, 0, 16374);
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            String buttonText = ResourceStrings.getString(2132017289, composer);
            // The same dimension resource supplies both the horizontal and the vertical padding of
            // the full-width button.
            Modifier2 modifier2 = MessageUtilsKt.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier2.Companion.INSTANCE, 1.0F), ComposeUtils.dimensionToDp(2131166052, composer), ComposeUtils.dimensionToDp(2131166052, composer));
            ValueHolder6 connectionState = this.connectionState;
            ButtonState currentState = (ButtonState) connectionState.getValue();
            ButtonState loadingButtonState = ButtonState.LOADING;
            // The loading flag and the enabled flag always move together: in the LOADING state z
            // is true and enabled is false, and any other state reverses both.
            boolean z = currentState == loadingButtonState;
            boolean enabled = (ButtonState) connectionState.getValue() != loadingButtonState;
            boolean viewModelChanged = composer.changedInstance(debugToolViewModel);
            CoroutineContextOwner scope = this.scope;
            // The click action is rebuilt when either the view model instance or the scope
            // instance changes, or when nothing has been remembered yet.
            boolean dependenciesChanged = viewModelChanged | composer.changedInstance(scope);
            Object onClick = composer.rememberedValue();
            if (dependenciesChanged || onClick == empty) {
                onClick = new AccountRefreshAction(debugToolViewModel, scope, this.accountRepository);
                composer.updateRememberedValue(onClick);
            }
            TextFieldComposable.TextField(buttonText, (Function0) onClick, modifier2, enabled, z, false, 0L, false, 0L, 0.0F, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, composer, 0, 0, 262112);
            // Closes the node opened by startReusableNode, so every row emitted above becomes a
            // child of it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
