/*
 * Two function objects: one opens a points link chosen by the current locale's country, the other
 * tests whether a region is HK.
 */
package unnamed

import com.ralverex.popchillapp.ui.main.my.MyPointsFragment

internal class PointsCountryAction(
    private val fragment: MyPointsFragment
) : () -> Unit {
    override fun invoke() {
        val country = ConfigCache(fragment.context).getCurrentLocale()?.country
        // A missing locale or country counts as not "TW" and takes the second link.
        if (country == "TW") {
            DeepLinkOpener.open(fragment, "https://short-links.example/points-tw")
        } else {
            DeepLinkOpener.open(fragment, "https://short-links.example/points-other")
        }
    }
}

internal class HongKongRegionCheck(
    private val region: RegionInfo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return region.countryCode == "HK"
    }
}
