/*
 * Base for a measured layout element that is placed by packed long coordinates. The measured size
 * and the constraints are each held in a long. Whenever either setter sees a changed value,
 * clampSizeAndCenter recomputes the clamped width and height and an offset that centers the
 * measured content inside them. The PlacementScope helpers pack x into the high 32 bits and y into
 * the low 32 bits, and mirror x for non-Ltr layouts with a non-zero parent width. They then pass
 * the scope's mirrored flag on, add centerOffset and call placeAt or placeWithLayer, which
 * subclasses implement.
 */
package unnamed

abstract class PlaceableBase : Measurable {

    /**
     * Holds the width in the high 32 bits and the height in the low 32 bits, as the getters below
     * and clampSizeAndCenter read it.
     */
    @JvmField
    var measuredSize: Long = 0
    /**
     * Starts as unspecified constraints; this class decodes it only through ConstraintOps.
     */
    @JvmField
    var measurementConstraints: Long =
        LayoutConstants.UnspecifiedConstraints
    /**
     * Clamped width; the mirroring helpers subtract it from parentWidth, so it must be current
     * before placement.
     */
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
    /**
     * Packed like a position, with the x offset in the high word and the y offset in the low word;
     * every place helper adds it to the requested position.
     */
    @JvmField
    var centerOffset: Long = 0

    /**
     * toInt keeps only the low 32 bits, which hold the height.
     */
    open val measuredHeight: Int get() = measuredSize.toInt()

    open val measuredWidth: Int get() = (measuredSize shr 32).toInt()

    // Clamps the measured size into the constraints and stores half the difference as the offset.
    fun clampSizeAndCenter() {
        // A measured width of 100 with constraints from 0 to 80 gives 80, and a measured width of
        // 40 with a minimum of 60 gives 60.
        width = (measuredSize shr 32).toInt().coerceIn(
            minimumValue = ConstraintOps.minWidth(measurementConstraints),
            maximumValue = ConstraintOps.maxWidth(measurementConstraints),
        )
        height = (measuredSize and 0xFFFFFFFF).toInt().coerceIn(
            minimumValue = ConstraintOps.minHeight(measurementConstraints),
            maximumValue = ConstraintOps.maxHeight(measurementConstraints),
        )
        // Each axis stores (clamped − measured) / 2 using long division, which truncates toward
        // zero: width 80 from 100 gives −10, and −11 gives −5. The y half is masked to 32 bits so
        // that a negative value cannot overwrite the x word.
        centerOffset = ((((width - (measuredSize shr 32).toInt()) / 2L) shl 32) or
                (((height - (measuredSize and 0xFFFFFFFF).toInt()) / 2L) and 0xFFFFFFFF))
    }

    fun setMeasuredSize(size: Long) {
        // Unchanged sizes skip the recompute; a changed size always refreshes width, height and
        // centerOffset before returning.
        if (!IntSizeOps.areEqual(measuredSize, size)) {
            measuredSize = size
            clampSizeAndCenter()
        }
    }

    fun setMeasurementConstraints(constraints: Long) {
        // The same rule applies as for the size: only a change recomputes the clamped values.
        if (!ConstraintOps.areEqual(measurementConstraints, constraints)) {
            measurementConstraints = constraints
            clampSizeAndCenter()
        }
    }

