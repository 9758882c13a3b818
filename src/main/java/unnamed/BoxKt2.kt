/*
 * Emits a childless box layout node inside a restartable composition group and provides the
 * measurement and placement helpers for boxes. Box asks the composer whether `modifier` changed.
 * It then either creates or reuses a node, applies the fixed BoxMeasurePolicy, the composition
 * locals, the materialized modifier and the key hash, or it skips the group, and it finally
 * registers a restart block. Aligned boxes get their policy from getMeasurePolicy, which reads one
 * of two prebuilt nine-entry maps keyed by alignment. placeChild positions each child from packed
 * width/height pairs.
 */
package unnamed

/**
 * Built once at load time: one map holds policies whose children match the parent size, the other
 * holds policies whose children do not, and getMeasurePolicy chooses between them.
 */
val measurePoliciesMatchParent = createMeasurePolicies(true)
val measurePoliciesNoMatch = createMeasurePolicies(false)
private val unusedAlignedPolicy = AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.topStart, false)
val DefaultBoxMeasurePolicy = BoxMeasurePolicy

fun Box(modifier: Modifier2, composer: ComposerHandle, changed: Int) {
    val restartComposer = composer.startRestartGroup(-211209833)
    // When `changed and 6` is zero the caller passed no change information for `modifier`, so the
    // composer is asked: with changed = 0 and a changed modifier, dirty becomes 4, and with an
    // unchanged one it becomes 2.
    val dirty = if (changed and 6 == 0) {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The second argument is false only when the low two bits equal 2 (modifier known unchanged),
    // which lets the group be skipped, for example dirty = 2 gives `2 and 3 == 2`.
    if (restartComposer.shouldExecute(dirty and 1, dirty and 3 != 2)) {
        val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHash)
        val materialized = ComposedModifiers.materialize(restartComposer, modifier)
        val localMap = restartComposer.currentCompositionLocalMap()
        val constructor = ComposeUiNodeFactory.Callbacks.constructor
        restartComposer.startReusableNode()
        // When inserting, a fresh node is built from the factory constructor; otherwise the node
        // already in the slot is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeFactory.Callbacks.setMeasurePolicy
        NodeUpdater.set(restartComposer, DefaultBoxMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(restartComposer, localMap, ComposeUiNodeFactory.Callbacks.setLocalMap)
        NodeUpdater.reconcile(restartComposer, ComposeUiNodeFactory.Callbacks.reconcileAction)
        NodeUpdater.set(restartComposer, materialized, ComposeUiNodeFactory.Callbacks.setModifier)
        NodeUpdater.setInt(restartComposer, compositeKeyHash, ComposeUiNodeFactory.Callbacks.setCompositeKeyHash)
        // Closes the node opened by startReusableNode, so both must stay paired on the executing
        // path.
        restartComposer.endNode(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup can return null; when a scope exists it gets a block that reruns Box with
    // the same modifier and changed flags.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = EmptyBoxRestart(modifier, changed)
    }
}

fun placeChild(
    scope: PlaceableBase.PlacementScope,
    placeable: PlaceableBase,
    measurable: IndexedSource,
    layoutDirection: ImageSource,
    width: Int,
    height: Int,
    alignment: IntOffsetAlignment
) {
    // `as?` yields null when the child carries no BoxChildDataNode, so the box-level alignment is
    // used.
    val childData = measurable.parentData as? BoxChildDataNode
    // The height is masked so a negative value cannot sign-extend into the width half; a 10x20
    // child packs as `(10 shl 32) or 20` = 42949672980.
    val alignment2 = (childData?.alignment ?: alignment)
    // Sizes are packed as (width shl 32) or height
    PlaceableBase.PlacementScope.placeRelativePositionNoLayer(
        scope,
        placeable,
        alignment2.getGroupKey(
            (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL),
            (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
        ,layoutDirection))
}

/**
 * Capacity 9 matches the nine fixed alignments put below.
 */
fun createMeasurePolicies(matchParentSize: Boolean) =
    MutableObjectMap<IntOffsetAlignment, IntrinsicMeasurePolicy3>(9).apply {
        put(IntOffsetAlignment.Companion.topStart, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.topStart, matchParentSize))
        put(IntOffsetAlignment.Companion.topCenter, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.topCenter, matchParentSize))
        put(IntOffsetAlignment.Companion.topEnd, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.topEnd, matchParentSize))
        put(IntOffsetAlignment.Companion.centerStart, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.centerStart, matchParentSize))
        put(IntOffsetAlignment.Companion.center, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.center, matchParentSize))
        put(IntOffsetAlignment.Companion.centerEnd, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.centerEnd, matchParentSize))
        put(IntOffsetAlignment.Companion.bottomStart, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.bottomStart, matchParentSize))
        put(IntOffsetAlignment.Companion.bottomCenter, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.bottomCenter, matchParentSize))
        put(IntOffsetAlignment.Companion.bottomEnd, AlignedBoxMeasurePolicy(IntOffsetAlignment.Companion.bottomEnd, matchParentSize))
    }

/**
 * An alignment missing from the map gets a new AlignedBoxMeasurePolicy on every call, uncached.
 */
fun getMeasurePolicy(alignment: IntOffsetAlignment, matchParentSize: Boolean): IntrinsicMeasurePolicy3 =
    if (matchParentSize) {
        measurePoliciesMatchParent
    } else {
        measurePoliciesNoMatch
    }.get(alignment)
        ?: AlignedBoxMeasurePolicy(alignment, matchParentSize)

/**
 * Never reads `measurables`: the layout size comes only from the constraints, and placement is
 * PlacementLambda(0).
 */
object BoxMeasurePolicy : IntrinsicMeasurePolicy3 {
    override fun measure(
        scope: BitStream,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasuredItem = BitStream.layout(
        scope,
        ConstraintValues.boundWidth(constraints),
        ConstraintValues.boundHeight(constraints),
        PlacementLambda(0)
    )
}
