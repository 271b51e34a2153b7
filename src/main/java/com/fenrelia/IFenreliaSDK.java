/*
 * Base class of a channel adapter. KYPlatform.start builds a subclass by reflection and fills in
 * its activity field. The game then forwards lifecycle events, activity and permission results and
 * key events to the hooks, and calls showLogin, showPay and SetCallback with string data.
 * Subclasses share helpers that log under one tag, read the platform config, parse JSON without
 * throwing and build URL-encoded query strings.
 */
package com.fenrelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道SDK基类。KYPlatform 按配置创建子类。
 * A Boolean hook that returns null means "not handled": the game's activity does its default.
 */
public abstract class IFenreliaSDK {
    private static final String TAG = "fenrelia";

    /**
     * Package-private so that KYPlatform.start can set it after construction, which leaves it null
     * inside a subclass constructor.
     */
    Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void print(String msg) {
        Log.i(TAG, msg);
    }

    public String getSDKId() {
        // Reads the config that KYPlatform.start loads, so calling this before start throws,
        // because KYPlatform.config() is then null.
        return KYPlatform.config().getString("sdkId", "");
    }

    /** Data that is not JSON gives an empty object. */
    public JSONObject str2Json(String data) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getJValue(JSONObject jsonObject, String name, String defaultValue) {
        // optString turns a non-string value into its text, so a JSON number 5 comes back as "5";
        // a missing key gives defaultValue.
        return jsonObject.optString(name, defaultValue);
    }

    /** key=value pairs joined by '&', values URL-encoded in UTF-8, null values empty. */
    public String mapToUrl(HashMap<String, String> map) {
        StringBuilder sb = new StringBuilder();
        try {
            // Pairs come out in HashMap order, not insertion order, and keys go in unencoded; for
            // {"s": "a b&c"} the result is s=a+b%26c.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String value = entry.getValue() == null ? "" : entry.getValue();
                sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** The base supports no extra state. */
    public Boolean isSupport(int stateId) {
        return false;
    }

    public Boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return null;
    }

    public abstract Boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract Boolean onResume();

    public abstract Boolean onDestroy();

    public abstract Boolean onRestart();

    public abstract Boolean onPause();

    public abstract Boolean onStop();

    public abstract Boolean onStart();

    public abstract Boolean onWindowFocusChanged(boolean hasFocus);

    public abstract Boolean onRestoreInstanceState(Bundle savedInstanceState);

    /**
     * Unlike the other hooks this returns a primitive, so it cannot answer null for not handled.
     */
    public abstract boolean dispatchKeyEvent(KeyEvent event);

    public abstract String SetCallback(String itemInfo);

    public abstract String showLogin(String data);

    public abstract String showPay(String data);
}