    open fun placeWithLayer(position: Long, zIndex: Float, layer: GraphicsLayer?) {
        // The base implementation ignores the layer and places with a null layer block.
        placeAt(position, zIndex, null)
    }

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?)

    abstract class PlacementScope : DensityConverter {

        // prepareForPlacement passes this flag to placeables that support it before each
        // placement.
        @JvmField
        var mirrored = false

        abstract val layoutDirection: ImageSource

        abstract val parentWidth: Int

        // Density and font scale both return 1 unless a subclass overrides them.
        override val density: Float get() = 1.0f

        override val fontScale: Float get() = 1.0f

        // Returns NaN for every alignment line unless a subclass overrides it.
        open fun toPx(line: LayoutLine): Float = Float.NaN

        companion object {
            @JvmStatic
            fun PlacementScope.prepareForPlacement(placeable: PlaceableBase) {
                // Only PlaceableWithLayer instances receive the flag; other placeables are placed
                // without it.
                if (placeable is PlaceableWithLayer) {
                    placeable.setMirrored(mirrored)
                }
            }

            @JvmStatic
            fun PlacementScope.placeRelative(
                placeable: PlaceableBase,
                x: Int,
                y: Int,
                layerBlock: GraphicsLayerScope.() -> Unit =
                    LayoutConstants.NoLayer
            ) {
                prepareForPlacement(placeable)
                // In a right-to-left layout with a known parent width, x is mirrored against the parent.
                val placedX = if (layoutDirection != ImageSource.Ltr && parentWidth != 0) parentWidth - placeable.width - x else x
                // x goes in the high word, and y goes in the low word, masked so that a negative y
                // cannot overwrite x. For example, with parentWidth 300, placeable width 50 and x
                // 20 in a non-Ltr scope, placedX is 230.
                placeable.placeAt(
                    position = IntOffsetOps.plus((y.toLong() and 0xFFFFFFFF) or (placedX.toLong() shl 32), placeable.centerOffset),
                    zIndex = 0f,
                    layerBlock = layerBlock
                )
            }

            @JvmStatic
            fun PlacementScope.placeRelative(placeable: PlaceableBase, position: Long) {
                prepareForPlacement(placeable)
                // The same mirroring on a packed position: the y word is kept, and x becomes
                // parentWidth − width − x.
                val placedPosition = if (layoutDirection != ImageSource.Ltr && parentWidth != 0) (position and 0xFFFFFFFF) or
                        ((parentWidth - placeable.width - (position shr 32).toInt()).toLong() shl 32) else position
                placeable.placeAt(
                    position = IntOffsetOps.plus(placedPosition, placeable.centerOffset),
                    zIndex = 0f,
                    layerBlock = LayoutConstants.NoLayer
                )
            }

            @JvmStatic
            fun PlacementScope.place(
                placeable: PlaceableBase,
                x: Int,
                y: Int,
            ) {
                prepareForPlacement(placeable)
                // There is no mirroring here, and the layer block is null, whereas placeRelative
                // passes NoLayer.
                placeable.placeAt(
                    position = IntOffsetOps.plus((y.toLong() and 0xFFFFFFFF) or (x.toLong() shl 32), placeable.centerOffset),
                    zIndex = 0f,
                    layerBlock = null
                )
            }

            @JvmStatic
            fun PlacementScope.place(placeable: PlaceableBase, position: Long) {
                prepareForPlacement(placeable)
                // Apart from adding centerOffset, the position is used as given.
                placeable.placeAt(
                    position = IntOffsetOps.plus(position, placeable.centerOffset),
                    zIndex = 0f,
                    layerBlock = null
                )
            }

            // In a right-to-left layout with a known parent width, x is mirrored against the parent.
            @JvmStatic
            fun PlacementScope.placeAutoMirrored(
                placeable: PlaceableBase,
                x: Int,
                y: Int,
            ) {
                val position = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
                if (layoutDirection != ImageSource.Ltr && parentWidth != 0) {
                    // The low word is rebuilt from the packed position so that y passes through
                    // unchanged while only x is replaced.
                    val mirroredPosition = ((parentWidth - placeable.width - (position shr 32).toInt()).toLong() shl 32) or
                            ((position and 0xFFFFFFFF).toInt().toLong() and 0xFFFFFFFF)
                    prepareForPlacement(placeable)
                    placeable.placeAt(IntOffsetOps.plus(mirroredPosition, placeable.centerOffset), 0f, null)
                    return
                }
                prepareForPlacement(placeable)
                placeable.placeAt(IntOffsetOps.plus(position, placeable.centerOffset), 0f, null)
            }

            @JvmStatic
            fun PlacementScope.placeAutoMirroredWithLayer(
                placeable: PlaceableBase,
                x: Int,
                y: Int,
            ) {
                // The flow is the same as in placeAutoMirrored, except that the NoLayer block is
                // passed instead of null.
                val layerBlock = LayoutConstants.NoLayer
                val position = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
                if (layoutDirection != ImageSource.Ltr && parentWidth != 0) {
                    val mirroredPosition = ((parentWidth - placeable.width - (position shr 32).toInt()).toLong() shl 32) or
                            ((position and 0xFFFFFFFF).toInt().toLong() and 0xFFFFFFFF)
                    prepareForPlacement(placeable)
                    placeable.placeAt(IntOffsetOps.plus(mirroredPosition, placeable.centerOffset), 0f, layerBlock)
                    return
                }
                prepareForPlacement(placeable)
                placeable.placeAt(IntOffsetOps.plus(position, placeable.centerOffset), 0f, layerBlock)
            }

            @JvmStatic
            fun PlacementScope.placeAutoMirroredWithLayer(
                placeable: PlaceableBase,
                position: Long,
            ) {
                val layerBlock = LayoutConstants.NoLayer
                // y is kept from the low word and x is replaced, e.g. 300 − 50 − 20 = 230 for
                // parentWidth 300, width 50 and x 20.
                if (layoutDirection != ImageSource.Ltr && parentWidth != 0) {
                    val mirroredPosition = ((position and 0xFFFFFFFF).toInt().toLong() and 0xFFFFFFFF) or
                            ((parentWidth - placeable.width - (position shr 32).toInt()).toLong() shl 32)
                    prepareForPlacement(placeable)
                    placeable.placeAt(IntOffsetOps.plus(mirroredPosition, placeable.centerOffset), 0f, layerBlock)
                    return
                }
                prepareForPlacement(placeable)
                placeable.placeAt(IntOffsetOps.plus(position, placeable.centerOffset), 0f, layerBlock)
            }

            @JvmStatic
            fun PlacementScope.placeAutoMirroredWithLayer(
                placeable: PlaceableBase,
                position: Long,
                layer: GraphicsLayer?,
            ) {
                // This overload calls placeWithLayer instead of placeAt, so with the base
                // implementation the layer is dropped and a null block is used.
                if (layoutDirection != ImageSource.Ltr && parentWidth != 0) {
                    val mirroredPosition = ((position and 0xFFFFFFFF).toInt().toLong() and 0xFFFFFFFF) or
                            ((parentWidth - placeable.width - (position shr 32).toInt()).toLong() shl 32)
                    prepareForPlacement(placeable)
                    placeable.placeWithLayer(IntOffsetOps.plus(mirroredPosition, placeable.centerOffset), 0f, layer)
                    return
                }
                prepareForPlacement(placeable)
                placeable.placeWithLayer(IntOffsetOps.plus(position, placeable.centerOffset), 0f, layer)
            }
        }
    }
}
