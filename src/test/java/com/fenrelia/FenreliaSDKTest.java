/*
 * Robolectric tests that play the game's side. Each setUp starts the platform afresh on a plain
 * Activity with this class's listener, so the asset config creates a quick2 FenreliaSDK and every
 * test gets a new Config that it may change. The listener records each callback as "code data" and
 * each ucall with a "ucall" prefix. Tests compare that list, and the logs that ShadowLog keeps,
 * with what the game should see; adapter work queued on the main looper shows up only after
 * idle().
 */
package com.fenrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.fenrelia.quick2.FenreliaSDK;
import com.ky.game.MainGameActivity;
import com.quicksdk.User;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What a game asks of the adapter, with this test as the game that set the platform going. */
@RunWith(RobolectricTestRunner.class)
public class FenreliaSDKTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private FenreliaSDK sdk;

    private final KYPlatform.Listener game = new KYPlatform.Listener() {
        @Override
        public void callback(int code, String data) {
            heard.add(code + " " + data);
        }

        @Override
        public void ucall(int code, String data) {
            heard.add("ucall " + code + " " + data);
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = (FenreliaSDK) KYPlatform.getInstance().start(activity, game);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Turns a recorded login line into its fields. It drops the five-character "2001 " prefix,
     * splits on & and then on the first =, and URL-decodes the values. For example, "2001
     * uid=u1&quick_suffix=a+b%26c" gives uid u1 and quick_suffix "a b&c".
     */
    private static Map<String, String> payload(String heard) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : heard.substring("2001 ".length()).split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    /**
     * Runs the sequence a game uses at start and returns the last line heard, which is the 2001
     * login line.
     */
    private String login() {
        sdk.onCreate(null);
        sdk.callInit("");
        sdk.showLogin("");
        idle();
        return heard.get(heard.size() - 1);
    }

    @Test
    public void startSetsPortraitAndInitReportsOnceBothInitAndCallInitHappened() throws Exception {
        sdk.onCreate(null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(heard.isEmpty());
        // Nothing is heard after onCreate alone; the 2000 init result comes only once callInit has
        // also run.
        assertEquals("true", sdk.callInit(""));
        assertEquals(Arrays.asList("2000 true"), heard);

        heard.clear();
        // A second adapter gets the two calls in the other order, showing that either order gives
        // one 2000 report; start also replaces the platform's config and listener, which is the
        // same listener here.
        FenreliaSDK callInitFirst = (FenreliaSDK) KYPlatform.getInstance().start(activity, game);
        callInitFirst.callInit("");
        assertTrue(heard.isEmpty());
        callInitFirst.onCreate(null);
        assertEquals(Arrays.asList("2000 true"), heard);
    }

    @Test
    public void emptyProductCodeFailsInitAndThenLogin() throws Exception {
        // The test writes into values directly, which it can do from the same package; the fresh
        // Config from setUp keeps the change out of other tests.
        KYPlatform.config().values.put("ProductCode", "");
        sdk.onCreate(null);
        sdk.callInit("");
        sdk.showLogin("");
        idle();
        // A failed init gives "2000 error", and login then fails with empty data, because
        // User.login refuses to run before a successful init.
        assertEquals(Arrays.asList("2000 error", "2001 "), heard);
    }

    @Test
    public void loginSendsUrlEncodedPayloadAndLoginInfoHoldsIt() throws Exception {
        assertEquals("{}", sdk.loginInfo(""));
        // A space and an ampersand check that payload values are encoded and come back whole.
        KYPlatform.config().values.put("quick_suffix", "a b&c");
        Map<String, String> login = payload(login());
        assertEquals("a b&c", login.get("quick_suffix"));
        assertEquals(KYPlatform.config().getString("ProductCode", null), login.get("product_code"));
        assertEquals("1", login.get("gcid"));
        assertEquals("1", login.get("game_id"));
        assertEquals("1", login.get("channel_code"));
        assertEquals("1.0", login.get("sh_ver"));
        assertEquals("", login.get("realName"));
        assertFalse(login.get("comsdk_token").isEmpty());
        assertTrue(login.get("username").startsWith("user_"));
        assertEquals(login.get("uid"), new JSONObject(sdk.loginInfo("")).getString("uid"));
    }

    @Test
    public void switchAccountAndLoginOutLogOutThenLogInAnotherAccount() throws Exception {
        String uid = payload(login()).get("uid");
        for (int i = 0; i < 2; i++) {
            heard.clear();
            // The first pass uses switchAccount and the second loginOut. Each answers "true" and,
            // after idle, gives the 2006 logout line and then a login with a new uid, which
            // loginInfo also reports.
            assertEquals("true", i == 0 ? sdk.switchAccount("") : sdk.loginOut(""));
            idle();
            assertEquals("2006 注销成功", heard.get(0));
            String newUid = payload(heard.get(1)).get("uid");
            assertNotEquals(uid, newUid);
            assertEquals(newUid, new JSONObject(sdk.loginInfo("")).getString("uid"));
            uid = newUid;
        }
    }

    @Test
    public void switchFromChannelUiSkipsTheNextShowLoginOnly() throws Exception {
        login();
        heard.clear();
        // Calls the switch notifier as the channel's own UI would, with no idle in between: the
        // logout and the new login are heard at once.
        User.getInstance().switchAccount(activity);
        assertEquals("2006 注销成功", heard.get(0));
        String uid = payload(heard.get(1)).get("uid");
        assertEquals(uid, new JSONObject(sdk.loginInfo("")).getString("uid"));

        // The first showLogin after that switch adds nothing; the second logs in again and adds
        // one line.
        sdk.showLogin("");
        idle();
        assertEquals(2, heard.size());
        sdk.showLogin("");
        idle();
        assertEquals(3, heard.size());
    }

    @Test
    public void payTurnsGameJsonIntoOrderWithRoleFromLastSendData() {
        login();
        sdk.sendData("{\"cmd\":\"enterGameServer\",\"roleId\":\"r1\",\"clubName\":\"club\",\"createRoleTime\":\"123\"}");
        // payNum 648 becomes amount 6.48 and payCount 0 becomes count 1. billNO fills both
        // cpOrderID and extras, payUrl fills the callback URL and produceId the goods ID. The
        // clubName and createRoleTime of the last sendData fill partyName and roleCreateTime.
        // Payment answers every order unpaid, and the adapter logs that under channel_quick2.
        assertEquals("true", sdk.showPay("{\"payNum\":\"648\",\"payCount\":\"0\",\"billNO\":\"B1\","
                + "\"payUrl\":\"http://cb\",\"produceId\":\"g1\"}"));
        idle();
        assertTrue(logs("QuickSDK").contains("pay cpOrderID=B1 amount=6.48 count=1 goodsID=g1 extras=B1"
                + " callbackUrl=http://cb partyName=club roleCreateTime=123"));
        assertTrue(logs("channel_quick2").contains("#pay onFailed: cpOrderID: B1\t message:\t trace:unpaid"));

        // Data that is not JSON still pays, with empty strings, amount 1.0 and count 1, and keeps
        // the role from the earlier sendData.
        sdk.showPay("not json");
        idle();
        assertTrue(logs("QuickSDK").contains("pay cpOrderID= amount=1.0 count=1 goodsID= extras="
                + " callbackUrl= partyName=club roleCreateTime=123"));
    }

    @Test
    public void sendDataReportsRoleForCreateEnterAndLevelOnly() throws Exception {
        login();
        // Every cmd answers "true", but only createRole, enterGameServer and levelChange reach
        // setGameRoleInfo, and only createRole does so with new=true.
        for (String cmd : new String[] {"createRole", "enterGameServer", "levelChange", "serverSelect", "other"}) {
            assertEquals("true", sdk.sendData("{\"cmd\":\"" + cmd + "\",\"roleId\":\"" + cmd + "\"}"));
        }
        idle();
        List<String> roles = new ArrayList<>();
        for (String msg : logs("QuickSDK")) {
            if (msg.startsWith("setGameRoleInfo")) {
                roles.add(msg);
            }
        }
        assertEquals(Arrays.asList("setGameRoleInfo roleId=createRole new=true",
                "setGameRoleInfo roleId=enterGameServer new=false",
                "setGameRoleInfo roleId=levelChange new=false"), roles);

        // With a different sdkId in the config, sendData answers null and reports no role.
        KYPlatform.config().values.put("sdkId", "99999999");
        assertNull(sdk.sendData("{\"cmd\":\"createRole\"}"));
        idle();
        assertEquals(3, logs("QuickSDK").stream().filter(m -> m.startsWith("setGameRoleInfo")).count());
    }

    @Test
    public void pressBackExitsThroughChannelDialog() {
        sdk.onCreate(null);
        // PressBack answers true; after idle, exit through the channel's dialog reaches the game
        // as ucall 102 with empty data.
        assertTrue(sdk.PressBack(""));
        idle();
        assertEquals(Arrays.asList("ucall 102 "), heard);
    }

    @Test
    public void gameLifecycleAndPermissionResultsReachQuickSdk() {
        ActivityController<MainGameActivity> game = Robolectric.buildActivity(MainGameActivity.class).setup();
        // Robolectric's restart runs onRestart and then onStart, so onStart is logged twice, and
        // no onResume follows because resume is not called again. The permission result goes out
        // through Extend function 138201 with its request code, 7.
        game.pause().stop().restart().destroy();
        game.get().onRequestPermissionsResult(7, new String[] {"p"}, new int[] {0});
        String at = " " + game.get();
        assertEquals(Arrays.asList("onCreate" + at, "onStart" + at, "onResume" + at, "onPause" + at,
                "onStop" + at, "onRestart" + at, "onStart" + at, "onDestroy" + at, "callFunctionWithParams 138201 7"),
                logs("QuickSDK"));
    }

    @Test
    public void queriesAnswerFromBaseAndConfig() {
        assertFalse(sdk.isSupport(5));
        assertTrue(logs("fenrelia").contains("check support code:5"));
        assertEquals("false", sdk.userCenter(""));
        assertEquals("_quick2", sdk.getSuffix(""));
        assertEquals("name", sdk.confirmUserName("name"));
        assertNull(sdk.customExtraData(""));
        assertNull(sdk.onBackPressed());
    }
}
