/*
 * Front for a LocationProvider that initialises it on construction and checks location permissions
 * before each start, reporting a denial through the same callback.
 */
package location;

import androidx.annotation.NonNull;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

public class LocationHelper {

  private LocationProvider provider;
  private LocationCallback callback;

  public LocationHelper(@NonNull LocationProvider provider, @NonNull LocationCallback callback) {
    this.provider = provider;
    provider.init(callback);
    this.callback = callback;
  }

  public void destroy() {
    this.provider.destroy();
  }

  public void start() {
    // isGranted needs both fine and coarse permission; if either one is missing, the provider is
    // not started.
    if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      callback.onPermissionDenied();
    } else {
      provider.start();
    }
  }

  public void stop() {
    provider.stop();
  }
}
