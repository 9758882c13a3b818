/*
 * Composable pieces for a pull-to-refresh panel and its progress indicator. expandablePanel
 * records which arguments changed and fills in defaults: a remembered RefreshStateImpl from
 * rememberHolder, a RefreshIndicator as content, and top-start alignment. It then emits a box
 * layout node carrying a PullToRefreshElement and invokes headerTab and the indicator inside that
 * box. clickableBox remembers a path and a derived progress value, animates the value with
 * floatSpec and draws through IndicatorDrawer on a size-16 canvas. drawTriangle draws an arrowhead
 * path rotated about the draw area's center.
 */
package unnamed

object IndicatorComponents {
    @JvmField
    val floatSpec = AnimSpecs.timed(
        300,
        2,
        Easings.defaultCurve
    )

    @JvmStatic
    fun expandablePanel(
        refreshing: Boolean,
        onClick: () -> Unit,
        modifier: Modifier2,
        state: RefreshState,
        contentAlignment: IntOffsetAlignment,
        indicator: ScopedContent,
        headerTab: ComposableLambda3,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        val composer2 = composer.startRestartGroup(1902956467)
        // Bits 0x6 hold refreshing's change state: 4 when the composer reports it changed, 2 when
        // it matches. Bits the caller already set are kept as given.
        var i = if (changed and 6 == 0) {
            (if (composer2.changedBoolean(refreshing)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            i = i or if (composer2.changedInstance(onClick)) 32 else 16
        }
        // Bit 4 of defaults means modifier was omitted, so its slot is set to 0x180 without
        // comparing, and Modifier2.Companion is used later.
        val modifierDefault = defaults and 4
        var modifier2 = modifier
        if (modifierDefault != 0) {
            i = i or 0x180
        } else if (changed and 0x180 == 0) {
            i = i or if (composer2.changed(modifier)) 256 else 128
        }
        var state2 = state
        if (changed and 0xc00 == 0) {
            // When defaults bit 8 marks state as defaulted, it is never compared and reads as
            // unchanged (1024).
            i = i or if (defaults and 8 == 0 && composer2.changed(state)) 2048 else 1024
        }
        var content2 = i or 0x6000
        val indicatorDefault = defaults and 0x20
        var indicator2 = indicator
        if (indicatorDefault != 0) {
            content2 = 0x36000 or i
        } else if (changed and 0x30000 == 0) {
            content2 = content2 or if (composer2.changedInstance(indicator)) 131072 else 65536
        }
        if (changed and 0x180000 == 0) {
            content2 = content2 or if (composer2.changedInstance(headerTab)) 1048576 else 524288
        }
        val topStart: IntOffsetAlignment
        // 0x92493 selects bit 0 plus the low bit of each argument's group. A result of 0x92492
        // (599186) means every group reads unchanged and bit 0 is clear, so the body may be
        // skipped if the composer allows it.
        if (content2 and 0x92493 == 599186 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
            topStart = contentAlignment
        } else {
            composer2.startDefaults()
            // Bit 0 of changed with valid defaults means the defaults were already resolved, so
            // the incoming values are reused and only state's bits are cleared.
            if (changed and 1 != 0 && !composer2.isDefaultsInvalid()) {
                composer2.skipToGroupEnd()
                if (defaults and 8 != 0) {
                    content2 = content2 and 0x1c00.inv()
                }
                topStart = contentAlignment
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier2.Companion
                }
                if (defaults and 8 != 0) {
                    val remembered = rememberHolder(composer2)
                    content2 = content2 and 0x1c00.inv()
                    state2 = remembered
                }
                topStart = if (defaults and 0x10 != 0) IntOffsetAlignment.Alignments.topStart else contentAlignment
                if (indicatorDefault != 0) {
                    indicator2 = ComposableLambdas.create(1989171225, RefreshIndicator(state2, refreshing), composer2)
                }
            }
            composer2.endDefaults()
            val threshold = RefreshDefaults.threshold
            // PullToRefreshElement is chained after the caller's modifier with refreshing,
            // onClick, the resolved state and RefreshDefaults.threshold.
            val boc3 = modifier2.then(PullToRefreshElement(refreshing, onClick, state2, threshold))
            val boxMeasurePolicy = BoxLayouts.measurePolicy(topStart, false)
            val i2 = composer2.currentKeyHash()
            val adf1 = composer2.currentLocalMap()
            val boc4 = ModifierMaterializer.materialize(composer2, boc3)
            val factory = LayoutNodeApplier.layoutNodeFactory
            composer2.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is reused
            // and its properties are reassigned below.
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, boxMeasurePolicy, LayoutNodeApplier.setMeasurePolicyLambda)
            NodeUpdater.set(composer2, adf1, LayoutNodeApplier.setDensityLambda)
            val jVar = LayoutNodeApplier.noopLambda
            if (composer2.inserting || composer2.rememberedValue() != i2) {
                KeyHashUpdater.update(i2, composer2, i2, jVar)
            }
            NodeUpdater.set(composer2, boc4, LayoutNodeApplier.setModifierLambda)
            val boxScope = BoxScopeImpl
            // Shifting by 15 moves headerTab's bits from 0x180000 into the 0x30 slot of the
            // content call, and 6 fills the scope's slot. The indicator uses a 12-bit shift from
            // 0x30000 in the same way.
            headerTab.invoke(boxScope, composer2, content2 shr 15 and 0x70 or 6)
            indicator2.invoke(boxScope, composer2, content2 shr 12 and 0x70 or 6)
            composer2.end(true)
        }
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, state, alignment and indicator
            // together with the original changed and defaults bits.
            endRestartGroup.updateBlock = ExpandablePanels(refreshing, onClick, modifier2, state2, topStart, indicator2, headerTab, changed, defaults)
        }
    }

    @JvmStatic
    fun clickableBox(onClick: () -> Float, value: Long, composer: UiComposer, changed: Int) {
        val composer2 = composer.startRestartGroup(-569718810)
        var i = if (changed and 6 == 0) {
            (if (composer2.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            i = i or if (composer2.changedLong(value)) 32 else 16
        }
        // 0x13 covers bit 0 and both argument slots. 18 is 2 (onClick same) plus 16 (value same),
        // so a recomposition with equal inputs skips drawing.
        if (i and 0x13 == 18 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
        } else {
            val empty = UiComposer.Empty
            var w = composer2.rememberedValue()
            // The path is created on first composition with fill type 1 and is kept across
            // recompositions.
            if (w === empty) {
                val newPath = PathFactory.create()
                w = newPath
                newPath.setFillType(1)
                composer2.updateRememberedValue(w)
            }
            val pathThis = w as PathInterface
            var derived = composer2.rememberedValue()
            if (derived === empty) {
                derived = DerivedStates.derived(ProgressReader(onClick, 0))
                composer2.updateRememberedValue(derived)
            }
            val animated = FloatAnimations.animateAsState(
                ((derived as ValueHolder6<*>).value as Number).toFloat(), floatSpec, composer2, 48, 28
            )
            val i2 = i and 0xe
            // A 4 in onClick's slot means the composer saw a new lambda, which forces new
            // semantics and a new drawer.
            val onClickChanged = i2 == 4
            var w2 = composer2.rememberedValue()
            if (onClickChanged || w2 === empty) {
                w2 = ProgressSemantics(onClick)
                composer2.updateRememberedValue(w2)
            }
            val boc1 = SizeModifiers.size(
                SemanticsModifiers.semantics(Modifier2.Companion, true, w2 as ProgressSemantics), 16.0f
            )
            // The drawer is rebuilt when onClick is new, the animated state changed, value changed
            // (0x70 slot equals 32), or the path instance differs.
            val invalid = (i2 == 4) or composer2.changed(animated) or ((i and 0x70) == 32) or composer2.changedInstance(pathThis)
            var w3 = composer2.rememberedValue()
            if (invalid || w3 === empty) {
                val fxg2 = IndicatorDrawer(onClick, animated, value, pathThis)
                composer2.updateRememberedValue(fxg2)
                w3 = fxg2
            }
            CanvasComposables.canvas(0, composer2, boc1, w3 as IndicatorDrawer)
        }
        val replaceableGroup = composer2.endRestartGroup()
        if (replaceableGroup != null) {
            replaceableGroup.updateBlock = ClickableBox(onClick, value, changed)
        }
    }

    @JvmStatic
    fun rememberHolder(composer: UiComposer): RefreshStateImpl {
        // With an empty key array, the state is created once through RefreshStateFactory and is
        // saved and restored with RefreshStateImpl.saver.
        return RestorableState.rememberRestorable(
            arrayOf<Any>(), RefreshStateImpl.saver, RefreshStateFactory.FACTORY, composer, 3072, 4
        ) as RefreshStateImpl
    }

    /**
     * Builds an arrowhead from (0,0) through (5·scale, 5·scale) to (10·scale, 0) in toPx units. It
     * is then shifted so its tip sits on the right edge of the circle inscribed in bounds, 2.5 px
     * above the center. Example: 100x100 bounds at the origin, scale 1, toPx identity: radius 50,
     * halfWidth 5, so the shift is (95, 47.5).
     */
    @JvmStatic
    fun drawTriangle(scope: DrawArea, path: PathInterface, bounds: RectBounds, color: Long, alpha: Float, arrow: ArrowParams) {
        // The path is reset because it is passed in and may still hold earlier segments.
        path.reset()
        path.moveTo(0.0f, 0.0f)
        val width = scope.toPx(10.0f)
        val scale = arrow.scale
        path.lineTo(width * scale / 2.0f, scope.toPx(5.0f) * scale)
        path.lineTo(scope.toPx(10.0f) * scale, 0.0f)
        val radius = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f
        val halfWidth = scope.toPx(10.0f) * scale / 2.0f
        path.translate(
            OffsetFactory.of(
                Offsets.x(bounds.center()) + radius - halfWidth,
                Offsets.y(bounds.center()) - scope.toPx(2.5f)
            )
        )
        // The rotation is arrow.rotation minus toPx(2.5), applied around the draw area's center.
        val rotation = arrow.rotation - scope.toPx(2.5f)
        val pivot = scope.center()
        val drawContext2 = scope.drawContext()
        val previousSize = drawContext2.size()
        // Saving before rotating and restoring in finally keeps the rotation from leaking into
        // later drawing, even if drawPath throws.
        drawContext2.canvas().save()
        try {
            drawContext2.transform.rotate(rotation, pivot)
            scope.drawPath(path, color, alpha, StrokeStyle(scope.toPx(2.5f)))
        } finally {
            DrawContexts.restore(drawContext2, previousSize)
        }
    }
}
