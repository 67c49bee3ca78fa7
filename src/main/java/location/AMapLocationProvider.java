/*
 * Wraps the AMap location SDK as a LocationProvider and turns each SDK result into a LocationModel
 * or a failure message for the stored callback. init must run first: it records privacy consent,
 * builds the client and registers this object as its listener. Each result also stops the client,
 * so one start gives one report, and after destroy start and stop do nothing.
 */
package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.LocationModel;

public class AMapLocationProvider implements LocationProvider, AMapLocationListener {

  public LocationCallback callback;
  public AMapLocationClient client;

  private LocationModel toLocationModel(AMapLocation aMapLocation) {
    LocationModel model = new LocationModel();
    model.city = aMapLocation.getCity();
    model.province = aMapLocation.getProvince();
    model.country = aMapLocation.getCountry();
    model.district = aMapLocation.getDistrict();
    model.street = aMapLocation.getStreet();
    model.address = aMapLocation.getAddress();
    model.adcode = aMapLocation.getAdCode();
    model.cityCode = aMapLocation.getCityCode();
    model.longitude = aMapLocation.getLongitude();
    model.latitude = aMapLocation.getLatitude();
    // Stamped with the device clock at conversion time, not with a time taken from the fix itself.
    model.time = System.currentTimeMillis();
    return model;
  }

  private AMapLocationClientOption createClientOption() {
    // Single-shot, network-biased options with address lookup and caching off; the protocol
    // setting is a static call that applies to every client, not only to this option object.
    AMapLocationClientOption mOption = new AMapLocationClientOption();
    // 设置定位模式为低功耗模式
    mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    // 设置是否GPS优先
    mOption.setGpsFirst(false);
    // 设置网络请求超时时间，单位毫秒
    mOption.setHttpTimeOut(30000L);
    // 设置定位间隔,单位毫秒
    mOption.setInterval(2000);
    // 设置是否返回地址信息
    mOption.setNeedAddress(true);
    // 设置是否单次定位
    mOption.setOnceLocation(true);
    mOption.setOnceLocationLatest(false);
    // 关闭缓存机制
    mOption.setLocationCacheEnable(false);
    // 设置定位协议为HTTPS
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
    return mOption;
  }

  @Override
  public void init(LocationCallback callback) {
    try {
      // The SDK will not build a client until the privacy show and agree flags are set, so these
      // calls come before the constructor.
      MapsInitializer.updatePrivacyShow(MyApplication.getInstance(), true, true);
      MapsInitializer.updatePrivacyAgree(MyApplication.getInstance(), true);
      AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
      AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);
      this.callback = callback;
      client = new AMapLocationClient(MyApplication.getInstance());
      client.setLocationListener(this);
      client.setLocationOption(createClientOption());
    } catch (Exception e) {
      // The client constructor can throw; the failure then reaches the callback and client stays
      // null, so later start and stop do nothing.
      e.printStackTrace();
      if (callback != null) {
        callback.onLocationFailed("定位失败");
      }
    }
  }

  @Override
  public void start() {
    if(client != null) {
      client.startLocation();
    }
  }

  @Override
  public void stop() {
    if(client != null) {
      client.stopLocation();
    }
  }

  @Override
  public void destroy() {
    if(client != null) {
      client.onDestroy();
      client = null;
    }
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    // An error code of 0 is the only success case; a null result or any other code is reported as
    // a failure.
    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
      if (callback != null) {
        callback.onLocationReceived(toLocationModel(aMapLocation));
      }
    } else {
      if (callback != null) {
        if (aMapLocation != null) {
          callback.onLocationFailed(aMapLocation.getErrorInfo());
        } else {
          callback.onLocationFailed("定位失败");
        }
      }
    }
    // Runs after success and failure alike, ending the one-shot request.
    stop();
  }
}
