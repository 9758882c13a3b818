/*
 * Holds one mutable boolean flag, which stays false until a caller sets it.
 */
package unnamed

class FlagHolder2
{
    var value: Boolean = false
}
