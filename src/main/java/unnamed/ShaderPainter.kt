/*
 * Paints with a shader that subclasses create for a given packed size. `applyTo` caches that
 * shader and calls `createShader` again only when no shader is cached or the size changes. An
 * empty size clears the cache, so the paint's shader is set to null.
 */
package unnamed

import android.graphics.Shader

internal abstract class ShaderPainter : Painter() {
    private var cachedShader: ValueHolder7? = null
    // Packed NaN width and height, meaning an unspecified size.
    private var cachedSize = 9205357640488583168L

    final override fun applyTo(alpha: Float, size: Long, paint: AndroidPaint) {
        // On the right-hand side, `cachedShader` still refers to the property; the local variable
        // is only bound after this expression.
        val cachedShader = if (cachedShader == null || !size.isSameSize(cachedSize)) {
            if (size.isEmpty()) {
                cachedShader = null
                cachedSize = 9205357640488583168L
            } else {

                // The existing holder is reused and only its value is replaced.
                cachedShader = cachedShader ?: ValueHolder7()
                cachedShader!!.value = createShader(size)
                cachedShader = cachedShader
                cachedSize = size
            }

            this.cachedShader
        } else {

            this.cachedShader
        }


        // The paint color is pinned to the black constant so that the shader and alpha decide the
        // output. Each paint property is written only when it differs from the current value.
        if (paint.color != ColorConstants.Black) {
            paint.color = ColorConstants.Black
        }

        val shader: Shader? = cachedShader?.value?.let { it as Shader }
        if (paint.shader != shader) {
            paint.shader = shader
        }

        if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
    }

    abstract fun createShader(size: Long): Shader
}
