/*
 * Wraps one personalised-recommendation flag behind a getter and a setter. The flag is false until
 * setPersonaliseRecommend is called.
 */
package com.belvinex.shejiao.model;

/**
 * 推荐设置
 */
public class RecommendSettingModel {

    /**
     * 是否个性推荐
     */
    private boolean personaliseRecommend;

    public boolean isPersonaliseRecommend() {
        return personaliseRecommend;
    }

    public void setPersonaliseRecommend(boolean personaliseRecommend) {
        this.personaliseRecommend = personaliseRecommend;
    }
}
