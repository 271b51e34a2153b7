/*
 * Process-wide singleton that a game uses as its entry point. start stores the game's activity and
 * listener, loads the JSON config asset and instantiates the adapter class that the config names.
 * Adapters then reach this shared state statically: settings through config(), device data through
 * info(), and the game through callback and ucall. Every method except runOnMain reads state that
 * start sets, so start must run first, and a later start replaces the activity, listener and
 * config for every caller.
 */
package com.fenrelia;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** 平台入口：游戏通过它启动渠道SDK，并通过 Listener 接收 callback/ucall */
public class KYPlatform {
    private static final KYPlatform instance = new KYPlatform();

    /** What the game hears from the channel adapter. */
    public interface Listener {
        void callback(int code, String data);

        void ucall(int code, String data);
    }

    private Activity activity;
    private Listener listener;
    private Config config;

    public static KYPlatform getInstance() {
        return instance;
    }

    /**
     * Sets the platform going with the game's activity and listener: reads the config asset and
     * creates the adapter whose class the config names.
     */
    public IFenreliaSDK start(Activity activity, Listener listener) throws Exception {
        // Config is loaded before the adapter is created, so the adapter's constructor can already
        // call config(). start throws if the asset is missing or unreadable, if sdkClass is
        // missing ("" fails Class.forName), if the class has no no-argument constructor, or if it
        // is not an IFenreliaSDK.
        this.activity = activity;
        this.listener = listener;
        config = new Config(activity);
        IFenreliaSDK sdk = (IFenreliaSDK) Class.forName(config.getString("sdkClass", ""))
                .getDeclaredConstructor().newInstance();
        sdk.activity = activity;
        return sdk;
    }

    public void callback(int code, String data) {
        listener.callback(code, data);
    }

    public void ucall(int code, String data) {
        listener.ucall(code, data);
    }

    public void runOnMain(Handler.Callback callback) {
        // The message is queued even when this is called on the main thread, so the callback runs
        // only once the main looper reaches it, never inside this call.
        new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(0);
    }

    public static Config config() {
        return instance.config;
    }

    public static Info info() {
        // Each call builds a new Info, bound to the activity of the latest start.
        return new Info(instance.activity);
    }

    /** The plain config asset fenrelia/config.json. */
    public static class Config {
        final JSONObject values;

        Config(Activity activity) throws Exception {
            try (InputStream is = activity.getAssets().open("fenrelia/config.json")) {
                // The whole asset must be one JSON object in UTF-8; anything else throws
                // JSONException, which start passes on.
                values = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
            }
        }

        public String getString(String key, String defaultValue) {
            return values.optString(key, defaultValue);
        }

        public String channelId() {
            return getString("channelId", "");
        }

        public String gameId() {
            return getString("gameId", "");
        }

        public String loginSuffix() {
            return getString("loginSuffix", "");
        }
    }

    /** Device and app info. */
    public static class Info {
        private final Activity activity;

        Info(Activity activity) {
            this.activity = activity;
        }

        /** Apps cannot read the IMEI on current Android: the device's ANDROID_ID stands for it. */
        public String getImei() {
            return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public String getVersionName() {
            try {
                return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package name gives an empty version rather than an exception.
                return "";
            }
        }
    }
}
