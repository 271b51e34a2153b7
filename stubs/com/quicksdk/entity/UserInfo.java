/* Stand-in for QuickSDK's UserInfo (a sign-in service no registry serves here): the account that
 * the stand-in signs in; channel fields it does not know stay null. */
package com.quicksdk.entity;

public class UserInfo {
    private final String uid;
    private final String token;
    private final String userName;

    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getAge() {
        return null;
    }

    public String getChannelToken() {
        return null;
    }

    public String getExtra() {
        return null;
    }

    public String getPlatformPassword() {
        return null;
    }

    public String getPlatformStatus() {
        return null;
    }

    public String getPlatformUid() {
        return null;
    }

    public String getPlatformUsername() {
        return null;
    }

    public String getRealName() {
        return null;
    }

    public String getStopCreateTime() {
        return null;
    }

    public boolean getIsQGPay() {
        return false;
    }
}
