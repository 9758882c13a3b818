/*
 * Holds two TaskList containers, one of ValueHolder9 items and one of predicates over them.
 */
package unnamed

class FilterState {
    val items: TaskList<ValueHolder9> = TaskList<ValueHolder9>(null)
    val filters: TaskList<(ValueHolder9) -> Boolean> = TaskList<(ValueHolder9) -> Boolean>(null)
}
