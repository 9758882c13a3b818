/*
 * Draws node content through a reusable RenderNode, with Android EdgeEffect overscroll effects
 * recorded beneath it. On each draw, onItemChanged pushes the size to the OverscrollController and
 * falls back to plain drawing for empty sizes, software canvases or idle effects. Otherwise it
 * enlarges the node along one axis, records each edge's effect and its negation at a fixed
 * rotation, then records the content shifted by the same margin. Stretched effects feed the
 * controller's packed displacement into the matching negation, and still-animating effects make
 * the controller invalidate.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RenderNode
import android.os.Build
import android.widget.EdgeEffect

/**
 * EdgeEffect 繪製修飾器實現。
 *
 * Android EdgeEffect 是邊緣回彈效果，用於列表滾動到邊緣時的視覺反饋。
 * 此類別使用 RenderNode 繪製，並支援水平和垂直方向的邊緣效果。
 *
 * @property stretchState 彈性狀態管理
 * @property edgeEffects EdgeEffect 集合
 *
 */
class EdgeEffectDrawable(
    target: DelegatedNode,
    val stretchState: OverscrollController,
    val edgeEffects: EdgeEffectHolder,
) : NodeDelegator(), BargainCallback {

    init {
        delegateTo(target)
    }

    /**
     * Cached across frames; it is created on first use by getOrCreateRenderNode and never cleared
     * in this class.
     */
    var renderNode: RenderNode? = null

    /** 獲取或建立 RenderNode（Android 硬體加速繪製節點） */
    fun getOrCreateRenderNode(): RenderNode {
        return renderNode ?: RenderNodeFactory.create().also { renderNode = it }
    }

    /** 繪製方法 */
    override fun onItemChanged(drawScope: NodeDrawScope) {
        val canvasDrawScope = drawScope.canvasDrawScope
        val size = canvasDrawScope.size
        // The controller receives the current size before any early return, so it stays up to date
        // even when no effect is drawn.
        stretchState.updateSize(size)
        val canvasW900 = canvasDrawScope.drawContext.canvas
        val canvas = CanvasUtils2.canvasOf(canvasW900)
        // 讀取重繪訊號以便在其變化時重新繪製
        stretchState.redrawSignal.value

        // 防禦性檢查：需要有實際的繪製尺寸
        if (PackedSize.isEmpty(canvasDrawScope.size)) {
            drawScope.drawContent()
            return
        }

        // 防禦性檢查：只在硬體加速 Canvas 上使用此修改器
        if (!canvas.isHardwareAccelerated) {
            // 結束所有已存在的 EdgeEffect，並直接繪製內容
            edgeEffects.verticalStart?.finish()
            edgeEffects.verticalEnd?.finish()
            edgeEffects.horizontalStart?.finish()
            edgeEffects.horizontalEnd?.finish()
            edgeEffects.verticalStartNegation?.finish()
            edgeEffects.verticalEndNegation?.finish()
            edgeEffects.horizontalStartNegation?.finish()
            edgeEffects.horizontalEndNegation?.finish()
            drawScope.drawContent()
            return
        }

        // Margin in pixels added on each side of the enlarged axis; toPx converts the 30 using the
        // draw scope.
        val containerSize = drawScope.toPx(30f)
        // 上下邊緣是否需要繪製
        val pullHorizontal = EdgeEffectHolder.isAnimating(edgeEffects.verticalStart) ||
            EdgeEffectHolder.isStretched(edgeEffects.verticalStartNegation) ||
            EdgeEffectHolder.isAnimating(edgeEffects.verticalEnd) ||
            EdgeEffectHolder.isStretched(edgeEffects.verticalEndNegation)
        // 左右邊緣是否需要繪製
        val pullVertical = EdgeEffectHolder.isAnimating(edgeEffects.horizontalStart) ||
            EdgeEffectHolder.isStretched(edgeEffects.horizontalStartNegation) ||
            EdgeEffectHolder.isAnimating(edgeEffects.horizontalEnd) ||
            EdgeEffectHolder.isStretched(edgeEffects.horizontalEndNegation)

        // 重新設定 render node 的大小，並縮放以適應邊距
        when {
            // Both axes have effects, so the node matches the canvas and both offsets below become
            // 0, so nothing is shifted.
            pullHorizontal && pullVertical -> RenderNodeBounds.setSize(
                getOrCreateRenderNode(),
                canvas.width,
                canvas.height,
            )
            // Only top or bottom effects are active, so the node is widened by the margin on both
            // sides. For example, a 1080 px canvas with a 30 px margin gives 1140 px, and the
            // content is later shifted right by 30.
            pullHorizontal -> {
                RenderNodeBounds.setSize(
                    getOrCreateRenderNode(),
                    canvas.width + 2 * PixelMath.toIntPx(containerSize),
                    canvas.height,
                )
            }
            // Only left or right effects are active, so the node is made taller in the same way
            // and the content is shifted down.
            pullVertical -> {
                RenderNodeBounds.setSize(
                    getOrCreateRenderNode(),
                    canvas.width,
                    canvas.height + 2 * PixelMath.toIntPx(containerSize),
                )
            }
            else -> {
                // No effect is active, so the render node is not touched this frame.
                drawScope.drawContent()
                return
            }
        }

        // Effects are recorded before the content, so the content is painted over them inside the
        // node.
        val polylineCanvas = getOrCreateRenderNode().beginRecording()
        // Collects EdgeEffect.draw results; true means an effect's animation needs further frames.
        var invalidate = false

        if (EdgeEffectHolder.isStretched(edgeEffects.horizontalStartNegation)) {
            // Reuses the holder's negation effect or creates and stores one, so later frames find
            // the same instance.
            val negation = edgeEffects.horizontalStartNegation
                ?: edgeEffects.createEdgeEffect(ScrollOrientation.Horizontal)
                    .also { edgeEffects.horizontalStartNegation = it }
            drawEdgeEffect(90f, negation, polylineCanvas)
            // Finishing right after the draw means a negation is shown only in the frame in which
            // it was found stretched.
            negation.finish()
        }
        if (EdgeEffectHolder.isAnimating(edgeEffects.horizontalStart)) {
            val effect = edgeEffects.getOrCreateHorizontalStart()
            // The draw comes first in the OR, so it still runs when invalidate is already true.
            invalidate = drawEdgeEffect(270f, effect, polylineCanvas) || invalidate
            if (EdgeEffectHolder.isStretched(edgeEffects.horizontalStart)) {
                // stretchState.displacement() packs two floats in a Long, and this edge reads the
                // low 32 bits; for example, a low half of 0.25 gives an offset of 0.75 below.
                val displacementY = Float.fromBits(
                    (stretchState.displacement() and 0xFFFFFFFFL).toInt(),
                )
                val negation = edgeEffects.horizontalStartNegation
                    ?: edgeEffects.createEdgeEffect(ScrollOrientation.Horizontal)
                        .also { edgeEffects.horizontalStartNegation = it }
                val sdkInt = Build.VERSION.SDK_INT
                // EdgeEffect.getDistance exists only from API 31, so older versions pull with a
                // delta of 0.
                val prevDistance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f
                val offset = 1f - displacementY
                if (sdkInt >= 31) {
                    // The negation block for this edge already ran above, so this pull is first
                    // drawn on a later frame.
                    EdgeEffectApi31.onPullDistance(negation, prevDistance, offset)
                } else {
                    negation.onPull(prevDistance, offset)
                }
            }
        }

        if (EdgeEffectHolder.isStretched(edgeEffects.verticalStartNegation)) {
            val negation = edgeEffects.verticalStartNegation
                ?: edgeEffects.createEdgeEffect(ScrollOrientation.Vertical)
                    .also { edgeEffects.verticalStartNegation = it }
            drawEdgeEffect(180f, negation, polylineCanvas)
            negation.finish()
        }
        if (EdgeEffectHolder.isAnimating(edgeEffects.verticalStart)) {
            val effect = edgeEffects.getOrCreateVerticalStart()
            invalidate = drawEdgeEffect(0f, effect, polylineCanvas) || invalidate
            if (EdgeEffectHolder.isStretched(edgeEffects.verticalStart)) {
                // For the top edge, the high 32 bits are used directly as the offset, without the
                // 1 - x flip.
                val offset = Float.fromBits(
                    (stretchState.displacement() shr 32).toInt(),
                )
                val negation = edgeEffects.verticalStartNegation
                    ?: edgeEffects.createEdgeEffect(ScrollOrientation.Vertical)
                        .also { edgeEffects.verticalStartNegation = it }
                val sdkInt = Build.VERSION.SDK_INT
                val prevDistance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, prevDistance, offset)
                } else {
                    negation.onPull(prevDistance, offset)
                }
            }
        }

        if (EdgeEffectHolder.isStretched(edgeEffects.horizontalEndNegation)) {
            val negation = edgeEffects.horizontalEndNegation
                ?: edgeEffects.createEdgeEffect(ScrollOrientation.Horizontal)
                    .also { edgeEffects.horizontalEndNegation = it }
            drawEdgeEffect(270f, negation, polylineCanvas)
            negation.finish()
        }
        if (EdgeEffectHolder.isAnimating(edgeEffects.horizontalEnd)) {
            val effect = edgeEffects.getOrCreateHorizontalEnd()
            invalidate = drawEdgeEffect(90f, effect, polylineCanvas) || invalidate
            if (EdgeEffectHolder.isStretched(edgeEffects.horizontalEnd)) {
                // For the right edge, the low 32 bits are used directly, while the left edge used
                // 1 minus them.
                val offset = Float.fromBits(
                    (stretchState.displacement() and 0xFFFFFFFFL).toInt(),
                )
                val negation = edgeEffects.horizontalEndNegation
                    ?: edgeEffects.createEdgeEffect(ScrollOrientation.Horizontal)
                        .also { edgeEffects.horizontalEndNegation = it }
                val sdkInt = Build.VERSION.SDK_INT
                val prevDistance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, prevDistance, offset)
                } else {
                    negation.onPull(prevDistance, offset)
                }
            }
        }

        if (EdgeEffectHolder.isStretched(edgeEffects.verticalEndNegation)) {
            val negation = edgeEffects.verticalEndNegation
                ?: edgeEffects.createEdgeEffect(ScrollOrientation.Vertical)
                    .also { edgeEffects.verticalEndNegation = it }
            drawEdgeEffect(0f, negation, polylineCanvas)
            negation.finish()
        }
        if (EdgeEffectHolder.isAnimating(edgeEffects.verticalEnd)) {
            val effect = edgeEffects.getOrCreateVerticalEnd()
            invalidate = drawEdgeEffect(180f, effect, polylineCanvas) || invalidate
            if (EdgeEffectHolder.isStretched(edgeEffects.verticalEnd)) {
                // The bottom edge reads the high 32 bits and, like the left edge, flips them to 1
                // minus the value.
                val displacementX = Float.fromBits(
                    (stretchState.displacement() shr 32).toInt(),
                )
                val negation = edgeEffects.verticalEndNegation
                    ?: edgeEffects.createEdgeEffect(ScrollOrientation.Vertical)
                        .also { edgeEffects.verticalEndNegation = it }
                val sdkInt = Build.VERSION.SDK_INT
                val prevDistance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f
                val offset = 1f - displacementX
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, prevDistance, offset)
                } else {
                    negation.onPull(prevDistance, offset)
                }
            }
        }

        if (invalidate) {
            stretchState.invalidateOverscroll()
        }

        // verticalOffset is passed as the x translation and horizontalOffset as the y translation;
        // each equals the margin only on the axis that was enlarged.
        val verticalOffset = if (pullVertical) 0f else containerSize
        val horizontalOffset = if (pullHorizontal) 0f else containerSize

        val layoutDirection = drawScope.layoutDirection
        // Wraps the recording canvas so Compose drawing in drawContent lands in the render node.
        val polylineCanvasW900 = Canvas2().also { it.internalCanvas = polylineCanvas }
        val drawSize = canvasDrawScope.size
        val density = canvasDrawScope.drawContext.density
        val previousLayoutDirection = canvasDrawScope.drawContext.layoutDirection
        val previousCanvas = canvasDrawScope.drawContext.canvas
        val previousSize = canvasDrawScope.drawContext.size
        val previousGraphicsLayer = canvasDrawScope.drawContext.sizeCache

        // Redirects the shared draw context to the recording canvas, with sizeCache cleared while
        // it is redirected.
        canvasDrawScope.drawContext.apply {
            this.density = drawScope
            this.layoutDirection = layoutDirection
            this.canvas = polylineCanvasW900
            this.size = drawSize
            this.sizeCache = null
        }

        polylineCanvasW900.save()

        try {
            // The inner finally undoes the translation even if drawContent throws, before the
            // outer one restores the canvas and the context.
            canvasDrawScope.drawContext.paramsHolder.translate(verticalOffset, horizontalOffset)
            try {
                drawScope.drawContent()
            } finally {
                canvasDrawScope.drawContext.paramsHolder.translate(-verticalOffset, -horizontalOffset)
            }
        } finally {
            polylineCanvasW900.restore()
            canvasDrawScope.drawContext.apply {
                this.density = density
                this.layoutDirection = previousLayoutDirection
                this.canvas = previousCanvas
                this.size = previousSize
                this.sizeCache = previousGraphicsLayer
            }
        }

        // Recording has to end before the node can be drawn onto the platform canvas.
        getOrCreateRenderNode().endRecording()
        with(canvas) {
            val count = save()
            // Negative offsets cancel the shift applied during recording, so the content lines up
            // with the original bounds while the extra margin extends past them.
            translate(-verticalOffset, -horizontalOffset)
            drawRenderNode(getOrCreateRenderNode())
            restoreToCount(count)
        }
    }

    companion object {
        /** 繪製 EdgeEffect 的輔助函式 */
        @JvmStatic
        fun drawEdgeEffect(
            rotation: Float,
            edgeEffect: EdgeEffect,
            canvas: Canvas,
        ): Boolean {
            // A zero rotation skips the save. Otherwise the canvas is rotated about its origin and
            // restored to the saved count, and the effect's draw result is returned in both cases.
            if (rotation == 0.0f) return edgeEffect.draw(canvas)
            val restoreCount = canvas.save()
            canvas.rotate(rotation)
            val invalidate = edgeEffect.draw(canvas)
            canvas.restoreToCount(restoreCount)
            return invalidate
        }
    }
}
