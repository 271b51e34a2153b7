/* Stand-in for QuickSDK's notifier interface (a sign-in and billing service no registry serves here). */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String sdkOrderID, String message);
}
