/*
 * Appends a ConfigureNodeElement that carries the given transform to this modifier chain.
 */
package unnamed

fun Modifier2.transformWith(
    transform: (Any?) -> Any?
): Modifier2 = this.then(ConfigureNodeElement(transform))
