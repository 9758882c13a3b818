/*
 * Implements SharingPermissionHandler so that reading or setting isShared and requesting
 * permission each throw an Exception. That Exception is built new on every access.
 */
package unnamed

internal class LocationFeatureStub : SharingPermissionHandler {

    override var isShared: Boolean
        get() = throw EXCEPTION
        set(value) { throw EXCEPTION }

    override suspend fun requestPermission(): Any? = throw EXCEPTION

    companion object {
        private val EXCEPTION : Exception
            get() =
                Exception("Must include gradle module com.onesignal:Location in order to use this functionality!")
    }
}
