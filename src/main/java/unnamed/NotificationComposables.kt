/*
 * Draws a notifications screen by driving the composer directly. Each function opens a restart
 * group and builds a dirty bitmask that records which arguments changed. It then either emits
 * layout nodes or skips to the end of the group. renderErrorContent builds the whole screen: a
 * title header, a tab row, and a refresh container whose content lambda gets the list state, the
 * paging flags and the item callbacks. renderNotificationItem draws one row, renderStatusLabel
 * draws a tab label with an optional dot, and renderEmptyState draws a centred image and title.
 * Every startNode is paired with a later endGroup(true), and each function ends by giving the
 * restart scope a block that captures its arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Draws a full-size box that centres a column holding a painted image, a spacer and a title. The
 * function takes no data, so whether the body runs depends only on changed: when changed is 0, the
 * second argument to shouldExecute is false.
 */
fun renderEmptyState(changed: Int, composer: rx3) {
    val current = composer.h(1017491570)
    if (current.shouldExecute(changed and 1, changed != 0)) {
        val fillModifier = SizeKt2.fillModifier
        val measurePolicy = BoxAlignment.getMeasurePolicy(AlignmentCompanion.center, false)
        // The key hash, the locals and the materialized modifier are captured first, then handed
        // to the node's setters after startNode.
        val hashCode = current.compoundKeyHash.hashCode()
        val localMap = current.currentCompositionLocalMap()
        val materialized = ComposableNodeMaterializer.materialize(current, fillModifier)
        val layoutNodeFactory = LayoutNodeConstants.ComposeUiNodeCompanion.layoutNodeFactory
        current.startNode()
        // On the first pass a new layout node is created from the factory; on later passes the
        // existing node is reused and only updated by the setters that follow.
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        val setMeasurePolicyLambda = LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda
        // The measure policy, locals, key hash, check and modifier are pushed in this order. The
        // inner node repeats the pattern, with bindListeners covering the hash and check steps
        // together.
        ComposeSetters.keyedEffect(current, measurePolicy, setMeasurePolicyLambda)
        val setDensityLambda = LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda
        ComposeSetters.keyedEffect(current, localMap, setDensityLambda)
        val setCompositeKeyHashLambda = LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda
        ComposeSetters.ifDirty(current, hashCode, setCompositeKeyHashLambda)
        val applyCheckLambda = LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda
        ComposeSetters.sideEffect(current, applyCheckLambda)
        val setModifierLambda = LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda
        ComposeSetters.keyedEffect(current, materialized, setModifierLambda)
        val columnPolicy = ColumnFactories.rememberMeasurePolicy(y50.c, AlignmentCompanion.centerVertically, current, 48)
        val innerHash = current.compoundKeyHash.hashCode()
        val innerLocals = current.currentCompositionLocalMap()
        val innerModifier = ComposableNodeMaterializer.materialize(current, Modifier2.Companion)
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, columnPolicy, setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, innerLocals, setDensityLambda)
        UpdaterHelpers.bindListeners(innerHash, current, setCompositeKeyHashLambda, current, applyCheckLambda)
        ComposeSetters.keyedEffect(current, innerModifier, setModifierLambda)
        // The same string resource serves here as the image's description and again below as the
        // visible title.
        SurfaceComposables.Surface(
            ComposableIconPainter.painterResource(2131231134, 0, current),
            StringResources.stringResource(2132017846, current), null, null, null, 0.0F, null, current, 8, 124,
        )
        // The gap between the image and the title comes from a dimension resource converted to dp.
        SpacerComposables.Spacer(current, SizeKt2.height(Modifier2.Companion, ComposeUtils.dimensionToDp(2131166052, current)))
        val title = StringResources.stringResource(2132017846, current)
        val bodyLarge = AppTheme.bodyLarge
        TextComposables.Text(
            title, null, ColorResources.colorResource(2131100543, current), 0L, null, 0L, null, 0L,
            0, false, 0, 0, bodyLarge, current, 0, 1572864, 65530,
        )
        // These two calls close the inner column and then the outer box, mirroring the two
        // startNode calls in reverse order.
        current.endGroup(true)
        current.endGroup(true)
    } else {
        // When the body is skipped, what was emitted last time stays in place and none of the node
        // code runs.
        current.skipToGroupEnd()
    }
    val scope = current.endRestartGroup()
    // The restart block is built from changed alone, because changed is the function's only
    // argument.
    if (scope != null) { scope.block = SearchNavigationLambda(changed) }
}

