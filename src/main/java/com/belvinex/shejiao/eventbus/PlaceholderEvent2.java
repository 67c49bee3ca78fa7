package com.belvinex.shejiao.eventbus;

/**
 * 占位点事件
 */
public class PlaceholderEvent2 {
}
