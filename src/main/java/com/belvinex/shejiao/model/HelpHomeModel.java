/*
 * Bundles the help problem list and the help category list into one object.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class HelpHomeModel {

    public List<HelpProblemModel> helpProblems;
    public List<HelpCategoryModel> helpCategorys;
}
