// Stand-in for the AMap location SDK (com.amap.api.location), not served: the location comes from the system property app.location ("lat,lng,city").
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;

    private String city;
    private String address;
    private String country = "";
    private String province = "";
    private String district = "";
    private String street = "";
    private String adCode = "";
    private String cityCode = "";
    private int errorCode = 0;
    private String locationDetail = "";
    private int locationType = 0;
    private int trustedLevel = 0;
    private int satellites = 0;
    private int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    private boolean offset = true;
    private String coordType = "GCJ02";

    AMapLocation(double latitude, double longitude, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
    }

    public AMapLocation(String provider) {
        super(provider);
        this.city = "";
    }

    public AMapLocation(Location location) {
        super(location);
        this.city = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setTrustedLevel(int trustedLevel) {
        this.trustedLevel = trustedLevel;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public void setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    public void setOffset(boolean offset) {
        this.offset = offset;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address == null ? city : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public AMapLocation clone() {
        AMapLocation copy = new AMapLocation(this);
        copy.city = city;
        copy.address = address;
        copy.country = country;
        copy.province = province;
        copy.district = district;
        copy.street = street;
        copy.adCode = adCode;
        copy.cityCode = cityCode;
        copy.errorCode = errorCode;
        copy.locationDetail = locationDetail;
        copy.locationType = locationType;
        copy.trustedLevel = trustedLevel;
        copy.satellites = satellites;
        copy.gpsAccuracyStatus = gpsAccuracyStatus;
        copy.offset = offset;
        copy.coordType = coordType;
        return copy;
    }
}
