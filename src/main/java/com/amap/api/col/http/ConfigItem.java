package com.amap.api.col.http;

/**
 * An SDK's report settings: its name, product, version and the package prefixes whose traces it
 * claims.
 */
public final class ConfigItem {
    private final String name;
    private final String product;
    private final String sdkVersion;
    private final String[] packages;
    private boolean enabled = true;

    public ConfigItem(String name, String sdkVersion, String product, String[] packages) throws AMapException2 {
        if (packages == null) {
            throw new AMapException2("sdk packages is null");
        }
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.product = product;
        this.packages = packages.clone();
    }

    public final String getName() {
        return this.name;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    public final String[] getPackages() {
        return this.packages;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    // configs built for other SDKs are always reported
    public final void prepare() {
        this.enabled = true;
    }
}
