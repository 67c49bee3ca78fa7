package options;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;

public final class OptionsFactory {
    public static AGConnectOptions fromContext(Context context) {
        return new AGConnectOptionsBuilder().build(context, "DEFAULT_INSTANCE");
    }
}
