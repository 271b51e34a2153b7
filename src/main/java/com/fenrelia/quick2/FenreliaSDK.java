/*
 * Connects a host game platform to the QuickSDK channel SDK. The host calls the public string
 * methods, such as callInit, showLogin, showPay and sendData. Channel results come back through
 * notifiers registered in onCreate, and those notifiers report to the host with numeric callback
 * codes. onCreate has to run first, because it registers every notifier and starts channel init.
 * Login results are flattened into one parameter map kept in loginRet and loginJson, and part of
 * the role data from sendData is cached for later payments. Activity lifecycle events are
 * forwarded to the Sdk singleton, and channel calls that touch the UI are posted through
 * runOnMain.
 */
package com.fenrelia.quick2;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.fenrelia.IFenreliaSDK;
import com.fenrelia.KYPlatform;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** SDK入口类 */

public class FenreliaSDK extends IFenreliaSDK {
    private static final String TAG = "channel_quick2";

    private String channelProductCode = "";
    private String channelProductKey = "";

    private String sdkchannelId = "";
    private String sdkgameId = "";
    private String sdkidConfig = "";
    private String sdkappkey = "";

    private JSONObject loginJson = new JSONObject();
    private String loginRet;

    private String partnerId = "";
    private String gameId = "";
    private String channel_id = "";
    private boolean isLogin = true;
    /**
     * Set by a successful account switch so that the next showLogin skips opening the login screen
     * once, because the switch has already delivered a login; showLogin clears it again.
     */
    private boolean isNotShowLogin = false;

    private String[] configs = null;
    /**
     * Club name and role creation time from the most recent sendData, reused by showPay; both stay
     * null until sendData has run at least once.
     */
    private String cClubName;
    private String cCreateRoleTime;

    // 初始化成功
    private boolean isInitSuccess = false;
    /**
     * Set by callInit; together with isInitSuccess it decides who sends code 2000, so the callback
     * goes out once both the channel init and the game's request have happened, in either order.
     */
    private boolean isInitSDK = false;