/**
 * Draws one notification row. The row holds an avatar, then a column with the linked username, the
 * message and a time line, then at most one trailing element. That element is an image when
 * messageImageUrl is non-empty, otherwise a follow button when isFollowing is set, otherwise
 * nothing.
 */
fun renderNotificationItem(
    notification: Notification,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onUsernameClick: () -> Unit,
    onFollowToggle: (Boolean) -> Unit,
    composer: rx3,
    changed: Int,
) {
    val current = composer.h(-395616261)
    // Each argument owns a three-bit slot above bit 0: notification uses 2/4, onClick 16/32,
    // onAvatarClick 128/256, onUsernameClick 1024/2048 and onFollowToggle 8192/16384. The higher
    // value of each pair means that instance changed.
    val dirty = changed or (if (current.changedInstance(notification)) 4 else 2) or
        (if (current.changedInstance(onClick)) 32 else 16) or
        (if (current.changedInstance(onAvatarClick)) 256 else 128) or
        (if (current.changedInstance(onUsernameClick)) 2048 else 1024) or
        (if (current.changedInstance(onFollowToggle)) 16384 else 8192)
    // The low values sum to 9362 (2+16+128+1024+8192), and the mask 0x2493 adds bit 0. Example: if
    // only notification changed, dirty is 9364, which masks to 9360. That differs from 9362, so
    // the body runs.
    if (current.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The interaction state is created only on the first pass, when the slot holds the empty
        // marker. Every later pass gets the same remembered instance back.
        var interaction = current.rememberedValue()
        val empty = ComposerCompanion.ComposerEmpty
        if (interaction == empty) { interaction = ClickableAnimationState(); current.updateRememberedValue(interaction) }
        val indication = interaction as IndicationConfig
        // The Android context is read here because the relative-time formatter further down needs
        // it.
        val context = current.consume(LocalContext) as Context
        val modifier = Modifier2.Companion
        // The row takes the full width, is clickable with onClick and the remembered indication,
        // and is then passed through e2f.v with the shared dimension resource.
        val rowModifier = e2f.v(
            ClickableModifiers.clickable(SizeKt2.fillMaxWidthFraction(modifier, 1.0F), false, null, indication, onClick, 7),
            ComposeUtils.dimensionToDp(2131165965, current), 0.0F, 2,
        )
        val alignment = AlignmentCompanion.start
        val rowMeasure = RowFactories.rememberMeasurePolicy(y50.a, alignment, current, 48)
        val hashCode = current.compoundKeyHash.hashCode()
        val localMap = current.currentCompositionLocalMap()
        val materializedRow = ComposableNodeMaterializer.materialize(current, rowModifier)
        val layoutNodeFactory = LayoutNodeConstants.ComposeUiNodeCompanion.layoutNodeFactory
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, rowMeasure, LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, localMap, LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda)
        ComposeSetters.ifDirty(current, hashCode, LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda)
        ComposeSetters.sideEffect(current, LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda)
        ComposeSetters.keyedEffect(current, materializedRow, LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda)
        // The avatar size is 52. dirty and 0x380 forwards only onAvatarClick's slot (128 or 256),
        // and 0xc00 is ORed on as fixed bits.
        AvatarComponents.ClickableAvatar(
            notification.avatarUrl, notification.username, onAvatarClick, 52, false,
            e2f.x(modifier, 0.0F, ComposeUtils.dimensionToDp(2131165965, current), 0.0F, 0.0F, 13),
            current, dirty and 0x380 or 0xc00, 16,
        )
        SpacerComposables.Spacer(current, SizeKt2.width(modifier, 12.0F))
        // The text column is wrapped in WeightModifier(1.0F, true) and then given the shared
        // dimension on two sides through e2f.x.
        val columnModifier = e2f.x(
            WeightModifier(1.0F, true), 0.0F, ComposeUtils.dimensionToDp(2131165965, current), 0.0F,
            ComposeUtils.dimensionToDp(2131165965, current), 5,
        )
        val columnMeasure = ColumnFactories.rememberMeasurePolicy(y50.c, AlignmentCompanion.centerHorizontally, current, 0)
        val columnHash = current.compoundKeyHash.hashCode()
        val columnLocals = current.currentCompositionLocalMap()
        val materializedColumn = ComposableNodeMaterializer.materialize(current, columnModifier)
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, columnMeasure, LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, columnLocals, LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda)
        UpdaterHelpers.bindListeners(columnHash, current, LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda, current, LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda)
        ComposeSetters.keyedEffect(current, materializedColumn, LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda)
        val username = notification.username
        val messageText = notification.messageText
        // Because the name is trimmed first, a blank username produces no link and no separating
        // space.
        val trimmedName = username.trim()
        val builder = AnnotatedStringBuilder()
        if (trimmedName.length > 0) {
            // Example: a username of "  ab " becomes a link over "ab", followed by a space and
            // then messageText. The link carries a styled span and a click action that calls
            // onUsernameClick.
            val linkIndex = builder.pushLink(
                LinkEvent.ImageWrapper(trimmedName,
                    StyledSpan(krj(0L, 0L, el7.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), 14),
                    ClickableLinkAction(onUsernameClick),
                ),
            )
            // pop runs in finally, so the link is closed even if append throws, and later text
            // never falls inside it.
            try { builder.append(trimmedName) } finally { builder.pop(linkIndex) }
            builder.append(" ")
        }
        // The message is appended in every case, so with a blank name it stands alone.
        builder.append(messageText)
        TextComposables.Text(
            builder.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 2, false, 3, 0, null, null,
            TextStyle3.copy(AppTheme.bodyLarge, ColorResources.colorResource(2131100543, current), 0L, null, null, 0L, null, 0,
                y.e(20), null, null, 16646142),
            current, 0, 3120, 120830,
        )
        SpacerComposables.Spacer(current, SizeKt2.height(modifier, 2.0F))
        val createdAt = notification.createdAt
        // Both times are compared in whole seconds. A notification 8 days old differs by 691200 s,
        // which is above 604800, so it gets the month-day pattern. One 2 days old differs by
        // 172800 s and goes to the relative formatter.
        val createdSeconds = createdAt.time / 1000L
        // Older than a week: absolute month/day, otherwise relative time.
        val timeText = if (System.currentTimeMillis() / 1000L - createdSeconds > 604800L) {
            // A new formatter is built on each pass, using the device's default locale.
            SimpleDateFormat("MM月dd日", Locale.getDefault()).format(createdAt)
        } else {
            DateFormats.RelativeTimeFormatter.format(context, createdAt)
        }
        val bodyMedium = AppTheme.bodyMedium
        TextComposables.Text(
            timeText, null, ColorResources.colorResource(2131100544, current), 0L, null, 0L, null, 0L,
            0, false, 0, 0, bodyMedium, current, 0, 1572864, 65530,
        )
        // This closes the text column node; the row stays open until the trailing element has been
        // emitted.
        current.endGroup(true)
        val messageImageUrl = notification.messageImageUrl
        // The image takes priority: when the URL is non-null and non-empty, no follow button is
        // shown even if isFollowing is set.
        if (messageImageUrl != null && messageImageUrl.length != 0) {
            // Each branch, the empty one included, opens its own replaceable group under a
            // distinct key. Switching between image, button and nothing therefore swaps that group
            // rather than reusing mismatched slots.
            current.startReplaceableGroup(-1187185586)
            SpacerComposables.Spacer(current, SizeKt2.width(modifier, 12.0F))
            // The image is 60 in size, clipped with fsh.b(6.0F), and offset with the shared
            // dimension resource through e2f.x.
            RemoteImages.StyledLabel(
                notification.messageImageUrl, null,
                ClipModifiers.clip(
                    SizeKt2.size(ComposeUtils.dimensionToDp(2131165965, current).let {
                        e2f.x(modifier, 0.0F, it, 0.0F, 0.0F, 13)
                    }, 60.0F),
                    fsh.b(6.0F),
                ),
                null, current, 48, 4088,
            )
            current.endGroup(false)
        } else if (notification.isFollowing != null) {
            current.startReplaceableGroup(-1186741263)
            SpacerComposables.Spacer(current, SizeKt2.width(modifier, 12.0F))
            // isFollowing is already known to be non-null here, so == true just unwraps it into a
            // Boolean.
            val isFollowing = notification.isFollowing == true
            val followModifier = SizeKt2.height(e2f.x(modifier, 8.0F, 22.0F, 0.0F, 0.0F, 12), 32.0F)
            // 0xe000 isolates onFollowToggle's slot. The result equals 16384 only when that
            // callback changed; an unchanged slot of 8192 gives false.
            val callbackChanged = (dirty and 0xe000) == 16384
            // The infix or does not short-circuit, so changedInstance(notification) is called on
            // every pass, whatever callbackChanged is.
            val invalid = current.changedInstance(notification) or callbackChanged
            var followAction = current.rememberedValue()
            // The click lambda is rebuilt only on the first pass or when notification or
            // onFollowToggle changed. Otherwise the remembered instance goes to ChoiceRow
            // unchanged.
            if (invalid || followAction == empty) {
                followAction = FollowToggleLambda(2, onFollowToggle, notification)
                current.updateRememberedValue(followAction)
            }
            FollowButtons.ChoiceRow(isFollowing, followAction as () -> Unit, followModifier, false, current, 0, 8)
            current.endGroup(false)
        } else {
            current.startReplaceableGroup(-1186385693)
            current.endGroup(false)
        }
        // This closes the row node that was opened before the avatar.
        current.endGroup(true)
    } else { current.skipToGroupEnd() }
    val scope = current.endRestartGroup()
    // The block captures all five arguments plus the original changed, not the computed dirty.
    if (scope != null) { scope.block = NotificationItemRestart(notification, onClick, onAvatarClick, onUsernameClick, onFollowToggle, changed) }
}

