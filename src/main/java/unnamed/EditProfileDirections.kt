/*
 * Packs the chosen field's title, type and value into a navigation action for the one-field form,
 * under the keys title, navType and value.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType

/** From the edit-profile list to the form of one field (UpdateProfileFragmentArgs). */
data class EditProfileDirections(val title: String, val navType: ProfileDetailsType, val value: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_editProfileFragment_to_updateProfileFragment

    /**
     * A new Bundle is built on each read, so callers never share one.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putSerializable("navType", navType)
            putString("value", value)
        }
}