    /**
     * Must run before the other calls: registers the channel notifiers, sets portrait orientation,
     * then starts channel init with ProductCode and ProductKey from the host config, or empty
     * strings if absent.
     */
    public Boolean onCreate(Bundle savedInst) {
        Log.i(TAG, "onCreate: ");
        Sdk.getInstance().onCreate(getActivity());

        // 初始化SDK
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // Example: if the channel finishes init before callInit, only this flag is set
                // here and callInit sends 2000 later; if callInit came first, isInitSDK is already
                // true and success is sent right here.
                isInitSuccess = true;
                if(isInitSDK){
                    KYPlatform.getInstance().callback(2000, "true");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // Failure is reported at once with "error", whether or not callInit has been
                // called yet.
                KYPlatform.getInstance().callback(2000, "error");
            }
        });

        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                loginSuccess(userInfo);
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onFailed(String code, String message) {
                // Login failure reuses code 2001 with an empty payload, while success sends the
                // encoded parameter string, so the two cases differ only by whether the payload is
                // empty.
                KYPlatform.getInstance().callback(2001, "");
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Logout success, including the logout started by switchAccount or loginOut,
                // reports code 2006.
                KYPlatform.getInstance().callback(2006,"注销成功");
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // An account switch first reports the same 2006 as a logout, then arms
                // isNotShowLogin, and then delivers the new user as a normal login with 2001, in
                // that order.
                KYPlatform.getInstance().callback(2006,"注销成功");
                isNotShowLogin = true;
                loginSuccess(userInfo);

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            // Payment outcomes are only logged here; none of the three pay callbacks sends
            // anything to the host.
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID,
                                  String extrasParams) {
                Log.i(TAG, "#pay onSuccess: " + "sdkOrderID : " + sdkOrderID
                        + "\t cpOrderID:" + cpOrderID);
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.i(TAG, "#pay onCancel: " + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String sdkOrderID,
                                 String message) {
                Log.i(TAG, "#pay onFailed: " + "cpOrderID: " + cpOrderID
                        + "\t message:" + sdkOrderID + "\t trace:"
                        + message);
            }
        });
        // 退出回调
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A confirmed exit from the channel dialog opened by PressBack is reported with
                // ucall 102; a failed exit does nothing.
                KYPlatform.getInstance().ucall(102,"");
            }
            @Override
            public void onFailed(String code, String message) {

            }
        });

        //设置横竖屏幕方向
        QuickSDK.getInstance().setIsLandScape(false);

        // Init is called last, after every notifier is set, so its outcome reaches the
        // InitNotifier registered above.
        Sdk.getInstance().init(getActivity(),
                KYPlatform.config().getString("ProductCode",""),
                KYPlatform.config().getString("ProductKey",""));

        return null;
    }
    /**
     * 登录成功后处理渠道用户信息
     */
    private void loginSuccess(UserInfo userInfo) {
        cpLogin(userInfo);
    }

    /**
     * 组装登录参数并回调给游戏
     * @param userInfo
     */
    private void cpLogin(UserInfo userInfo) {

        // Merges channel user fields with device and host config values into one flat map; values
        // from UserInfo are stored as they are, and channel_code and ky_id both carry the channel
        // type.
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("comsdk_token", userInfo.getToken());
        parameters.put("uid", userInfo.getUID());
        parameters.put("ky_code", KYPlatform.info().getImei());
        parameters.put("product_code", KYPlatform.config().getString("ProductCode", ""));
        parameters.put("gcid", KYPlatform.config().channelId());
        parameters.put("channel_code", String.valueOf(Extend.getInstance().getChannelType()));

        parameters.put("age", userInfo.getAge());
        parameters.put("channelToken", userInfo.getChannelToken());
        parameters.put("extra", userInfo.getExtra());
        parameters.put("platformPassword", userInfo.getPlatformPassword());
        parameters.put("platformStatus", userInfo.getPlatformStatus());
        parameters.put("platformUid", userInfo.getPlatformUid());
        parameters.put("platformUsername", userInfo.getPlatformUsername());
        parameters.put("realName", userInfo.getRealName());
        parameters.put("stopCreateTime", userInfo.getStopCreateTime());
        parameters.put("username", userInfo.getUserName());
        parameters.put("isQGPay", String.valueOf(userInfo.getIsQGPay()));

        parameters.put("quick_suffix", KYPlatform.config().getString("quick_suffix",""));
        parameters.put("game_id", KYPlatform.config().gameId());
        parameters.put("ky_id", String.valueOf(Extend.getInstance().getChannelType()));

        parameters.put("sh_ver", KYPlatform.info().getVersionName());
        parameters.put("ky_code", KYPlatform.info().getImei());


        // loginRet holds the latest login payload, and loginJson the same for loginInfo. Each
        // login or account switch replaces both.
        loginRet = mapToUrl(parameters);
        loginJson = new JSONObject(parameters);
        KYPlatform.getInstance().callback(2001, loginRet);
    }

    public Boolean onNewIntent(Intent intent) {
        // This and the lifecycle hooks below forward the event to the channel Sdk singleton with
        // the host activity and return null.
        Sdk.getInstance().onNewIntent(intent);
        return null;
    }

    @Override
    public Boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);
        return null;
    }

    @Override
    public Boolean onResume(){
        Sdk.getInstance().onResume(getActivity());
        return null;
    }

    @Override
    public Boolean onDestroy() {
        Sdk.getInstance().onDestroy(getActivity());
        return null;
    }

    @Override
    public Boolean onRestart(){
        Sdk.getInstance().onRestart(getActivity());

        return null;
    }

    @Override
    public Boolean onPause(){
        Sdk.getInstance().onPause(getActivity());

        return null;
    }

    @Override
    public Boolean onStop(){
        Sdk.getInstance().onStop(getActivity());

        return null;
    }

    @Override
    public Boolean onStart(){
        Sdk.getInstance().onStart(getActivity());

        return null;
    }

    @Override
    public Boolean onWindowFocusChanged(boolean hasFocus) {
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
        return null;
    }

    @Override
    public Boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限申请结果交给SDK处理
        if (Extend.getInstance().isFunctionSupported(138201)) {
            // Permission results go to the channel extension only when it reports support for that
            // function id; the base class still receives them afterwards, and its return value is
            // passed back.
            Extend.getInstance().callFunctionWithParams(getActivity(),138201,requestCode,permissions,grantResults);
        }

        return super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Boolean onRestoreInstanceState(Bundle savedInstanceState) {


        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
        return null;
    }

    @Override
    public Boolean isSupport(int stateId) {
        print("check support code:"+stateId);
        return super.isSupport(stateId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
        return false;
    }

    @Override
    public String SetCallback(String itemInfo) {
        return null;
    }
    /**
     * 游戏初始化
     *
     * @return
     */
    public String callInit(String data) {
        // Records the game's request; if channel init already succeeded, 2000 "true" is sent now,
        // otherwise the InitNotifier sends it on success. Returns "true" even if init has failed.
        isInitSDK = true;

        if(isInitSuccess){
            KYPlatform.getInstance().callback(2000,"true");
        }
        return "true";
    }

    /**
     * 显示渠道登录界面
     *
     * @return
     */
    @Override
    public String showLogin(String data) {
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // One-shot skip: after an account switch the flag is cleared instead of opening
                // login, so the following showLogin opens the login screen again.
                if(isNotShowLogin){
                    isNotShowLogin = false;
                }
                else {
                    User.getInstance().login(getActivity());
                }
                return false;
            }
        });
        return "true";
    }

    @Override
    public String showPay(String data) {
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String serverID;
                String roleId;
                String account;
                String nick;
                String level;
                String vipLevel;
                String price;
                String payName;
                String count;
                String payCode;
                String notify;
                String balance;
                String clubName;
                String serverName;
                String description;
                String goodsId;
                String exchange;

                JSONObject jsonOBJ = str2Json(data);

                serverID = getJValue(jsonOBJ, "serverId", "");
                roleId = getJValue(jsonOBJ, "roleId", "");
                account = getJValue(jsonOBJ, "account", "");
                nick = getJValue(jsonOBJ, "nick","");
                level = getJValue(jsonOBJ, "level","");
                vipLevel = getJValue(jsonOBJ, "vipLevel", "");
                // payNum is divided by 100 below and defaults to "100": "600" becomes 6.0, and the
                // default becomes 1.0.
                price = getJValue(jsonOBJ, "payNum", "100");
                payName = getJValue(jsonOBJ, "payName","");
                count = getJValue(jsonOBJ, "payCount", "");
                payCode = getJValue(jsonOBJ, "billNO", "");
                notify = getJValue(jsonOBJ, "payUrl", "");
                balance = getJValue(jsonOBJ, "yb", "");
                clubName = getJValue(jsonOBJ, "clubName", "");
                serverName = getJValue(jsonOBJ, "serverName", "");
                goodsId = getJValue(jsonOBJ, "produceId", "");
                description = getJValue(jsonOBJ, "descript","");
                exchange = getJValue(jsonOBJ, "exchange","");

                GameRoleInfo roleInfo = new GameRoleInfo();
                roleInfo.setServerID(serverID); 		//设置游戏区服id，由游戏自行定义
                roleInfo.setServerName(serverName); 	//设置游戏区服名，由游戏自行定义
                roleInfo.setGameRoleName(nick); 	//设置游戏角色昵称，由游戏自行定义
                roleInfo.setGameRoleID(roleId); 		//设置游戏角色id，由游戏自行定义
                roleInfo.setGameUserLevel(level);
                roleInfo.setVipLevel(vipLevel);
                roleInfo.setGameBalance(balance);
                // Party name and creation time come from the last sendData, not from this
                // payment's data; they are null if sendData has not run.
                roleInfo.setPartyName(cClubName);
                roleInfo.setRoleCreateTime(cCreateRoleTime);

                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setGoodsDesc(description); 	//设置商品描述，由游戏自行定义
                orderInfo.setCpOrderID(payCode); 		//设置游戏cp订单号， 由游戏自行生成
                orderInfo.setGoodsName(payName); 		//设置商品名称，由游戏自行定义
                int countInt = string2Int(count, 1);
                // A zero, negative or unparsable count becomes 1: "abc" gets string2Int's default
                // of 1, and "-2" is forced to 1 here.
                countInt = countInt <= 0 ? 1 : countInt;
                orderInfo.setCount(countInt) ; 							//设置道具数量
                double dprice = 0.0;
                try {
                    // If payNum is not a number, the exception is logged and the amount stays 0.0.
                    dprice = Double.parseDouble(price)/100;
                } catch (Exception e) {

                    e.printStackTrace();
                }
                // Amount and unit price get the same value whatever the count, so count 3 with
                // payNum "600" still sends 6.0 for both.
                orderInfo.setAmount(dprice); 						    //设置价格
                orderInfo.setPrice(dprice); 						    //设置单价价格
                orderInfo.setGoodsID(goodsId);
                // The game's bill number is used both as the cp order id and as the extras
                // parameter.
                orderInfo.setExtrasParams(payCode);
                orderInfo.setCallbackUrl(notify); 		//设置回调地址，由游戏自行定义

                Payment.getInstance().pay(getActivity(), orderInfo, roleInfo);

                return false;
            }
        });

        return "true";
    }

    /**
     * Returns the named child object; if the key is absent or not an object, org.json throws
     * JSONException, which is logged, and the given default is returned, or a new empty object
     * when the default is null.
     */
    private JSONObject getJObject(JSONObject jsonObject, String name, JSONObject defaultValue) {
        try {
            return jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue != null ? defaultValue : new JSONObject();
    }

    /**
     * 切换账号
     *
     * @return
     */
    public String switchAccount(String data) {
        // Logout and login are posted together to the main thread; the logout success sends 2006,
        // and the result of the following login arrives through the LoginNotifier.
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                User.getInstance().logout(getActivity());
                User.getInstance().login(getActivity());
                return false;
            }
        });
        return "true";
    }

    /**
     * 交付数据
     * data {cmd,serverId,roleId,account,nick,level,vipLevel,yb,clubName,serverName,createRoleTime,levelUpTime,allChongZhi,allXiaoFei,power}
     *
     * @return
     */
    public String sendData(final String data) {
        Log.i(TAG, "sendData");
        // For this SDK id the call returns null at once and nothing is posted.
        if ("99999999".equals(getSDKId())) {
            return null;
        }
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String cmd;
                String serverID;
                String roleId;
                String account;
                String nick;
                String level;
                String vipLevel;
                String balance;
                String serverName;
                String levelUpTime;
                String allChongzhi;
                String allXiaoFei;
                String power;

                JSONObject jsonOBJ = str2Json(data);

                cmd = getJValue(jsonOBJ, "cmd", "");
                serverID = getJValue(jsonOBJ, "serverId", "");
                roleId = getJValue(jsonOBJ, "roleId", "");
                account = getJValue(jsonOBJ, "account", "");
                nick = getJValue(jsonOBJ, "nick", "");
                level = getJValue(jsonOBJ, "level", "");
                vipLevel = getJValue(jsonOBJ, "vipLevel", "");
                balance = getJValue(jsonOBJ, "yb", "");
                // Club name and creation time are written straight to the fields, so they are
                // cached for later showPay calls even when cmd matches no branch.
                cClubName = getJValue(jsonOBJ, "clubName", "");
                serverName = getJValue(jsonOBJ, "serverName", "");
                cCreateRoleTime = getJValue(jsonOBJ, "createRoleTime", "");
                levelUpTime = getJValue(jsonOBJ, "levelUpTime", "");
                allChongzhi = getJValue(jsonOBJ, "allChongZhi", "");
                allXiaoFei = getJValue(jsonOBJ, "allXiaoFei", "");
                power = getJValue(jsonOBJ, "power", "0");

                GameRoleInfo roleInfo = new GameRoleInfo();
                roleInfo.setServerID(serverID); 		//设置游戏区服id，由游戏自行定义
                roleInfo.setServerName(serverName); 	//设置游戏区服名，由游戏自行定义
                roleInfo.setGameRoleName(nick); 	//设置游戏角色昵称，由游戏自行定义
                roleInfo.setGameRoleID(roleId); 		//设置游戏角色id，由游戏自行定义
                roleInfo.setGameBalance(balance);
                roleInfo.setVipLevel(vipLevel);
                roleInfo.setGameUserLevel(level);
                roleInfo.setPartyName(cClubName);
                roleInfo.setRoleCreateTime(cCreateRoleTime);

                // Party, gender, power default, position, profession and friend-list values are
                // fixed here and are not read from the game data.
                roleInfo.setPartyId("1100"); 			//设置游戏工会或帮派或家族id，由游戏自行定义
                roleInfo.setGameRoleGender("男"); 	//设置游戏角色性别，由游戏自行定义
                roleInfo.setGameRolePower(power); 		//设置游戏角色战力，由游戏自行定义
                roleInfo.setPartyRoleId("11"); 		//设置游戏工会或帮派或家族职位id，由游戏自行定义
                roleInfo.setPartyRoleName("帮主"); 	//设置游戏工会或帮派或家族职位名，由游戏自行定义
                roleInfo.setProfessionId("38"); 		//设置游戏角色职业id，由游戏自行定义
                roleInfo.setProfession("法师"); 		//设置游戏角色职业名，由游戏自行定义
                roleInfo.setFriendlist("无"); 		//设置游戏角色社交关系，由游戏自行定义

                // cmd is matched ignoring case; only createRole passes true as the last argument,
                // enterGameServer and levelChange pass false, and serverSelect or any other value
                // sends nothing.
                if ("serverSelect".equalsIgnoreCase(cmd)) {
                    //选择区服接口
                } else if ("createRole".equalsIgnoreCase(cmd)) {//创建角色
                    User.getInstance().setGameRoleInfo(getActivity(), roleInfo, true);
                } else if ("enterGameServer".equalsIgnoreCase(cmd)) {//登录游戏
                    User.getInstance().setGameRoleInfo(getActivity(), roleInfo, false);
                } else if ("levelChange".equalsIgnoreCase(cmd)) {//等级提升
                    User.getInstance().setGameRoleInfo(getActivity(), roleInfo, false);
                }
                return false;
            }
        });
        return "true";
    }

    /**
     * 注销当前账号并重新打开登录
     * data {msg}
     *
     * @return
     */
    public String loginOut(String data) {
        // Same sequence as switchAccount: a logout followed straight away by a login on the main
        // thread.
        KYPlatform.getInstance().runOnMain(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                User.getInstance().logout(getActivity());
                User.getInstance().login(getActivity());
                return false;
            }
        });
        return "true";
    }

    public String loginInfo(String data) {
        // Before any login this is the empty object "{}"; afterwards it holds the map from the
        // most recent cpLogin.
        return loginJson.toString();
    }

    /**
     * 用户中心，本渠道不提供
     *
     * @return
     */
    public String userCenter(String data) {
        return "false";
    }

    /**
     * 游戏显示渠道的退出框
     *
     * @return
     */
    public Boolean PressBack(String data) {
        // Asks the channel whether it shows its own exit dialog; if so, the exit is posted to the
        // main thread and true is returned, otherwise nothing is posted and false is returned.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            KYPlatform.getInstance().runOnMain(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Sdk.getInstance().exit(getActivity());

                    return false;
                }
            });
        }
        return QuickSDK.getInstance().isShowExitDialog();
    }

    /**
     * 渠道自定义功能接口
     *
     * @return
     */
    public String customExtraData(String data) {
        return null;
    }

    public String getSuffix(String data) {
        // Returns the login suffix from the host config; the argument is ignored.
        return KYPlatform.config().loginSuffix();
    }

    public String confirmUserName(String data) {
        return data;
    }

    private int string2Int(String str, int defaultInt) {
        // Example: "5" yields 5, while "x", "" or null throw NumberFormatException, which is
        // logged, and defaultInt is returned.
        int result = defaultInt;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String dateToStamp() {
        // Current time in whole seconds: integer division drops the milliseconds, so 1700000000999
        // ms gives "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * This and the hooks below take no action and return null.
     */
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return null;
    }

    public Resources getResources(Resources resources) {
        return null;
    }

    public Boolean startActivity(Intent intent, Bundle options) {
        return null;
    }

    public Boolean onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        return null;
    }

    public Boolean onBackPressed() {
        return null;
    }

    public Boolean onConfigurationChanged(Configuration newConfig) {
        return null;
    }

    public Boolean onPostResume() {
        return null;
    }

    public Boolean onTitleChanged(CharSequence title, int color) {
        return null;
    }

    public Boolean finish() {
        return null;
    }

    public Boolean startActivityForResult(Intent intent, int requestCode) {
        return null;
    }

    public Boolean onPostCreate(Bundle savedInstanceState) {
        return null;
    }
    public Boolean onSaveInstanceState(Bundle outState) {
        return null;
    }
}
