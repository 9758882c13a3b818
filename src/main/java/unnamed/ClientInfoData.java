/*
 * Value object pairing a fixed client kind with Android platform details, exposed through the
 * ClientDescriptor accessors. Equality and hashing read both parts through those accessors, so any
 * ClientDescriptor with the same kind and platform info compares equal to this one.
 */
package unnamed;

public final class ClientInfoData extends ClientDescriptor {
  /**
   * Always ANDROID_FIREBASE; the constructor never sets it, so only the platform info varies
   * between instances.
   */
  public final ClientDescriptor.ClientKind clientType = ClientDescriptor.ClientKind.ANDROID_FIREBASE;
  public final AndroidPlatformInfo androidClientInfo;

  public ClientInfoData(AndroidPlatformInfo info) {
    this.androidClientInfo = info;
  }

  @Override
  public final PlatformInfo platformInfo() {
    return this.androidClientInfo;
  }

  @Override
  public final ClientDescriptor.ClientKind clientKind() {
    return this.clientType;
  }

  /**
   * Accepts any ClientDescriptor, not only this class, and compares through clientKind() and
   * platformInfo(); a null androidClientInfo matches only a null platformInfo().
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ClientDescriptor) {
      ClientDescriptor other = (ClientDescriptor) obj;
      ClientDescriptor.ClientKind kind = this.clientType;
      if (kind == null ? other.clientKind() == null : kind.equals(other.clientKind())) {
        AndroidPlatformInfo info = this.androidClientInfo;
        PlatformInfo otherInfo = other.platformInfo();
        if (info == null) {
          if (otherInfo == null) {
            return true;
          }
        } else if (info.equals(otherInfo)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    ClientDescriptor.ClientKind kind = this.clientType;
    // Computed as (kindHash ^ 1000003) * 1000003, then XORed with the info hash, where a null
    // field contributes 0; this uses the same two fields as equals.
    int hashCode = ((kind == null ? 0 : kind.hashCode()) ^ 1000003) * 1000003;
    AndroidPlatformInfo info = this.androidClientInfo;
    return hashCode ^ (info != null ? info.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ClientInfo{clientType="
        + this.clientType
        + ", androidClientInfo="
        + this.androidClientInfo
        + "}";
  }
}
