/*
 * Supplies the standard style and motion options as shared defaults.
 */
package unnamed

object DefaultValues2 {
    val defaultStyle: StyleOption = StyleOption.standard

    val defaultMotion: MotionOption = MotionOption.standard
}
