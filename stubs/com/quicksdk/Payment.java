/* Stand-in for QuickSDK's Payment (a billing service no registry serves here): logs the order and
 * answers every payment unpaid. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.i(Sdk.TAG, "pay cpOrderID=" + order.getCpOrderID() + " amount=" + order.getAmount()
                + " count=" + order.getCount() + " goodsID=" + order.getGoodsID()
                + " extras=" + order.getExtrasParams() + " callbackUrl=" + order.getCallbackUrl()
                + " partyName=" + role.getPartyName() + " roleCreateTime=" + role.getRoleCreateTime());
        QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "", "unpaid");
    }
}
