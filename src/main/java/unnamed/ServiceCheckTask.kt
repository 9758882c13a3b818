/*
 * Runs one of two actions chosen by kind. Kind 0 reads this app's declared services and reports
 * whether none carries the camera provider metadata key. Any other kind navigates the HomeFragment
 * target to the reviews destination and returns Unit.
 */
package unnamed

import android.content.pm.PackageManager
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.HomeFragment

class ServiceCheckTask(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val checker = (target as ImplProviderChecker)
                val context = checker.context
                try {
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    // GET_META_DATA is requested so that each service's metaData is filled in for
                    // the key lookup.
                    val packageInfo = packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
                    )
                    val services = packageInfo.services
                    // true only when no declared service carries the provider key
                    return if (services != null) {
                        // all returns true for an empty array, so an app with no matching services
                        // also yields true.
                        services.all {
                            val metaData = it.metaData
                            if (metaData != null) {
                                metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") == null
                            } else {
                                true
                            }
                        }
                    } else {
                        true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that cannot be found reports false, unlike the no-services case.
                    return false
                }
            }

            else -> {
                val homeFragment = (target as HomeFragment)
                // Unit is returned because invoke must produce a value of type Any.
                navigateSafely(R.id.myReviewsFragment, findNavController(homeFragment))
                return Unit
            }
        }
    }
}
