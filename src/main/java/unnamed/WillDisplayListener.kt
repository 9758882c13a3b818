/*
 * Single-method callback that receives a DisplayItem through onWillDisplay.
 */
package unnamed

/* ====================== Listener 介面 ====================== */
interface WillDisplayListener {
    fun onWillDisplay(item: DisplayItem)
}
