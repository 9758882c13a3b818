/*
 * Function object forwarding its arguments, fixed segments and false to CalcUtils.calculate.
 */
package unnamed

class StatusMapper(private val segments: Array<Segment2>) : (wgf.a?, Float) -> Any? {
    override fun invoke(size: wgf.a?, measurable: Float): Any? {
        return CalcUtils.calculate(size, false, segments, measurable)
    }
}
