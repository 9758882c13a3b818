/*
 * Three transition kinds, each carrying a fixed code from 0 to 2.
 */
package unnamed

enum class TransitionKind(val code: Int) {
    NEXT(0),
    SWITCH(1),
    NONE(2);

    companion object
}
