/*
 * Keeps two values built by di3 from fixed keys, plus one more made during initialization.
 */
package unnamed

object CardStyles {
    val defaultStyle = di3(-1377846040, false, gl3(0))
    val selectedStyle = di3(1107675241, false, hl3(0))

    init {
        di3(1128260152, false, il3())
    }
}
