/*
 * Records a product in a recent-products list kept as one JSON string in private
 * SharedPreferences. It reads the stored RecentlyProducts and handles the new product in one of
 * three ways. A product with the same productNo is moved to the end, a new one is appended, and
 * once 50 entries are held the oldest is dropped first. The list is then written back with
 * apply(), so the newest product is always last.
 */
package unnamed

import android.content.Context

import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.RecentlyProducts

suspend fun ConfigCache.putProductRecord(product: GetProductsResponse): Unit? {
    // A null context gives a null pref, so the empty branch below writes nothing and the function
    // returns null.
    val pref = context?.getSharedPreferences(
        "SHARED_PREF_KEY_CONFIG",
        Context.MODE_PRIVATE
    )
    val recentlyProducts = pref?.getString("KEY_CONFIG_RECENTLY_PRODUCT_REVIEW","")

    // An absent or empty stored string starts a fresh list holding only this product.
    return if(recentlyProducts.isNullOrEmpty()){
        val saveProduct = listOf(product)

        val sharedPreferences = pref?.edit()
        sharedPreferences?.putString(
            "KEY_CONFIG_RECENTLY_PRODUCT_REVIEW",
            GsonSerializer().toJson(
                RecentlyProducts(saveProduct)
            )
        )

        sharedPreferences?.apply()

    }else{
        val data = GsonSerializer().fromJson(
            RecentlyProducts::class.java,
            recentlyProducts
        )
        val getSavedProducts = (data as RecentlyProducts).products.toMutableList()

        var index = -1

        // Scans every entry, and index keeps the position found for the last matching productNo.
        getSavedProducts.forEach {
            if(it.productNo == product.productNo){
                index = getSavedProducts.indexOf(it)
            }
        }

        if(index == -1){
            // With 50 or more entries, index 0 (the oldest) is removed before appending. For
            // example, 50 stored plus one new product gives 49 + 1 = 50.
            if (getSavedProducts.size >= 50){
                getSavedProducts.removeAt(0)
                getSavedProducts.add(product)
            }else{
                getSavedProducts.add(product)
            }
        }else{
            // A repeated product leaves its old slot and is re-added last, so the length is
            // unchanged and no trim is needed.
            getSavedProducts.removeAt(index)
            getSavedProducts.add(product)
        }

        // pref is non-null here, because a non-empty string was just read from it.
        val sharedPreferences = pref!!.edit()
        sharedPreferences.putString(
            "KEY_CONFIG_RECENTLY_PRODUCT_REVIEW",
            GsonSerializer().toJson(
                RecentlyProducts(getSavedProducts)
            )
        )

        sharedPreferences.apply()

    }
}
