/* Stand-in for QuickSDK's Extend (a sign-in and billing service no registry serves here): a channel
 * type, and function 138201 (permission results) that logs its calls. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return 1;
    }

    public boolean isFunctionSupported(int functionId) {
        return functionId == 138201;
    }

    public void callFunctionWithParams(Activity activity, int functionId, Object... params) {
        Log.i(Sdk.TAG, "callFunctionWithParams " + functionId + " " + params[0]);
    }
}
