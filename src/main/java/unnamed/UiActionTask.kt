/*
 * Runs one of three deferred UI actions, picked by kind, against an untyped target and argument.
 * The return value depends on the branch.
 */
package unnamed

import androidx.compose.runtime.State
import com.ralverex.popchillapp.data.models.payment.Provider

class UiActionTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Runs the positioning action under read observation with the "positioner" key and the
            // owner's hide-menu token, then returns the result that the action captured.
            0 -> {
                val owner = this.target as SelectionActionModeCallback
                val injected = argument as TextPositionProvider
                val token = owner.hideMenuHandler
                val action = ResultStoringAction(owner, injected)
                lateinit var result: PositionerResult
                owner.scheduler.observeReads("positioner", token) { result = action() }
                result
            }
            // Hands the provider to the stored callback and returns Unit.
            1 -> {
                val handler = this.target as (Provider) -> Unit
                handler.invoke(argument as Provider)
                Unit
            }
            else -> {
                val navigator = this.target as FieldNavigator
                val anchorOffset = ((argument as State<*>).value as PackedSize).packedValue
                val anchorLineY = navigator.dragPosition()
                // Packed unspecified offset unless a magnifier center is found
                var center = 9205357640488583168L
                if (anchorLineY != null) {
                    val textValue = navigator.transformedText()
                    if (textValue != null && textValue.text.isNotEmpty()) {
                        val handle = navigator.draggingHandle.value
                        if (handle != null) {
                            val granularity = when (handle) {
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
                                    (navigator.fieldValue().packedValue shr 32).toInt()
                                SelectionHandle.SelectionEnd -> navigator.fieldValue().packedValue.toInt()
                            }
                            val mapped = navigator.layoutState?.layoutResult()
                            if (mapped != null) {
                                val resolveTarget = navigator.layoutState?.let { it.textDelegate.text }
                                if (resolveTarget != null) {
                                    // Maps the raw offset into transformed text and clamps it to 0
                                    // through the text length, so the line lookup below stays in
                                    // range.
                                    val mapped2 = navigator.offsetMapping.toTransformed(granularity).coerceIn(
                                        minimumValue = 0,
                                        maximumValue = resolveTarget.text.length,
                                    )
                                    // The drag x is the float stored in the high 32 bits of the
                                    // local position.
                                    val d = Float.fromBits((mapped.toLocal(anchorLineY.packedValue) shr 32).toInt())
                                    val layout = mapped.layout
                                    val paragraphs = layout.paragraphs
                                    val line = paragraphs.lineForOffset(mapped2)
                                    val d2 = layout.lineLeft(line)
                                    val d3 = layout.lineRight(line)
                                    // Clamps x to the line's horizontal span, using min and max
                                    // because lineLeft may exceed lineRight.
                                    val d4 = d.coerceIn(
                                        minimumValue = Math.min(d2, d3),
                                        maximumValue = Math.max(d2, d3),
                                    )
                                    // A center is set when the anchor width is zero or the drag is
                                    // within half the width of the clamped x. With width 100, x
                                    // 260 and line span 0 to 200, x clamps to 200; the gap of 60
                                    // exceeds 50, so the center stays unset.
                                    if (anchorOffset == 0L || !(Math.abs(d - d4) > (anchorOffset shr 32).toInt() / 2)) {
                                        val f = paragraphs.lineTop(line)
                                        // Takes the line's vertical midpoint: top 10 and bottom 30
                                        // give 20.
                                        val centerY = (paragraphs.lineBottom(line) - f) / 2.0f + f
                                        // Packs x into the high 32 bits and y into the low 32
                                        // bits.
                                        center = (d4.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                }
                            }
                        }
                    }
                }
                TextOffset(center)
            }
        }
    }
}
