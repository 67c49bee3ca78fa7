/*
 * Groups user tasks and check-in logs with last time, consecutive count and coin number.
 */
package com.belvinex.shejiao.model;

import java.util.List;

/** @noinspection unused*/
public class CheckinTaskModel {

    public List<UsersTaskModel> usersTasks;

    public long lastTime;

    public int continuousNum;

    public int coinNum;

    public List<UsersCheckinLogModel> checkinLogs;
}
