/*
 * Read-only state contract that extends u45 with five properties, including an item list and an
 * isEmpty flag.
 */
package unnamed

interface ListUiState : u45 {
    val checkoutState: f8c
    val items: List<m1f>
    val shippingInfo: qoc
    val request: en7
    val isEmpty: Boolean
}
