package unnamed

/**
 * Returns this modifier unchanged for a zero [elevation], otherwise applies a layer with it.
 */
fun Modifier2.withElevationShadow(elevation: Float): Modifier2 {
    // At zero elevation the receiver is returned unchanged, so no graphics layer is added.
    if (elevation == 0f) {
        return this
    }
    return graphicsLayerWithMask(this, 0f, elevation, null, 524031)
}
