package unnamed

import android.view.ViewConfiguration

/**
 * Read once at initialisation and shared by every caller.
 */
val scrollFriction = ViewConfiguration.getScrollFriction()

fun rememberDensityHolder(composer: rx3): p45 {
    val density = composer.H(lz3.h_2) as ek5
    val changed = composer.c(density.density)
    var holder = composer.w()
    // Rebuilt when the density value changes or nothing was remembered yet
    if (changed || holder === rx3.a.a) {
        holder = q45(DensityHolder(density))
        // Stores the new holder so later recompositions reuse it.
        composer.p(holder)
    }
    return holder as p45
}
