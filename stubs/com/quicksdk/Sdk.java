/* Stand-in for QuickSDK's Sdk (a sign-in and billing service no registry serves here): init checks
 * the product code and key, exit stands for the channel's exit dialog, lifecycle calls are logged. */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;

public class Sdk {
    static final String TAG = "QuickSDK";
    private static final Sdk instance = new Sdk();

    boolean inited;

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        activity.setRequestedOrientation(QuickSDK.getInstance().landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inited = !productCode.isEmpty() && !productKey.isEmpty();
        if (inited) {
            QuickSDK.getInstance().initNotifier.onSuccess();
        } else {
            QuickSDK.getInstance().initNotifier.onFailed("-1", "empty ProductCode or ProductKey");
        }
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit " + activity);
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    /**
     * Like the other lifecycle methods here, this only logs, whereas QuickSDK's own Sdk passes
     * these calls on to the channel SDK it wraps.
     */
    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode);
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }
}
