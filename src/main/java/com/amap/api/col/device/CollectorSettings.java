/*
 * Holds a product's collector configuration: ids, version, path, mode, package list and an on/off
 * flag. The Builder fills the plain fields. The constructor then stores an encoded copy of each
 * one except productId through CryptoUtil.encodeString. Only those encoded fields and the flag
 * carry column annotations. Most getters return the plain value, decoding it lazily from its
 * encoded copy when the plain field is empty and caching the result.
 */
package com.amap.api.col.device;

import android.text.TextUtils;

/**
 * 采集配置类<br>
 * 
 * 功能：配置产品和采集功能是否开启<br>
 */
@ClassInfo(tableName = "a")
public final class CollectorSettings {
    /**
     * Stored as 1 for enabled and 0 for disabled; isEnabled accepts only 1.
     */
    @FieldInfo(columnName = "a6", type = 2)
    private int enabledFlag = 1;

    //region Plaintext Fields
    private String productId;
    private String productName;
    private String mode;
    private String sdkVersion;
    private String sdkPath;
    //endregion

    @FieldInfo(columnName = "a1", type = 6)
    private String encodedSdkVersion;
    @FieldInfo(columnName = "a2", type = 6)
    private String encodedProductName;
    @FieldInfo(columnName = "a3", type = 6)
    private String encodedSdkPath;
    @FieldInfo(columnName = "a4", type = 6)
    private String encodedSdkPackages;
    @FieldInfo(columnName = "a5", type = 6)
    private String encodedMode;


    private String[] sdkPackages = null;

    /**
     * Entry point used by Builder.build; the byte argument is ignored.
     */
    CollectorSettings(Builder builder, byte v) {
        this(builder);
    }

    /**
     * Appends a semicolon after every name, so {"a","b"} becomes "a;b;". A null input gives null.
     */
    private static String joinPackages(String[] packages) {
        if (packages == null) {
            return null;
        }

        try {
            StringBuilder sb = new StringBuilder();
            for (String pkg : packages) {
                sb.append(pkg);
                sb.append(";");
            }
            return sb.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses joinPackages. String.split drops the trailing empty piece, so "a;b;" yields
     * {"a","b"}. A null input is caught and gives null.
     */
    private static String[] splitPackages(String packages) {
        try {
            return packages.split(";");
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }


    public final String[] getSdkPackages() {
        // Decoding runs only while the cached array is absent or empty. Callers always get a copy,
        // or an empty array when nothing is stored.
        if ((this.sdkPackages == null || this.sdkPackages.length == 0) && !TextUtils.isEmpty(this.encodedSdkPackages)) {
            this.sdkPackages = splitPackages(CryptoUtil.decodeString(this.encodedSdkPackages));
        }

        return this.sdkPackages == null ? new String[0] : this.sdkPackages.clone();
    }


    public final String getSdkVersion() {
        if (TextUtils.isEmpty(this.sdkVersion) && !TextUtils.isEmpty(this.encodedSdkVersion)) {
            this.sdkVersion = CryptoUtil.decodeString(this.encodedSdkVersion);
        }

        return this.sdkVersion;
    }

    public final void setEnabled(boolean enabled) {
        this.enabledFlag = enabled ? 1 : 0;
    }



    public final String getProductName() {
        if (TextUtils.isEmpty(this.productName) && !TextUtils.isEmpty(this.encodedProductName)) {
            this.productName = CryptoUtil.decodeString(this.encodedProductName);
        }

        return this.productName;
    }

    //region General Getters
    public final String getProductId() {
        // productId has no encoded copy, so it is set only through the Builder.
        return this.productId;
    }

    public final String getMode() {
        if (TextUtils.isEmpty(this.mode) && !TextUtils.isEmpty(this.encodedMode)) {
            this.mode = CryptoUtil.decodeString(this.encodedMode);
        }

        // Falls back to "standard" when neither the plain mode nor the decoded mode has text, and
        // caches that default.
        if (TextUtils.isEmpty(this.mode)) {
            this.mode = "standard";
        }

        return this.mode;
    }
    //endregion

    public final boolean isEnabled() {
        return this.enabledFlag == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj.getClass() != CollectorSettings.class) {
            return false;
        } else {
            try {
                // Equality compares only the SDK version, product id and product name, using the
                // decoding getters where one exists. A failure while decoding counts as unequal.
                return TextUtils.equals(this.getSdkVersion(), ((CollectorSettings) obj).getSdkVersion()) && TextUtils.equals(this.productId, ((CollectorSettings) obj).productId) && TextUtils.equals(this.getProductName(), ((CollectorSettings) obj).getProductName());
            } catch (Throwable t) {
                return false;
            }
        }
    }

    private CollectorSettings() {
    }

    private CollectorSettings(Builder builder) {
        this.productId = builder.productId;
        this.productName = builder.productName;
        this.sdkVersion = builder.sdkVersion;
        this.sdkPath = builder.sdkPath;
        this.enabledFlag = builder.enabled ? 1 : 0;
        this.mode = builder.mode;
        this.sdkPackages = builder.sdkPackages;
        this.encodedProductName = CryptoUtil.encodeString(this.productName);
        this.encodedSdkVersion = CryptoUtil.encodeString(this.sdkVersion);
        this.encodedSdkPath = CryptoUtil.encodeString(this.sdkPath);
        // The packages are joined into one semicolon-separated string before encoding, which is
        // why getSdkPackages splits after decoding.
        this.encodedSdkPackages = CryptoUtil.encodeString(joinPackages(this.sdkPackages));
        this.encodedMode = CryptoUtil.encodeString(this.mode);
    }






    public static final class Builder {
        private String productId;

        private String productName;

        private String sdkVersion;

        private String sdkPath;

        private String[] sdkPackages = null;

        private boolean enabled = true;

        private String mode = "standard";


        /**
         * The argument order is version, product id, path. The product name starts as the product
         * id until setProductName changes it.
         */
        public Builder(String sdkVersion, String productId, String sdkPath) {
            this.productId = productId;
            this.productName = productId;
            this.sdkPath = sdkPath;
            this.sdkVersion = sdkVersion;
        }

        /**
         * 设置产品名称
         */
        public final Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        /**
         * 设置 SDK 包名列表
         */
        public final Builder setSdkPackages(String[] sdkPackages) {
            // A null array is ignored and any earlier value is kept; a non-null array is cloned.
            if (sdkPackages != null) {
                this.sdkPackages = sdkPackages.clone();
            }

            return this;
        }

        /**
         * 创建CollectorSettings
         * @throws HttpException 未设置 SDK 包名列表时
         */
        public final CollectorSettings build() throws HttpException {
            // build requires an earlier call to setSdkPackages with a non-null array.
            if (this.sdkPackages == null) {
                throw new HttpException("sdk packages is null");
            } else {
                return new CollectorSettings(this, (byte) 0);
            }
        }
    }


}
