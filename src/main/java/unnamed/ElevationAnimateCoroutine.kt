/*
 * Suspends while passing the interaction source to the elevation animatable's a.
 */
package unnamed

suspend fun ElevationAnimateCoroutine(elevationAnimatable: zd7, interactionSource: zm9) {
    elevationAnimatable.a(interactionSource)
}
