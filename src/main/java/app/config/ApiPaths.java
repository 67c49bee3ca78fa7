package app.config;

import com.belvinex.shejiao.net.base.MyOkHttp;

/**
 * 协议页面地址
 */
public class ApiPaths {
    public static final String AGREEMENT_URL = MyOkHttp.BASE_URL + "/agreement.html";
    public static final String PRIVACY_POLICY_URL = MyOkHttp.BASE_URL + "/privacy.html";

    public static final String agreementUrl = AGREEMENT_URL;
    public static final String privacyPolicyUrl = PRIVACY_POLICY_URL;
}
