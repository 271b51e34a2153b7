/*
 * Shows a full-screen splash on a white background with an image from the app's assets. When the
 * splash ends, it tries to initialize an optional SDK that is found only by reflection, then opens
 * the main game activity. Success, failure and any reflection error all lead to gotoMain, so the
 * game starts in every one of these cases.
 */
package com.fenrelia.quick2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quicksdk.QuickSdkSplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * quick 闪屏页面
 * */
public class SplashActivity extends QuickSdkSplashActivity {

    /**
     * Root view that fills the screen; the splash image, if it loads, is its only child.
     */
    RelativeLayout mRl = null;
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        mRl = new RelativeLayout(this);

        mRl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mRl);

        // A missing or unreadable asset gives null, which leaves only the white background.
        Bitmap bm = getImageFromAssetsFile(this, "fenrelia/ky_splash.png");
        if (bm != null) {//加载图片
            ImageView splashImage = new ImageView(this);
            splashImage.setBackground(new BitmapDrawable(bm));
            splashImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mRl.addView(splashImage);
        }
    }

    @Override
    public void onSplashStop() {
        try {// 反射调用抖音初始化方法。
            Log.i("douyin", "尝试调用抖音隐私弹窗");
            // If either class is not on the classpath, the exception is caught below and the game
            // starts at once.
            Class<?> initCallbackClass = Class.forName("com.bytedance.ttgame.tob.common.host.api.callback.InitCallback");
            Class<?> gbCommonSdkClass = Class.forName("com.bytedance.ttgame.tob.common.host.api.GBCommonSDK");

            InvocationHandler handler=new InvocationHandler(){

                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // The proxy receives every method of the callback interface; only onSuccess
                    // and onFailed move on, and any other call returns null.
                    if(method.getName().equals("onSuccess")){
                        Log.i("douyin", "初始化成功");
                        //回调函数
                        gotoMain();
                    }else if(method.getName().equals("onFailed")){
                        Log.i("douyin", "初始化失败！！" + args);
                        gotoMain();
                    }
                    return null;
                }
            };
            //动态代理
            Object initCallback =
                    Proxy.newProxyInstance(this.getClassLoader(),new Class[]{initCallbackClass},handler);

            Method initMethod = gbCommonSdkClass.getDeclaredMethod("init", Activity.class, initCallbackClass);
            // Passing null as the receiver means init is called as a static method.
            initMethod.invoke(null, this, initCallback);
        } catch (Exception e) {
            e.printStackTrace();
            gotoMain();
        }
    }

    private void gotoMain() {
        Intent intent = null;
        try {
            // The main activity is also looked up by name; the splash finishes after starting it,
            // so pressing back does not return here.
            intent = new Intent(this, Class.forName("com.ky.game.MainGameActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        startActivity(intent);
        finish();
    }

    public Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open(fileName);
            // If opening the asset fails, the IOException is logged and null is returned.
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

}
