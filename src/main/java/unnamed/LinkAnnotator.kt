/*
 * Turns link annotations in an annotated string into clickable, hoverable boxes laid over each
 * non-empty link range. The constructor first flattens every annotation into plain ranges and
 * stores the rebuilt text. LinksComposables walks those ranges, remembers one interaction source
 * and one click action per range, and draws a box for each. For a link that carries styles, it
 * starts a collector of interaction events and passes the focus, hover and press flags to
 * LinkStyleEffect. That effect registers a style selector and replaces the registration whenever
 * the flags, the styles or the selector change. LinkListenerDisposable undoes the registration by
 * removing the selector from clickListeners.
 */
package unnamed

class LinkAnnotator(text: AnnotatedString) {
    /**
     * Starts as null; it is not read or written anywhere else in this class.
     */
    @JvmField
    val linkState = StateFactory.mutableStateOf(null)

    /**
     * Set once in init from the flattened builder, and read again on each pass of
     * LinksComposables.
     */
    @JvmField
    var annotatedText: AnnotatedString

    /**
     * Style selectors registered through LinkStyleEffect; LinkListenerDisposable removes an entry
     * when its effect is disposed.
     */
    @JvmField
    val clickListeners = StateList<Function1<LinkStyleScope, Unit>>()

    // Lays out a clickable box for every non-empty link range of the text
    fun LinksComposables(changed: Int, composer: UiComposer) {
        val restartComposer = composer.startRestartGroup(1154651354)
        // The change mask gains 4 when this annotator instance differs from the last composition
        // and 2 when it is the same; bits from the caller in changed are kept.
        val dirty = (if (restartComposer.changedInstance(this)) 4 else 2) or changed
        // The body runs unless this annotator is known to be unchanged and skipping is allowed;
        // otherwise the group is skipped to its end.
        if (restartComposer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val stringCallbacks = restartComposer.consume(CompositionLocals.uriHandler) as LinkOpener
            val annotatedText = annotatedText
            // Ranges are taken over the whole text, 0 up to its length.
            val links = annotatedText.linkRanges(annotatedText.text.length)
            val size = links.size
            for (index in 0 until size) {
                val link = links[index] as AnnotatedString.SpanRange
                val start = link.start
                val item = link.item
                // Empty ranges (start equal to end) get no box, but still open and close one
                // replace group, so every loop pass leaves the group structure balanced.
                if (start != link.end) {
                    restartComposer.startReplaceGroup(725478935)
                    // The interaction source is created on the first composition of this range's
                    // slot and reused afterwards, so hover and press state survive recomposition.
                    var sourceSlot = restartComposer.rememberedValue()
                    val empty = UiComposer.Slots.EMPTY
                    if (sourceSlot === empty) {
                        sourceSlot = InteractionTrackerImpl()
                        restartComposer.updateRememberedValue(sourceSlot)
                    }
                    val interactionSource = sourceSlot as InteractionTracker
                    val rangeBlock = LinkRangeLambda(1, this, link)
                    val rangeModifier = LayerModifiers.withBlock(UiModifier.Base.INSTANCE, rangeBlock)
                    var semanticsSlot = restartComposer.rememberedValue()
                    if (semanticsSlot === empty) {
                        semanticsSlot = SemanticsBlock(1)
                        restartComposer.updateRememberedValue(semanticsSlot)
                    }
                    val hoverModifier = HoverModifiers.hoverable(
                        SemanticsModifiers.withSemantics(rangeModifier, false, semanticsSlot as Function1<*, *>)
                            .then(LinkLayoutElement(LinkLayoutMeasure(this, link))),
                        interactionSource,
                    )
                    val iconModifier = PointerIconModifiers.withIcon(hoverModifier, PointerIcons.HAND)
                    // The click action is rebuilt when the annotator, the range or the consumed
                    // uri handler changes, so a click never opens a link through a stale handler.
                    val clickChanged = restartComposer.changedInstance(this) or
                        restartComposer.changed(link) or
                        restartComposer.changedInstance(stringCallbacks)
                    var clickSlot = restartComposer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = LinkClickAction(this, link, stringCallbacks)
                        restartComposer.updateRememberedValue(clickSlot)
                    }
                    val linkCallback = clickSlot as Function0<*>
                    LayoutBox.draw(
                        iconModifier.then(ClickableLinkElement(interactionSource, linkCallback)),
                        restartComposer,
                        0,
                    )

                    val linkAnnotation = item as LinkAnnotationItem
                    val colors = linkAnnotation.styles()
                    // Styling work happens only if the link has at least one of its four styles;
                    // otherwise an empty replace group keeps the slot layout the same.
                    val hasColorValues = colors != null &&
                        (colors.baseStyle != null || colors.focusedStyle != null ||
                            colors.hoveredStyle != null || colors.pressedStyle != null)
                    // This inner replace group is closed by the first endGroup after the if/else,
                    // and the range's outer group by the second.
                    if (hasColorValues) {
                        restartComposer.startReplaceGroup(726303039)
                        var observerSlot = restartComposer.rememberedValue()
                        if (observerSlot === empty) {
                            observerSlot = LinkStateObserver(interactionSource)
                            restartComposer.updateRememberedValue(observerSlot)
                        }
                        val listeners = observerSlot as LinkStateObserver
                        var effectSlot = restartComposer.rememberedValue()
                        if (effectSlot === empty) {
                            effectSlot = LinkCollectContinuation(listeners, null)
                            restartComposer.updateRememberedValue(effectSlot)
                        }
                        Effects.launched(restartComposer, Unit, effectSlot as Function2<*, *, *>)
                        // The flags word packs focus as bit 2, hover as bit 1 and press as bit 4;
                        // a value of 5 means hovered and pressed but not focused.
                        val focused = (listeners.state.flags() and 2) != 0
                        val hovered = (listeners.state.flags() and 1) != 0
                        val pressed = (listeners.state.flags() and 4) != 0
                        val colorRefreshKeys = arrayOf<Any?>(
                            focused,
                            hovered,
                            pressed,
                            linkAnnotation.styles()?.baseStyle,
                            linkAnnotation.styles()?.focusedStyle,
                            linkAnnotation.styles()?.hoveredStyle,
                            linkAnnotation.styles()?.pressedStyle,
                        )
                        val updateChanged = restartComposer.changedInstance(this) or restartComposer.changed(link)
                        var updaterSlot = restartComposer.rememberedValue()
                        if (updateChanged || updaterSlot === empty) {
                            updaterSlot = LinkStyleUpdater(this, link, listeners)
                            restartComposer.updateRememberedValue(updaterSlot)
                        }
                        // The change bits for this annotator, 2 or 4 in the local mask, are
                        // shifted into the 0x180 slot the effect checks for its receiver; 4
                        // becomes 256 (changed) and 2 becomes 128 (unchanged).
                        LinkStyleEffect(
                            colorRefreshKeys,
                            updaterSlot as Function1<LinkStyleScope, Unit>,
                            restartComposer,
                            (dirty shl 6) and 0x380,
                        )
                    } else {
                        // An empty replace group stands in for the styling branch, so the
                        // following endGroup always has a group to close.
                        restartComposer.startReplaceGroup(716130110)
                    }
                    restartComposer.endGroup(false)
                } else {
                    // An empty replace group stands in for a skipped empty range, so the endGroup
                    // that follows still has a group to close.
                    restartComposer.startReplaceGroup(716130110)
                }
                restartComposer.endGroup(false)
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        // A non-null scope means this group can be re-run alone, so it is given a restart block
        // carrying this annotator and the original change flags.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = LinksRestart(this, changed)
        }
    }

