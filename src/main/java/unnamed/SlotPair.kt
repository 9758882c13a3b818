/*
 * Holds two SlotValue instances as a left and right pair.
 */
package unnamed

class SlotPair(val left : SlotValue, val right : SlotValue)
