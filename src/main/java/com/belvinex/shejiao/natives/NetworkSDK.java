package com.belvinex.shejiao.natives;

public class NetworkSDK {

    // Loads the native 'shejiao' library when the class is initialized.
    static {
        System.loadLibrary("shejiao");
    }

    /**
     * A native method that is implemented by the 'shejiao' native library.
     */
    public native String stringFromJNI();
}
