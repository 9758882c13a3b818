/*
 * Supplies a content lambda that draws a close icon. The vector image is built on first use and
 * stored in CloseIcon.cached, so later calls reuse it.
 */
package unnamed

object CloseIconComposables {
    @JvmField
    val closeIconContent = ComposableLambdaHolder(-505750804, false, { composer: UiComposer, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            var closeIcon = CloseIcon.cached
            if (closeIcon == null) {
                val builder = VectorImage.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                // Default fill type is read but not applied to the path.
                val fillType = VectorDefaults.fillType
                val fill = SolidFill(Colors.black)
                // The path traces two diagonal bars, from (5, 5) to (19, 19) and from (19, 5) to
                // (5, 19), which cross at (12, 12).
                val path = VectorPathBuilder()
                path.moveTo(19.0f, 6.41f)
                path.lineTo(17.59f, 5.0f)
                path.lineTo(12.0f, 10.59f)
                path.lineTo(6.41f, 5.0f)
                path.lineTo(5.0f, 6.41f)
                path.lineTo(10.59f, 12.0f)
                path.lineTo(5.0f, 17.59f)
                path.lineTo(6.41f, 19.0f)
                path.lineTo(12.0f, 13.41f)
                path.lineTo(17.59f, 19.0f)
                path.lineTo(19.0f, 17.59f)
                path.lineTo(13.41f, 12.0f)
                path.close()
                VectorImage.Builder.addPath(builder, path.nodes, fill)
                closeIcon = builder.build()
                CloseIcon.cached = closeIcon
            }
            // The cached image is drawn with a string resource that is looked up through the
            // composer.
            VectorIcon(closeIcon, resourceString(2132017691, composer), null, 0L, composer, 0, 12)
        }
    })
}
