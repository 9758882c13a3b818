/*
 * Two helpers: one walks up the view hierarchy to find a ViewTreeOwner tag, the other compares two
 * Sessions by key, userId and isActive.
 */
package unnamed

import android.view.View

fun getTaggedAncestor(view: View): ViewTreeOwner? {
    var currentView: View? = view
    while (currentView != null) {
        // The tag is checked on the starting view first, then on each ancestor in turn.
        val owner = currentView.getTag(R.id.view_tree_lifecycle_owner_fake)
        when {
            owner is ViewTreeOwner -> return owner
            else -> {
                val parent = ViewParents.parentOf(currentView)
                // A parent that is missing or is not a View ends the walk, and the function
                // returns null.
                currentView = if (parent is View) parent else null
            }
        }
    }
    return null
}

fun Session.isSameKey(other: Session?): Boolean {
    // A null argument gives false, and all three fields must match.
    return other is Session && key == other.key && userId == other.userId && isActive == other.isActive
}
