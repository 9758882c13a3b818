/*
 * Navigation action for action_self carrying an optional title and an optional ExploreItem array.
 * arguments stores both in a new Bundle on every read.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.explore.ExploreItem

class SelfActionArgs(
  val title: String?,
  val `data`: Array<ExploreItem>?
) : NavigationAction {
  override val actionId: Int

  init {
      actionId = R.id.action_self
  }

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      // The cast requires ExploreItem to be Parcelable; a null array is stored as null.
      result.putParcelableArray("data", this.`data` as Array<Parcelable>?)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as SelfActionArgs

    if (title != other.title) return false
    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    // A null title and a null array each contribute 0, so an action with both null hashes to 0.
    result = 31 * result + data.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ActionSelf(title=$title, data=${data.contentToString()})"
  }
}
