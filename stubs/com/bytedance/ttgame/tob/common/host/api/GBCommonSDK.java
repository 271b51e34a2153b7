/* Stand-in for the ByteDance game SDK (no registry serves it here): init reports success. */
package com.bytedance.ttgame.tob.common.host.api;

import android.app.Activity;

import com.bytedance.ttgame.tob.common.host.api.callback.InitCallback;

public class GBCommonSDK {

    public static void init(Activity activity, InitCallback callback) {
        callback.onSuccess();
    }
}
