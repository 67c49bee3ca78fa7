package location;

import com.belvinex.shejiao.model.LocationModel;

public interface LocationCallback {
  /**
   * 回调位置信息
   * @param location 位置信息
   */
  void onLocationReceived(LocationModel location);

  /**
   * 定位权限被拒
   */
  void onPermissionDenied();

  /**
   * 回调定位失败
   * @param msg 失败信息
   */
  void onLocationFailed(String msg);
}