/**
 * Draws the whole screen as a column filling its parent. The column holds a 56-high title header,
 * a divider, a tab row driven by uiState.selectedTabIndex, another divider, and a refresh
 * container whose content shows the list.
 */
fun renderErrorContent(
    uiState: NotificationUiState,
    index: Int,
    onIndexChange: (Int) -> Unit,
    listState: ssa,
    showBadge: Boolean,
    isAppending: Boolean,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onBadgeToggle: (Boolean) -> Unit,
    clickHandler: NotificationClickHandler?,
    onItemClick: (Int) -> Unit,
    onAvatarClick: (Int) -> Unit,
    onFollowClick: (Int, Int) -> Unit,
    composer: rx3,
    changed: Int,
) {
    val current = composer.h(1445767640)
    // Fifteen parameters need two words. dirty holds uiState through onRefresh in ten slots from
    // bit 1 up to bit 29. dirtyExtra holds the last five, using the same 2/16/128/1024/8192 low
    // values.
    val withState = changed or (if (current.changed(uiState)) 4 else 2)
    val withIndex = withState or (if (current.changed(index)) 32 else 16)
    val withIndexChange = withIndex or (if (current.changedInstance(onIndexChange)) 256 else 128)
    val withListState = withIndexChange or (if (current.changed(listState)) 2048 else 1024)
    val dirty = withListState or (if (current.changed(showBadge)) 16384 else 8192) or
        (if (current.changed(isAppending)) 131072 else 65536) or
        (if (current.changed(isLoading)) 1048576 else 524288) or
        (if (current.changedInstance(error)) 8388608 else 4194304) or
        (if (current.changedInstance(onRetry)) 67108864 else 33554432) or
        (if (current.changedInstance(onRefresh)) 536870912 else 268435456)
    // The negated test still gives 2 for unchanged and 4 for changed, matching every other slot;
    // changed feeds only into dirty.
    val dirtyExtra = (if (!current.changedInstance(onBadgeToggle)) 2 else 4) or
        (if (current.changedInstance(clickHandler)) 32 else 16) or
        (if (current.changedInstance(onItemClick)) 256 else 128) or
        (if (current.changedInstance(onAvatarClick)) 2048 else 1024) or
        (if (current.changedInstance(onFollowClick)) 16384 else 8192)
    // 306783378 is 0x12492492, the unchanged value in each of dirty's ten slots. The body is
    // skipped only when both words report every argument unchanged and bit 0 is clear. Example: if
    // only error changed, its slot holds 8388608 instead of 4194304, so the masked value differs
    // and the body runs.
    if (current.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x2493) != 9362)) {
        val companion = Modifier2.Companion
        val filled = FillModifiers.fill(companion)
        val fillModifier = SizeKt2.fillModifier
        // The column fills its parent twice over (FillModifiers.fill and then the shared fill
        // modifier). Its background uses the same colour resource that the tab row takes as its
        // container colour.
        val background = sp0.b(
            filled.then(fillModifier), ColorResources.colorResource(2131100646, current), BackgroundShapes.defaultShape,
        )
        val columnPolicy = ColumnFactories.rememberMeasurePolicy(y50.c, AlignmentCompanion.centerHorizontally, current, 0)
        val hashCode = current.compoundKeyHash.hashCode()
        val localMap = current.currentCompositionLocalMap()
        val materialized = ComposableNodeMaterializer.materialize(current, background)
        val layoutNodeFactory = LayoutNodeConstants.ComposeUiNodeCompanion.layoutNodeFactory
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, columnPolicy, LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, localMap, LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda)
        ComposeSetters.ifDirty(current, hashCode, LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda)
        ComposeSetters.sideEffect(current, LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda)
        ComposeSetters.keyedEffect(current, materialized, LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda)
        // The header is full width and 56 high, with a box that centres the title text.
        val headerModifier = SizeKt2.height(SizeKt2.fillMaxWidthFraction(companion, 1.0F), 56.0F)
        val headerPolicy = BoxAlignment.getMeasurePolicy(AlignmentCompanion.center, false)
        val headerHash = current.compoundKeyHash.hashCode()
        val headerLocals = current.currentCompositionLocalMap()
        val materializedHeader = ComposableNodeMaterializer.materialize(current, headerModifier)
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, headerPolicy, LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, headerLocals, LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda)
        UpdaterHelpers.bindListeners(headerHash, current, LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda, current, LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda)
        ComposeSetters.keyedEffect(current, materializedHeader, LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda)
        TextComposables.Text(
            StringResources.stringResource(2132018358, current), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            AppTheme.headlineMedium, current, 0, 1572864, 65534,
        )
        // This closes the header box; the outer column stays open for the tabs and the list.
        current.endGroup(true)
        DividerComposables.Divider(0.0F, 0, 7, 0L, current, null)
        val selectedTab = uiState.selectedTabIndex
        val containerColor = ColorResources.colorResource(2131100646, current)
        val contentColor = ColorResources.colorResource(2131100540, current)
        // The tab headers and the tab body are wrapped as keyed composable lambdas. Both capture
        // uiState, and the body also captures onBadgeToggle and showBadge.
        val tabs = ComposableLambdaFactory.composableLambda(1691111910, RenderTabsLambda(uiState), current)
        val tabBody = ComposableLambdaFactory.composableLambda(-1313963034, RenderTabBodyLambda(uiState, onBadgeToggle, showBadge), current)
        // The selected tab comes from uiState, not from index; index goes only to the list content
        // below.
        TabRowComposables.TabRow(selectedTab, null, containerColor, contentColor, tabs, DefaultTabFactory.instance, tabBody, current, 1794048, 2)
        DividerComposables.Divider(0.0F, 0, 7, 0L, current, null)
        // The container takes uiState.isRefreshing and onRefresh. In its changed value, dirty shr
        // 24 and 0x70 moves onRefresh's slot down to the callee's second slot: a changed onRefresh
        // (536870912) becomes 32.
        NotificationComposables.IndicatorExpandable(
            uiState.isRefreshing, onRefresh, fillModifier, null, null, null,
            ComposableLambdaFactory.composableLambda(1504058280,
                TabContentLambda(uiState, listState, index, onIndexChange, clickHandler, onItemClick, onAvatarClick, onFollowClick, isLoading, error, isAppending, onRetry),
                current,
            ),
            current, dirty shr 24 and 0x70 or 0x180180, 56,
        )
        // This closes the outer column opened at the start of the body.
        current.endGroup(true)
    } else { current.skipToGroupEnd() }
    val scope = current.endRestartGroup()
    if (scope != null) {
        // The block captures all fifteen arguments plus the original changed.
        scope.block = NotificationContentRestart(uiState, index, onIndexChange, listState, showBadge, isAppending, isLoading, error,
            onRetry, onRefresh, onBadgeToggle, clickHandler, onItemClick, onAvatarClick, onFollowClick, changed)
    }
}