    // Registers the style selector while the given keys stay unchanged
    fun LinkStyleEffect(
        keys: Array<Any?>,
        selector: Function1<LinkStyleScope, Unit>,
        composer: UiComposer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-2083052099)
        // When the caller supplied no bits for the selector, 32 marks it changed and 16 unchanged.
        val dirtySelector = if ((changed and 0x30) == 0) {
            (if (restartComposer.changedInstance(selector)) 32 else 16) or changed
        } else {
            changed
        }
        // The receiver uses the 0x180 slot: 256 if this annotator changed, 128 if not; bits
        // already passed in by the caller are kept.
        val dirtyThis = if ((changed and 0x180) == 0) {
            dirtySelector or (if (restartComposer.changedInstance(this)) 256 else 128)
        } else {
            dirtySelector
        }
        // The keys array has a variable length, so its size and each element are compared inside a
        // movable group keyed on that size; any change sets bit 4.
        restartComposer.startMovableGroup(-358306546, keys.size)
        var dirty = dirtyThis or (if (restartComposer.changedInt(keys.size)) 4 else 0)
        for (key in keys) {
            dirty = dirty or (if (restartComposer.changedInstance(key)) 4 else 0)
        }
        restartComposer.endGroup(false)
        // If no key changed and the caller gave no key bits, bit 2 marks the keys as unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or 2
        }
        // 146 is 2 + 16 + 128, the unchanged bits for the keys, the selector and the receiver;
        // only when all three hold, and skipping is allowed, is the effect skipped.
        if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The effect keys are the selector followed by every element of keys, so a change in
            // either disposes the old registration and registers again.
            val saver = ValueHolder6(2)
            saver.add(selector)
            saver.addSpread(keys)

            val restored = saver.items
            val array = restored.toArray(arrayOfNulls<Any>(restored.size))

            // A value of 32 in the 0x70 bits means the selector changed, so the registration
            // action is rebuilt along with a changed receiver.
            val effectChanged = restartComposer.changedInstance(this) or ((dirty and 0x70) == 32)
            var effectSlot = restartComposer.rememberedValue()
            if (effectChanged || effectSlot === UiComposer.Slots.EMPTY) {
                effectSlot = ListenerRegistrationLambda(2, this, selector)
                restartComposer.updateRememberedValue(effectSlot)
            }
            // The disposable effect runs the registration when the key array changes and disposes
            // the previous one first, so at most one registration per call site is live.
            Effects.disposable(array, effectSlot as Function1<*, *>, restartComposer)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = StyleEffectRestart(this, keys, selector, changed)
        }
    }

    companion object {
        /**
         * Clips a link range to the text that was laid out: with the last line ending at index 40,
         * a range 30 to 55 becomes 30 to 40, and a range starting at 45 gives null.
         */
        @JvmStatic
        fun clipToLastLine(
            range: AnnotatedString.SpanRange,
            layout: ComposedState,
        ): AnnotatedString.SpanRange? {
            val paragraphs = layout.paragraphs
            val lastComposedIndex = paragraphs.lineEnd(paragraphs.lineCount - 1, false)
            return if (range.start < lastComposedIndex) {
                range.copy(end = kotlin.math.min(range.end, lastComposedIndex))
            } else null
        }
    }

    /**
     * Each annotation is passed through spanMapper, which may turn it into several ranges or none;
     * the results keep their item, start, end and tag and stay in source order.
     */
    init {
        val spanMapper = MessageListMapper(2)
        val builder = AnnotatedString.Builder(text)
        val annotations = builder.annotations
        val flattened = ArrayList<AnnotatedString.Builder.MutableRange>(annotations.size)
        val size = annotations.size
        for (i in 0 until size) {
            val annotation = annotations[i] as AnnotatedString.Builder.MutableRange
            // Every result of the mapper is cast to a span range, so each element it returns must
            // be one.
            val ranges = spanMapper.invoke(annotation.toRange(Int.MIN_VALUE)) as List<*>
            val converted = ArrayList<AnnotatedString.Builder.MutableRange>(ranges.size)
            val rangeCount = ranges.size
            for (j in 0 until rangeCount) {
                val range = ranges[j] as AnnotatedString.SpanRange
                converted.add(AnnotatedString.Builder.MutableRange(range.item, range.start, range.end, range.tag))
            }
            flattened.addAll(converted)
        }
        // The builder's list is cleared only after every flattened range has been collected from
        // it, then refilled, so the stored text carries only flattened ranges.
        annotations.clear()
        annotations.addAll(flattened)

        this.annotatedText = builder.toAnnotatedString()
    }
}
