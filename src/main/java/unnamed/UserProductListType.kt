/*
 * A Gson TypeToken subclass that keeps the List<UserProduct> element type at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.product.UserProduct

class UserProductListType : TypeToken<List<UserProduct>>()
