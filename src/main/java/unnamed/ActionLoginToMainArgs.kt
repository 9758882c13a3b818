/*
 * Carries a LoginEntryType as the only argument of the navigation action identified by
 * action_loginFragment_to_mainActivity. Each read of arguments builds a new Bundle under the key
 * "loginEntryType", and equals and hashCode depend only on that value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import java.io.Serializable

class ActionLoginToMainArgs(
  val loginEntryType: LoginEntryType
) : NavDirections {
  override val actionId: Int = R.id.action_loginFragment_to_mainActivity

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test checks the declared class, not the instance, so every call takes the same branch.
      // A type that is both Parcelable and Serializable is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(LoginEntryType::class.java)) {
        result.putParcelable("loginEntryType", this.loginEntryType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginEntryType::class.java)) {
        result.putSerializable("loginEntryType", this.loginEntryType as Serializable)
      } else {
        throw UnsupportedOperationException(LoginEntryType::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionLoginToMainArgs

    if (loginEntryType != other.loginEntryType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = loginEntryType.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionLoginFragmentToMainActivity(loginEntryType=$loginEntryType)"
  }
}
