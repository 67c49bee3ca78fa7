/*
 * Wraps the list of gift store items for one tab.
 */
package com.belvinex.shejiao.model;

import java.util.List;

public class GiftStoreTabModel {

    public List<GiftStoreModel> giftStores;
}
