/*
 * Declares an abstract node type that adds no members to AnnotatedKotlinType.
 */
package unnamed

abstract class BaseNode : AnnotatedKotlinType()
