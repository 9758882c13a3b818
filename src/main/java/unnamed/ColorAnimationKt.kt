/*
 * Animates a color value toward its target by handing animate a color-space-specific vector
 * converter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun animateColor(
    targetValue: ColorValue,
    animationSpec: AnimationSpecification,
    label: String = "ColorAnimation",
): MutableColor {
    // Keyed on the color space, so the converter is rebuilt only when the target's color space
    // changes.
    val convertToVector = remember(targetValue.colorSpace) {
        colorSpaceToVectorConverter(targetValue.colorSpace)
    }
    return animate(
        targetValue = targetValue,
        typeConverter = convertToVector,
        animationSpec = animationSpec,
        label = label,
    )
}
