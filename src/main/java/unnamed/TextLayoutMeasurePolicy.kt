/*
 * Measure policy for a text layout node. a returns an intrinsic size from the delegate's cached
 * paragraph intrinsics. d either reuses the previous layout result, when every input and the
 * relevant constraint parts match, or builds a new paragraph with esc. When the result changes, d
 * publishes it to layoutInput, invokes onTextLayout and calls zd4.f. It then returns the packed
 * size with two alignment entries. textDelegate.a(layoutDirection) must run before textDelegate.j
 * is read, or j may be null and StateChecks.fail is reached.
 */
package unnamed

class TextLayoutMeasurePolicy(
    val layoutInput: yua,
    val onTextLayout: (fqk) -> Unit,
    val textStyle: zok,
    val fontFamilyResolver: l5e,
    val density: ek5,
    val maxLines: Int
) : s0c {
    /**
     * Sets the layout direction first so that j holds intrinsics. If j is still null, this reports
     * through StateChecks.fail and returns 0.
     */
    override fun a(po: po9, list: List<oo9>, height: Int): Int {
        this.layoutInput.a.a(po.layoutDirection)
        val intrinsics = this.layoutInput.a.j
        if (intrinsics != null) {
            return jkk.a(intrinsics.b())
        }
        StateChecks.fail("layoutIntrinsics must be called first")
        return 0
    }

    override fun d(measurable: u0c, measurables: List<r0c>, Constraints: Long): t0c? {
        // Switches the current snapshot with unj.a.b around the read of layoutInput.d(). The
        // finally block hands the original snapshot and its read observer back to unj.a.d, so they
        // are restored even if d() throws.
        val currentSnapshot = unj.a.a()
        var function1Observer: ((Any) -> Unit)? = null
        if (currentSnapshot != null) function1Observer = currentSnapshot.e()
        val snapshot = unj.a.b(currentSnapshot)
        val baseTextFieldDecorator = try { this.layoutInput.d() }
          finally { unj.a.d(currentSnapshot, snapshot, function1Observer) }
        // Holds the previous layout result, or null when there is none yet, which forces a fresh
        // layout.
        val wordBoundary = baseTextFieldDecorator?.a
        val textDelegate = this.layoutInput.a
        val layoutDirection = measurable.layoutDirection
        // originalText holds an int that is compared with 2. Together with compatField, it decides
        // whether the height-related constraint parts must also match for reuse.
        val originalText = textDelegate.f
        val compatField = textDelegate.e
        val maxLines = textDelegate.c
        val layoutResult = run layout@{
            // Reuse the previous layout when its input still matches the current one
            if (wordBoundary != null) {
                val annotatedString = wordBoundary.b
                val previousInput = wordBoundary.a
                val function1 = textDelegate.a
                val style = textDelegate.b
                val placeholders = textDelegate.i
                val layoutDensity = textDelegate.g
                val resolver = textDelegate.h
                // Reuse is skipped whenever annotatedString.a.a() returns true.
                if (!annotatedString.a.a()) {
                    val previousText = previousInput.a
                    val unSpecified = previousInput.j
                    if (previousText == function1) {
                        if (previousInput.b.c(style)) {
                            if (previousInput.c == placeholders
                                && previousInput.d == maxLines
                                && previousInput.e == compatField
                                && previousInput.f == originalText
                            ) if (previousInput.g == layoutDensity)
                                // b84.j must always match. b84.h and b84.g must also match unless
                                // compatField is false and originalText is not 2. For example,
                                // compatField false with originalText 2 requires both to match.
                                if (previousInput.h == layoutDirection
                                    && previousInput.i == resolver
                                    && b84.j(Constraints) == b84.j(unSpecified)
                                    && (!compatField && originalText != 2 || b84.h(Constraints) == b84.h(
                                        unSpecified
                                    ) && b84.g(Constraints) == b84.g(unSpecified))
                                ) {
                                    val fontFamilyResolver = previousInput.a
                                    val density = textDelegate.b
                                    val charStart = previousInput.c
                                    val regular = previousInput.d
                                    val maxTextAuxiliaryView = previousInput.e
                                    val anchorInfo = previousInput.f
                                    val measureCallback = previousInput.g
                                    val previousDirection = previousInput.h
                                    val overrideConstraints = previousInput.i
                                    // Rebuilds the input record with the new Constraints and takes
                                    // the other fields from the previous input. The style comes
                                    // from textDelegate.b, because previousInput.b passed only the
                                    // c check, not equality.
                                    val baselinesCacheValid = eqk(
                                        fontFamilyResolver,
                                        density,
                                        charStart,
                                        regular,
                                        maxTextAuxiliaryView,
                                        anchorInfo,
                                        measureCallback,
                                        previousDirection,
                                        overrideConstraints,
                                        Constraints
                                    )
                                    // Packs the previous paragraph size as jkk.a(d) in the high 32
                                    // bits and jkk.a(e) in the low 32, then f84.d fits the packed
                                    // value to Constraints. For example, 100 and 40 pack to (100
                                    // shl 32) or 40.
                                    val ceilToInt = jkk.a(annotatedString.d)
                                    val intValue = jkk.a(annotatedString.e)
                                    val measuredSize = f84.d(
                                        Constraints,
                                        (intValue.toLong() and 0xFFFFFFFFL) or (ceilToInt.toLong() shl 32)
                                    )
                                    return@layout fqk(baselinesCacheValid, annotatedString, measuredSize)
                                }
                        }
                    }
                }
            }
            textDelegate.a(layoutDirection)
            val state3 = b84.j(Constraints)
            // Sets the paragraph's upper width bound. It is Int.MAX_VALUE when compatField is
            // false and originalText is not 2, or when b84.d(Constraints) is false, and
            // b84.h(Constraints) otherwise.
            var aspectRatio = if (!compatField && originalText != 2 || !b84.d(Constraints)) Int.MAX_VALUE
              else b84.h(Constraints)
            // When compatField is false and originalText is 2, layout is forced to a single line
            // regardless of the delegate's maxLines.
            val effectiveMaxLines = if (!compatField && originalText == 2) 1 else maxLines
            // If the lower bound differs from the upper bound, the intrinsic value is clamped
            // between them. For example, bounds 0 and 200 with an intrinsic of 250 give 200.
            if (state3 != aspectRatio) {
                val intrinsics = textDelegate.j
                if (intrinsics == null) {
                    StateChecks.fail("layoutIntrinsics must be called first")
                    return null
                }
                aspectRatio = jkk.a(intrinsics.b()).coerceIn(
                    state3,
                    aspectRatio
                )
            }
            val paragraphIntrinsics = textDelegate.j
            if (paragraphIntrinsics == null) {
                StateChecks.fail("layoutIntrinsics must be called first")
                return null
            }
            // b84.a.b receives 0, aspectRatio, 0 and b84.g(Constraints), so esc lays out within
            // the chosen width bound.
            val orientation =
                b84.a.b(0, aspectRatio, 0, b84.g(Constraints))
            val overflow = textDelegate.f
            val paragraph = esc(
                paragraphIntrinsics,
                orientation,
                effectiveMaxLines,
                overflow
            )
            // Uses the same packing as the reuse path, with width in the high 32 bits and height
            // in the low 32, fitted to Constraints by f84.d.
            val ceilToInt = f84.d(
                Constraints,
                (jkk.a(paragraph.d).toLong() shl 32) or
                    (jkk.a(paragraph.e).toLong() and 0xFFFFFFFFL)
            )
            val function1 = textDelegate.a
            val style = textDelegate.b
            val placeholders = textDelegate.i
            val maxLines = textDelegate.c
            val compatField = textDelegate.e
            val originalText = textDelegate.f
            val matchedString = textDelegate.g
            val matchFontCollectionConversion = textDelegate.h
            // Records every input used for this layout plus the original Constraints, so the next
            // d call can compare against them.
            val compatField2 = eqk(
                function1,
                style,
                placeholders,
                maxLines,
                compatField,
                originalText,
                matchedString,
                layoutDirection,
                matchFontCollectionConversion,
                Constraints
            )
            return@layout fqk(compatField2, paragraph, ceilToInt)
        }
        var intValue2 = 0
        // Unpacks layoutResult.c: the high 32 bits become the width and the low 32 bits become
        // intValue.
        val intValue3 = layoutResult.c
        val width = (intValue3 shr 32).toInt()
        val intValue = (intValue3 and 0xFFFFFFFFL).toInt()
        // Uses equals, so the publishing side effects below run only when the result differs from
        // the previous one.
        if (wordBoundary != layoutResult) {
            val coordinates = baseTextFieldDecorator?.c
            val newProxy = gqk(coordinates, layoutResult)
            // The new gqk carries over the previous decorator's c, which is null when there was no
            // decorator.
            this.layoutInput.i.setValue(newProxy)
            this.layoutInput.p = false
            this.onTextLayout.invoke(layoutResult)
            zd4.f(this.layoutInput, this.textStyle, this.fontFamilyResolver)
        }
        // Checks this policy's own maxLines, not the delegate's. Only a value of 1 takes
        // layoutResult.b.b(0); otherwise 0 is converted.
        if (this.maxLines == 1) intValue2 = jkk.a(layoutResult.b.b(0))
        val dp = this.density.i1(intValue2)
        // Converts the value to dp through density.i1 and stores it in layoutInput.g wrapped in
        // ex5.
        this.layoutInput.g.setValue(ex5(dp))
        // Reports the width, the height and two alignment entries holding the rounded d and e of
        // the result.
        return measurable.W0(
            width,
            intValue,
            mapOf(td.a_4 to Math.round(layoutResult.d), td.b_3 to Math.round(layoutResult.e)),
            td4(0)
        )
    }
}
