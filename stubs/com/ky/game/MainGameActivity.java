/* Stand-in for the game that embeds this module (its host): sets KYPlatform going with itself and a
 * listener that logs what it hears, hands its lifecycle, results and back key to the adapter, and at
 * start calls callInit and showLogin as a game does. */
package com.ky.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fenrelia.KYPlatform;
import com.fenrelia.quick2.FenreliaSDK;

public class MainGameActivity extends Activity implements KYPlatform.Listener {
    private static final String TAG = "game";

    private FenreliaSDK sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            sdk = (FenreliaSDK) KYPlatform.getInstance().start(this, this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        sdk.onCreate(savedInstanceState);
        sdk.callInit("");
        sdk.showLogin("");
    }

    @Override
    public void callback(int code, String data) {
        Log.i(TAG, "callback " + code + " " + data);
    }

    @Override
    public void ucall(int code, String data) {
        Log.i(TAG, "ucall " + code + " " + data);
        if (code == 102) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        if (!sdk.PressBack("")) {
            super.onBackPressed();
        }
    }
}
