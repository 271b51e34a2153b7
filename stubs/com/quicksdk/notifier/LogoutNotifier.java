/* Stand-in for QuickSDK's notifier interface (a sign-in and billing service no registry serves here). */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
