/*
 * Exposes the shared do-nothing Element callback under a top-level name.
 */
package unnamed

val NO_OP: NoOpUnitLambda = NoOpUnitLambda
