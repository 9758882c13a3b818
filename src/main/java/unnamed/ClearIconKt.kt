/*
 * Builds a 24 by 24 black vector icon the first time it is read and caches it for every later
 * read.
 */
package unnamed

/**
 * Stays null until the first access of getClearIcon, which then fills it.
 */
private var clearIcon: VectorGraphic? = null

val getClearIcon: VectorGraphic
    get() {
        val cached = clearIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorGraphicBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
        val defaultNodes: EmptyList = PathNodeDefaults.emptyNodes
        val fill = SolidColor(Color2.Black)
        val pathBuilder = PathDataBuilder()
        // The twelve points trace one closed outline of two diagonal bars. The bars cross at the
        // centre (12, 12) and end about 5 units in from each edge.
        pathBuilder.moveTo(19.0f, 6.41f)
        pathBuilder.lineTo(17.59f, 5.0f)
        pathBuilder.lineTo(12.0f, 10.59f)
        pathBuilder.lineTo(6.41f, 5.0f)
        pathBuilder.lineTo(5.0f, 6.41f)
        pathBuilder.lineTo(10.59f, 12.0f)
        pathBuilder.lineTo(5.0f, 17.59f)
        pathBuilder.lineTo(6.41f, 19.0f)
        pathBuilder.lineTo(12.0f, 13.41f)
        pathBuilder.lineTo(17.59f, 19.0f)
        pathBuilder.lineTo(19.0f, 17.59f)
        pathBuilder.lineTo(13.41f, 12.0f)
        pathBuilder.close()
        VectorGraphicBuilder.addPath(builder, pathBuilder.nodes, fill)
        val graphic = builder.build()
        // The icon is cached only after it has been fully built.
        clearIcon = graphic
        return graphic
    }
