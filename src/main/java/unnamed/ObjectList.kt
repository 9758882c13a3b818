/*
 * A list of nullable values whose members all come from ek7.
 */
package unnamed

class ObjectList : ek7(), List<Any?> {
}
