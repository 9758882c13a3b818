/*
 * Gson TypeToken that keeps the List<NewUser> element type for deserializing cached lists.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.NewUser
import com.google.gson.reflect.TypeToken

class NewUserListType : TypeToken<List<NewUser>>()
