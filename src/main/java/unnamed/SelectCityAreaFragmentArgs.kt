/*
 * Navigation arguments for city-area selection, rebuilt from a Bundle that may hold a CityArea
 * array.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

import com.ralverex.popchillapp.data.models.checkout.CityArea

data class SelectCityAreaFragmentArgs(
  val data: Array<CityArea>? = null
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectCityAreaFragmentArgs {
      // Unmarshalling the CityArea parcelables needs the app's class loader.
      bundle.classLoader = SelectCityAreaFragmentArgs::class.java.classLoader
      val areas : Array<CityArea>?
      if (bundle.containsKey("data")) {
        val parcelableData = bundle.getParcelableArray("data")
        if (parcelableData == null) {
          areas = null
        } else {
          // getParcelableArray returns a Parcelable array, so it is copied into a typed array. An
          // element that is not a CityArea fails the cast.
          areas = Array<CityArea>(parcelableData.size) {
            i -> parcelableData[i] as CityArea
          }
        }
      } else {
        // A missing key and a stored null both give null.
        areas = null
      }
      return SelectCityAreaFragmentArgs(areas)
    }
  }
}
