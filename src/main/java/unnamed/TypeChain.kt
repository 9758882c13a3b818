/*
 * Links a scope and its type projections to an optional next chain, forming a list that ends at
 * null.
 */
package unnamed

class TypeChain(val scope: Scope, val items: List<TypeProjection>, val next: TypeChain?)
