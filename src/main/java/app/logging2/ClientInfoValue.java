/*
 * Immutable pair of a nullable client type and a nullable AndroidClientInfo, created only through
 * the nested Builder. equals accepts any ClientInfo and compares it through getters. The nested
 * AndroidClientInfo is compared with its own equals, so two values match when both parts match
 * field by field. hashCode mixes the two parts in the same order, which keeps equal objects
 * hashing alike.
 */
package app.logging2;

import androidx.annotation.Nullable;

final class ClientInfoValue extends ClientInfo {

  private final ClientInfo.ClientType clientType;
  private final AndroidClientInfo androidClientInfo;

  @Override
  @Nullable
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  @Nullable
  public ClientInfo.ClientType getClientType() {
    return clientType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null part matches only a null part on the other object; otherwise that part's own equals
    // decides.
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      return
          (clientType == null ? that.getClientType() == null : clientType.equals(that.getClientType()))
          && (androidClientInfo == null ? that.getAndroidClientInfo() == null : androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each part is folded in by multiplying by 1000003 and then XORing its hash, or 0 for null.
    // Example: with both parts null, h becomes 1000003 after the first step, then 1000003 squared,
    // wrapped to int, after the second.
    int h = 1;
    h *= 1000003;
    h ^= (clientType == null) ? 0 : clientType.hashCode();
    h *= 1000003;
    h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }

  private ClientInfoValue(
      @Nullable ClientInfo.ClientType clientType,
      @Nullable AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  /**
   * Mutable collector of values. Any part left unset stays null, setters chain, and each build()
   * returns a new independent value.
   */
  static final class Builder extends ClientInfo.ClientInfoBuilder {
    private ClientInfo.ClientType clientType;
    private AndroidClientInfo androidClientInfo;
    @Override
    public ClientInfo.ClientInfoBuilder setClientType(@Nullable ClientInfo.ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
    @Override
    public ClientInfo.ClientInfoBuilder setAndroidClientInfo(@Nullable AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }
    @Override
    public ClientInfo build() {
      return new ClientInfoValue(
          this.clientType,
          this.androidClientInfo);
    }
  }

}
