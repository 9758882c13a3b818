@file:JvmName("ActionsKt")

package unnamed

fun BottomActionBar(
	onBackClick: () -> Unit,
	block: () -> Unit,
	item: () -> Unit,
	composer: UiComposer,
	changed: Int
) {
	val composerImpl = composer.startRestartGroup(192627210)
	// Each parameter sets one of two bits, changed or unchanged: 4 or 2, 32 or 16, 256 or 128.
	// With all three unchanged, the masked value is 2 | 16 | 128 = 146.
	val dirty = changed or
		(if (composerImpl.changedInstance(onBackClick)) 4 else 2) or
		(if (composerImpl.changedInstance(block)) 32 else 16) or
		(if (composerImpl.changedInstance(item)) 256 else 128)

	// The body runs unless every parameter is known unchanged (dirty masked by 0x93 equals 146);
	// when it doesn't run, the group is skipped.
	if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
		val scrollPosition = ScrollPositions.remember(composerImpl)
		ScaffoldLayout.layout(
			null,
			ComposableLambdas.rememberLambda(-379357746, ActionBarTitle(onBackClick), composerImpl),
			null,
			null,
			null,
			0,
			ResourceColors.resolve(2131100646, composerImpl),
			0L,
			null,
			ComposableLambdas.rememberLambda(-156119591, ActionBarContent(scrollPosition, block, item), composerImpl),
			composerImpl,
			805306416,
			445
		)
	} else {
		composerImpl.skipToGroupEnd()
	}

	val endRestartGroup = composerImpl.endRestartGroup()
	if (endRestartGroup != null) {
		// When a rerun is requested, the call repeats with the original changed flags.
		endRestartGroup.restartBlock = BottomActionBarRestart(changed, 0, onBackClick, block, item)
	}
}

fun NavigateButton(
	label: String,
	navigate: () -> Unit,
	composer: UiComposer,
	changed: Int
) {
	val composerImpl = composer.startRestartGroup(-1816264851)
	// This follows the same scheme with two parameters: all unchanged gives 2 | 16 = 18, checked
	// under mask 0x13.
	val dirty = changed or
		(if (composerImpl.changed(label)) 4 else 2) or
		(if (composerImpl.changedInstance(navigate)) 32 else 16)

	if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
		val modifier = PaddingModifiers.padding(
			ClickModifiers.clickable(SizeModifiers.fillMaxWidth(UiModifier, 1.0f), false, null, null, navigate, 15),
			ResourceDimens.resolve(2131165965, composerImpl)
		)
		val verticalAlignment: UiAlignment.Vertical = Alignments.centerVertically
		val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
		val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
		val localMap = composerImpl.currentLocalMap()
		val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
		val nodeFactory = LayoutNodeOps.nodeConstructor

		// Emit the row's layout node: create it when inserting, otherwise reuse the existing one
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		// These updates apply to the node just created or reused, so they must come after that
		// step.
		NodeUpdater.set(composerImpl, rowPolicy, LayoutNodeOps.setMeasurePolicy)
		NodeUpdater.set(composerImpl, localMap, LayoutNodeOps.setLocals)
		NodeUpdater.setKeyHash(composerImpl, compoundKeyHash, LayoutNodeOps.setKeyHash)
		NodeUpdater.init(composerImpl, LayoutNodeOps.initNode)
		NodeUpdater.set(composerImpl, materialized, LayoutNodeOps.setModifier)

		val headlineLarge = AppTypography.headlineLarge
		val textColor = ResourceColors.resolve(2131100441, composerImpl)
		// The value dirty and 0xe forwards the label's change bits to the text call.
		TextLabel.text(
			label, WeightModifier(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
			headlineLarge, composerImpl, dirty and 0xe, 1572864, 65528
		)

		IconView.icon(
			ResourcePainters.load(2131231281, 0, composerImpl),
			"\u524d\u5f80",
			null,
			ResourceColors.resolve(2131100634, composerImpl),
			composerImpl,
			56,
			4
		)
		// This closes the node opened above; the text and icon are emitted as its children.
		composerImpl.end(true)
	} else {
		composerImpl.skipToGroupEnd()
	}

	val endRestartGroup = composerImpl.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.restartBlock = NavigateButtonRestart(label, navigate, changed)
	}
}
