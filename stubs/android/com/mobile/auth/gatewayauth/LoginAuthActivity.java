// Stand-in for Aliyun one-click number auth (com.mobile.auth.gatewayauth), not served: one-click auth is unavailable, so every token request fails.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
