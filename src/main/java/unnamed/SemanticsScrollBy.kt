/*
 * Builds a suspend action on a ScrollTarget that animates from 0 to the offset's axis value,
 * handing each step to ScrollStep.
 */
package unnamed

fun semanticsScrollBy(
    scrollAnimation: ScrollAnimation,
    offset: Long,
    scrollDirection: ScrollDirection,
): suspend ScrollTarget.() -> Unit = {
    val target = scrollAnimation.axisValue(offset)
    animateValue(
        initialValue = 0.0f,
        targetValue = target,
        block = ScrollStep(scrollDirection, scrollAnimation, this),
    )
}
