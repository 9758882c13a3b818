package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The closet page's arguments: whose closet (a client id, a seller id or a user's name; none means
 * mine) and the filter and sort it opens with. -1 and null mean not given.
 */
data class ProfilePageFragmentArgs(
    val userIdClient: String? = null,
    val userIdSeller: Int = 0,
    val condition: Int = -1,
    val season: String? = null,
    val nose_size: String? = null,
    val appearance: String? = null,
    val minScreenSize: Int = -1,
    val maxScreenSize: Int = -1,
    val resolution: Int = -1,
    val coLabel: String? = null,
    val sortOption: String? = null,
    val userName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProfilePageFragmentArgs(
            bundle.getString("userIdClient"), bundle.getInt("userIdSeller", 0), bundle.getInt("condition", -1),
            bundle.getString("season"), bundle.getString("nose_size"), bundle.getString("appearance"),
            bundle.getInt("minScreenSize", -1), bundle.getInt("maxScreenSize", -1), bundle.getInt("resolution", -1),
            bundle.getString("coLabel"), bundle.getString("sortOption"), bundle.getString("userName"),
        )
    }
}
