/*
 * Immutable pair of a camera config type and its config object, with no behaviour of its own.
 */
package unnamed;

public final class CameraConfigHolder {
  public final CameraConfigs.Type    configType;
  public final androidx.camera.core.impl.k config;

  public CameraConfigHolder(CameraConfigs.Type configType, androidx.camera.core.impl.k config) {
    this.configType = configType;
    this.config = config;
  }
}
