/*
 * Fetches app data through the view model's repository and publishes it as listing product info,
 * tagged with this product number; a failure is only logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ListingProductInfo

class GetListingProductInfoCoroutine(private val mainViewModel: MainViewModel,private val productNo: Long) {
     suspend operator fun invoke() {
        when (val result = (mainViewModel.appRepository.fetchAppData()) ){
            is Result.Success-> {
                val data = result.data as ListingProductInfo?
                data?.productNo = productNo
                mainViewModel.listingProductInfo.value = data
            }

            is Result.Failure -> {
                AppLogger.d("Error")
            }
        }
    }
}
