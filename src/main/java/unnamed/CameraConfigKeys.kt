/*
 * Exposes one shared option key, typed to CaptureRequestConfigurator, under the id
 * "camerax.core.appConfig.captureRequestConfigurator".
 */
package unnamed

object CameraConfigKeys {
    @JvmField
    val captureRequestConfiguratorOption: androidx.camera.core.impl.c =
        androidx.camera.core.impl.k.a.a(CaptureRequestConfigurator::class.java, "camerax.core.appConfig.captureRequestConfigurator")
}
