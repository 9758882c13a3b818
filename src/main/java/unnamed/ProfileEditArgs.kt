/*
 * Navigation direction that carries a title, a value and a profile detail type to the update
 * action. The arguments Bundle is rebuilt on every read, under the keys title, navType and value.
 * Equality, hashing and toString all use the same three properties.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import java.io.Serializable

public class ProfileEditArgs(
    public val title: String,
    public val value: String,
    public val navType: ProfileDetailsType,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_update

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            // Parcelable is checked before Serializable. Because Java enums are Serializable, an
            // enum type passes the second check.
            if (Parcelable::class.java.isAssignableFrom(ProfileDetailsType::class.java)) {
                result.putParcelable("navType", this.navType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileDetailsType::class.java)) {
                result.putSerializable("navType", this.navType as Serializable)
            } else {
                // This throws on every read of arguments when the type supports neither interface.
                throw UnsupportedOperationException(
                    ProfileDetailsType::class.java.name + " must " +
                        "implement Parcelable or Serializable or must be an Enum.",
                )
            }

            result.putString("value", this.value)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEditArgs) return false
        if (this.title != other.title) return false
        if (this.navType != other.navType) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + navType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is ActionUpdate, not the class name.
        return "ActionUpdate(title=${this.title}, navType=${this.navType}, value=${this.value})"
    }
}
