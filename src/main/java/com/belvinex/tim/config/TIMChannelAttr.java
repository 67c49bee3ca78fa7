/*
 * Attribute keys for the account and app id that the bind reply stores on a Netty channel.
 */
package com.belvinex.tim.config;

import io.netty.util.AttributeKey;

public class TIMChannelAttr {
    public static AttributeKey<String> ACCOUNT = AttributeKey.valueOf("account");
    public static AttributeKey<String> APPID = AttributeKey.valueOf("appid");
}