/**
 * Draws text inside a top-start box, coloured according to selected, with a small dot over its
 * corner when showDot is true.
 */
fun renderStatusLabel(text: String, selected: Boolean, showDot: Boolean, composer: rx3, changed: Int) {
    val current = composer.h(233424901)
    // There are three slots: text 2/4, selected 16/32 and showDot 128/256. The check against 146
    // (2+16+128) under mask 0x93 skips the body only when all three are unchanged and bit 0 is
    // clear.
    val dirty = changed or (if (current.changed(text)) 4 else 2) or
        (if (current.changed(selected)) 32 else 16) or
        (if (current.changed(showDot)) 256 else 128)
    if (current.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = BoxAlignment.getMeasurePolicy(AlignmentCompanion.topStart, false)
        val hashCode = current.compoundKeyHash.hashCode()
        val localMap = current.currentCompositionLocalMap()
        val companion = Modifier2.Companion
        val materialized = ComposableNodeMaterializer.materialize(current, companion)
        val layoutNodeFactory = LayoutNodeConstants.ComposeUiNodeCompanion.layoutNodeFactory
        current.startNode()
        if (current.inserting) { current.createNode(layoutNodeFactory) } else { current.useNode() }
        ComposeSetters.keyedEffect(current, measurePolicy, LayoutNodeConstants.ComposeUiNodeCompanion.setMeasurePolicyLambda)
        ComposeSetters.keyedEffect(current, localMap, LayoutNodeConstants.ComposeUiNodeCompanion.setDensityLambda)
        ComposeSetters.ifDirty(current, hashCode, LayoutNodeConstants.ComposeUiNodeCompanion.setCompositeKeyHashLambda)
        ComposeSetters.sideEffect(current, LayoutNodeConstants.ComposeUiNodeCompanion.applyCheckLambda)
        ComposeSetters.keyedEffect(current, materialized, LayoutNodeConstants.ComposeUiNodeCompanion.setModifierLambda)
        val labelStyle = AppTheme.labelMedium
        val groupKey: Int
        val colorRes: Int
        // selected picks both the colour resource and the group key passed to groupedColor, so
        // each state's colour lookup sits in its own group.
        if (selected) {
            groupKey = 1471572599
            colorRes = 2131100540
        } else {
            groupKey = 1471574193
            colorRes = 2131100441
        }
        // dirty and 0xe forwards only text's slot (2 or 4) as the Text call's changed value.
        TextComposables.Text(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle3.copy(labelStyle, GroupedColorResources.groupedColor(current, groupKey, colorRes, current, false),
                0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
            current, dirty and 0xe, 0, 65534,
        )
        // The dot is 6 in size, offset 10 right and 2 up from the top-start corner, clipped with
        // fsh.a and filled from a colour resource. As the box's later child, it is drawn over the
        // text.
        if (showDot) {
            current.startReplaceableGroup(-1625747457)
            BoxAlignment.Box(
                sp0.b(
                    ClipModifiers.clip(SizeKt2.size(OffsetModifiers.offset(companion, 10.0F, -2.0F), 6.0F), fsh.a),
                    ColorResources.colorResource(2131100545, current), BackgroundShapes.defaultShape,
                ), current, 0,
            )
            current.endGroup(false)
        } else {
            current.startReplaceableGroup(-1625478377)
            current.endGroup(false)
        }
        current.endGroup(true)
    } else { current.skipToGroupEnd() }
    val scope = current.endRestartGroup()
    // The block takes changed first, then the three arguments.
    if (scope != null) { scope.block = StatusLabelRestart(changed, text, selected, showDot) }
}
