/*
 * Bundles a list of posts with a list of recommended users to follow.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class MainDynamicFollowModel {

    public List<DynamicModel> dynamic;
    public List<UsersRecommendFollowModel> recommendUsers;
}
