/*
 * Zero-argument function that passes the photo's number to the wrapped callback.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.UserProductPhoto

class PhotoNoCallback(private val callback: (Long?) -> Unit, private val photo: UserProductPhoto) : () -> Unit {
    override fun invoke() {
        callback(photo.no)
    }
}
