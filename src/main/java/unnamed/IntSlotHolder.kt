/*
 * Joins the IntSlot base, seeded with initial, to SlotHolder, adding nothing.
 */
package unnamed

class IntSlotHolder(initial: Int) : IntSlot(initial), SlotHolder {

}
