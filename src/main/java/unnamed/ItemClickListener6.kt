/*
 * Single callback that receives one click event object.
 */
package unnamed

interface ItemClickListener6 {
    fun onClick(item: ClickEvent2)
}
