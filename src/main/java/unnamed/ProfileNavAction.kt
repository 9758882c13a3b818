package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.DepartureType

/** From log-in to the profile set-up (ProfileActivity), which opens on [departure]. */
data class ProfileNavAction(val departure: DepartureType) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loginFragment_to_profileActivity

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("departureType", departure) }
}
