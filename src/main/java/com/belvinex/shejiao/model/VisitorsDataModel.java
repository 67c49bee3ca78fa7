/*
 * Groups a visitor list with its total and unread counts and a membership flag.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class VisitorsDataModel {

    public int visitorsNum;
    public boolean isMember;
    public int visitorsUnreadNum;
    public List<VisitorsModel> visitors;
}
