/* Stand-in for the ByteDance game SDK (no registry serves it here): init reports success, or
 * failure when the player has declined its privacy dialog. */
package com.bytedance.ttgame.tob.common.host.api;

import android.app.Activity;

import com.bytedance.ttgame.tob.common.host.api.callback.InitCallback;

public class GBCommonSDK {

    public static boolean privacyAgreed = true;

    public static void init(Activity activity, InitCallback callback) {
        if (privacyAgreed) {
            callback.onSuccess();
        } else {
            callback.onFailed(-1, "privacy not agreed");
        }
    }
}
