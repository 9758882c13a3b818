/*
 * Toggles a product's saved state: after a short pause it updates the local shop cache, then sends
 * the change to the server and reacts to the reply code.
 */
package unnamed

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

suspend fun ProductViewModel2.saveRecentlyProduct2(isSave: Boolean, productId: Long) {
    try {
        // If the coroutine is cancelled during this 500 ms pause, neither the cache nor the server
        // is touched.
        delay(500)

        // The cache changes before the server answers and is not reverted on failure.
        shopRepository.shopCache.apply {
            if (isSave) addSavedProduct(productId) else removeSavedProduct(productId)
        }

        when (val result = shopRepository.saveProduct(productId, isSave)){
            is Result.Success ->{
                when(result.data.code){
                    // Code 0 emits a collection event, 1 shows the server message, and any other
                    // code is only logged.
                    0 ->{
                        recentlyProductEventChannel.send(if(isSave) Event.RecentlyProductAddedToCollection else Event.RecentlyProductRemovedFromCollection)
                    }
                    1 -> {
                        postMessage(result.data.message)
                    }
                    else -> { Logger.d("SaveProduct $result") }
                }
            }
            is Result.Failure -> { onResultDefault(result.error) }
        }

    }catch (e: CancellationException){
        // 取消時不處理
    }catch (e:Exception){ Logger.d("Save Recently Product Error: $e") }
}
