/*
 * Stores every argument of a RenderContent call so the call can be repeated later with a composer.
 * Invoke passes the stored values through unchanged except for the two flag ints, which go through
 * nr.a.
 */
package unnamed

internal class RenderLambda(
    private val modifier: boc,
    private val style: ContentStyle,
    private val firstColor: Long,
    private val secondColor: Long,
    private val thirdColor: Long,
    private val content: Function2<rx3, Int, Unit>,
    private val textStyle: TextStyle3,
    private val arrangement: y50.e,
    private val firstSlot: SlotContent,
    private val secondSlot: SlotContent,
    private val changed: Int,
    private val defaults: Int
) : Function2<rx3, Int, Unit> {

    override fun invoke(composer: rx3, ignored: Int) {
        // changed or 1 sets the lowest bit, so 6 becomes 7 before nr.a; the incoming Int argument
        // is ignored.
        val changedFlags = nr.a(changed or 1)
        val defaultFlags = nr.a(defaults)
        RenderContent(
            modifier,
            style,
            firstColor,
            secondColor,
            thirdColor,
            content,
            textStyle,
            arrangement,
            firstSlot,
            secondSlot,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
