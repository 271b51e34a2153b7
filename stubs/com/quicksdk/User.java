/* Stand-in for QuickSDK's User (a sign-in service no registry serves here): signs in a local account
 * made at login, after a successful init only. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        if (!Sdk.getInstance().inited) {
            QuickSDK.getInstance().loginNotifier.onFailed("-1", "not initialized");
            return;
        }
        QuickSDK.getInstance().loginNotifier.onSuccess(newAccount());
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    /** Stands for the channel's own account-switch UI: the user picks another local account. */
    public void switchAccount(Activity activity) {
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(newAccount());
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.i(Sdk.TAG, "setGameRoleInfo roleId=" + roleInfo.getGameRoleID() + " new=" + isCreate);
    }

    private UserInfo newAccount() {
        String uid = UUID.randomUUID().toString();
        return new UserInfo(uid, UUID.randomUUID().toString(), "user_" + uid.substring(0, 8));
    }
}
