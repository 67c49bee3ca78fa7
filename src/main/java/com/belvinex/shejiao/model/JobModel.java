package com.belvinex.shejiao.model;

import java.io.Serializable;

public class JobModel implements Serializable {

    public int id;/* 职位ID*/
    public String name;/*职位名称*/
}
