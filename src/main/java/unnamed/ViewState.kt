/*
 * Holds mutable display flags plus optional title, subtitle, icon and style, all starting false or
 * null.
 */
package unnamed

class ViewState {
    var enabled = false
    var visible = false
    var active = false
    var title: String? = null
    var subtitle: String? = null
    var icon: z43? = null
    var hasBadge = false
    var style: bt1? = null
}
