/*
 * A marker interface that extends Set and adds no members, so every operation comes from Set.
 */
package unnamed

interface EditableSet<E> : Set<E>
