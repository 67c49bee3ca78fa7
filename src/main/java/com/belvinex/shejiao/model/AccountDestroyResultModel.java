/*
 * Carries an integer status and a dialog tip string as public fields, with no logic.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class AccountDestroyResultModel {

    public int status;

    public String dialogTips;

}
