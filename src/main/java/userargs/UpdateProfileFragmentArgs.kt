/*
 * Carries the profile form's arguments through a Bundle: toBundle writes each field under its own
 * property name, and fromBundle reads them back by those same keys, so the two must stay in step.
 */
package userargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the user part's name and job title form (ui.user.views.UpdateProfileFragment):
 * the name and title it starts from, and where it was opened from.
 */
data class UpdateProfileFragmentArgs(
    val displayName: String,
    val jobTitle: String,
    val isGamelyUpload: Boolean = false,
    val isFromSearchBar: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("displayName", displayName)
        putString("jobTitle", jobTitle)
        putBoolean("isGamelyUpload", isGamelyUpload)
        putBoolean("isFromSearchBar", isFromSearchBar)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateProfileFragmentArgs {
            bundle.setClassLoader(UpdateProfileFragmentArgs::class.java.classLoader)
            // Both strings are required: a missing or null one throws IllegalArgumentException
            // instead of yielding a default.
            val displayName = bundle.getString("displayName")
                ?: throw IllegalArgumentException("Required argument \"displayName\" is missing or null")
            val jobTitle = bundle.getString("jobTitle")
                ?: throw IllegalArgumentException("Required argument \"jobTitle\" is missing or null")
            // Absent flags read as false, as the constructor defaults do; a bundle holding only
            // the two strings gives both flags false.
            return UpdateProfileFragmentArgs(
                displayName,
                jobTitle,
                bundle.getBoolean("isGamelyUpload", false),
                bundle.getBoolean("isFromSearchBar", false)
            )
        }
    }
}
