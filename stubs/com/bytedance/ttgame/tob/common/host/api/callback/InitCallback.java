/* Stand-in for the ByteDance game SDK's init callback (no registry serves that SDK here). */
package com.bytedance.ttgame.tob.common.host.api.callback;

public interface InitCallback {
    void onSuccess();

    void onFailed(int code, String message);
}
