/*
 * Function type with seven contravariant inputs and a covariant result. It declares no invoke
 * method.
 */
package unnamed

interface SevenArgFunction<in T1, in T2, in T3, in T4, in T5, in T6, in T7, out R> : Function<R>
