package com.belvinex.shejiao.model;

/**
 * 公司信息
 */
public class CompanyModel {

    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
