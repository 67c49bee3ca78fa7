/*
 * Holds one WalletModel in a final field set by the constructor.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.WalletModel;

public class WalletEvent {
    public final WalletModel wallet;

    public WalletEvent( WalletModel wallet) {
        this.wallet = wallet;
    }
}
