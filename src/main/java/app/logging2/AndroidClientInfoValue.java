/*
 * Immutable value object that holds twelve nullable descriptors of the device and the app build.
 * Instances are made only through the nested Builder. The Builder collects values through chained
 * setters, and build() passes them to the private constructor. equals compares this object with
 * any AndroidClientInfo through its getters, so it works across implementations. hashCode mixes
 * the same twelve fields in the same order as equals, which keeps equal objects hashing alike.
 */
package app.logging2;

import androidx.annotation.Nullable;

final class AndroidClientInfoValue extends AndroidClientInfo {

  /**
   * Every field may be null, and null counts as a real value: equals treats two nulls as a match,
   * and hashCode mixes in 0 for it.
   */
  private final Integer sdkVersion;
  private final String model;
  private final String hardware;
  private final String device;
  private final String product;
  private final String osBuild;
  private final String manufacturer;
  private final String fingerprint;
  private final String locale;
  private final String country;
  private final String mccMnc;
  private final String applicationBuild;

  @Override
  @Nullable
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  @Nullable
  public String getCountry() {
    return country;
  }

  @Override
  @Nullable
  public String getDevice() {
    return device;
  }

  @Override
  @Nullable
  public String getFingerprint() {
    return fingerprint;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any AndroidClientInfo, not only this class, and reads the other side
    // through its getters. For each field, a null on this side matches only a null on the other
    // side; otherwise the field's own equals decides.
    if (o instanceof AndroidClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo) o;
      return
          (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
          && (model == null ? that.getModel() == null : model.equals(that.getModel()))
          && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
          && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
          && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
          && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
          && (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer()))
          && (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint()))
          && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
          && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
          && (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc()))
          && (applicationBuild == null ? that.getApplicationBuild() == null : applicationBuild.equals(that.getApplicationBuild()));
    }
    return false;
  }

  @Override
  @Nullable
  public String getHardware() {
    return hardware;
  }

  @Override
  @Nullable
  public String getLocale() {
    return locale;
  }

  @Override
  @Nullable
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public int hashCode() {
    // For each field in turn, h is multiplied by 1000003 and then XORed with that field's hash, or
    // with 0 for null. Int overflow simply wraps around. Example: with only sdkVersion set to 5,
    // the first step gives 1000003 ^ 5 = 1000006, and the eleven later steps multiply only.
    // Reordering the steps changes every hash value.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h;
  }

  @Override
  @Nullable
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  @Nullable
  public String getModel() {
    return model;
  }

  @Override
  @Nullable
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  @Nullable
  public String getProduct() {
    return product;
  }

  @Override
  @Nullable
  public Integer getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public String toString() {
    // Absent fields print as "null", so the output always names all twelve fields.
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion + ", "
        + "model=" + model + ", "
        + "hardware=" + hardware + ", "
        + "device=" + device + ", "
        + "product=" + product + ", "
        + "osBuild=" + osBuild + ", "
        + "manufacturer=" + manufacturer + ", "
        + "fingerprint=" + fingerprint + ", "
        + "locale=" + locale + ", "
        + "country=" + country + ", "
        + "mccMnc=" + mccMnc + ", "
        + "applicationBuild=" + applicationBuild
        + "}";
  }

  /**
   * The constructor is private, so the only way in is Builder.build(). The fields are final and
   * assigned only here, which makes each built value unchangeable.
   */
  private AndroidClientInfoValue(
      @Nullable Integer sdkVersion,
      @Nullable String model,
      @Nullable String hardware,
      @Nullable String device,
      @Nullable String product,
      @Nullable String osBuild,
      @Nullable String manufacturer,
      @Nullable String fingerprint,
      @Nullable String locale,
      @Nullable String country,
      @Nullable String mccMnc,
      @Nullable String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  /**
   * Mutable collector of values. Any field never set stays null. Each setter overwrites the
   * earlier value and returns this, so calls can be chained.
   */
  static final class Builder extends AndroidClientInfo.AndroidClientInfoBuilder {
    private Integer sdkVersion;
    private String model;
    private String hardware;
    private String device;
    private String product;
    private String osBuild;
    private String manufacturer;
    private String fingerprint;
    private String locale;
    private String country;
    private String mccMnc;
    private String applicationBuild;
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setSdkVersion(
        @Nullable Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setModel(
        @Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setHardware(
        @Nullable String hardware) {
      this.hardware = hardware;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setDevice(
        @Nullable String device) {
      this.device = device;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setProduct(
        @Nullable String product) {
      this.product = product;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setOsBuild(
        @Nullable String osBuild) {
      this.osBuild = osBuild;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setManufacturer(
        @Nullable String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setFingerprint(
        @Nullable String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setLocale(
        @Nullable String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setCountry(
        @Nullable String country) {
      this.country = country;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setMccMnc(
        @Nullable String mccMnc) {
      this.mccMnc = mccMnc;
      return this;
    }
    @Override
    public AndroidClientInfo.AndroidClientInfoBuilder setApplicationBuild(
        @Nullable String applicationBuild) {
      this.applicationBuild = applicationBuild;
      return this;
    }
    @Override
    public AndroidClientInfo build() {
      // Each call takes a snapshot of the current settings into a new value. Setter calls made
      // afterwards do not alter values that were already built, and build() may be called more
      // than once.
      return new AndroidClientInfoValue(
          this.sdkVersion,
          this.model,
          this.hardware,
          this.device,
          this.product,
          this.osBuild,
          this.manufacturer,
          this.fingerprint,
          this.locale,
          this.country,
          this.mccMnc,
          this.applicationBuild);
    }
  }

}
