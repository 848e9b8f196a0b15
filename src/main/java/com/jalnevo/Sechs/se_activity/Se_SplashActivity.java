/*
 * Shows a full-screen splash, checks the proxy server addresses, then loads app config and routes
 * to login or the main screen. checkUrl reports through the listener; success starts getConfig,
 * which posts app and device details on a background thread, saves the returned config through
 * Se_ConfigUtil and then calls next. next chooses the route from the stored user's id and finishes
 * the splash so it leaves the back stack.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.entity.Se_ConfigResultEn;
import com.jalnevo.Sechs.se_network.request.OsEnum;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkStringUtil;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;
import com.jalnevo.Sechs.se_utils.Se_Constant;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;
import com.jalnevo.Sechs.se_utils.SystemUtil;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动页
 */
public class Se_SplashActivity extends BaseActivity {

    /**
     * On success the config is fetched. On failure the error is only logged and nothing navigates,
     * so the splash stays on screen. A failed config request still goes on with the stored config.
     */
    RequestListener listener = new RequestListener() {

        @Override
        public void success() {
            //获取配置数据
            getConfig();
        }

        @Override
        public void fail() {
            Log.e("Splash", "Network load failed");
        }
    };

    /**
     * 设置全屏，透明状态栏
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The layout flags let content draw under the status bar and the transparent color
            // lets the splash image show through it; setStatusBarColor exists only from Lollipop
            // on, hence the version check.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //检查代理服务器地址
        checkUrl(Se_Constant.PROXY_SERVER_URL1, Se_Constant.PROXY_SERVER_URL2, listener);
    }


    /**
     * 得到项目配置数据
     */
    private void getConfig() {
        // The request uses execute, which blocks until the reply arrives, so it runs on its own
        // thread; Android does not allow network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = UrlValueUtils.getApiUrl() + "/v1/svc/v1/loadData";

                try {
                    // Version name of the installed package, sent as appVersion.
                    String version = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    // If the manifest has no meta-data, this throws. The catch below prints the
                    // error and goes on with the stored config.
                    String channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
                    Map<String,String> map = new HashMap<>();
                    map.put("packName", getPackageName());
                    map.put("appVersion", version);
                    map.put("appChannel", channel);
                    map.put("mingcheng", getString(R.string.app_name));
                    // uniqueId is sent only when the stored config holds a nonzero value; with 0
                    // the key is left out of the request.
                    if (Se_ConfigUtil.config().getUniqueId() != 0) {
                        map.put("uniqueId", "" + Se_ConfigUtil.config().getUniqueId());
                    }
                    map.put("os", "" + OsEnum.ANDROID.getType());
                    map.put("mac", SystemUtil.getMacAddress(Se_SplashActivity.this));

                    // The map becomes JSON and passes through Se_NetWorkStringUtil.requestString
                    // before becoming the req form field; the reply goes through responseString
                    // before it is parsed.
                    String json = Se_GsonUtil.GsonToString(map);
                    //创建client，设置连接超时为10秒
                    OkHttpClient client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                    //构造请求参数，body
                    FormBody formBody = new FormBody.Builder()
                            .add("req", Se_NetWorkStringUtil.requestString(json))
                            .build();
                    //post请求
                    Request request = new Request.Builder()
                            .url(url)
                            .post(formBody)
                            .build();
                    //发送请求
                    Response response = client.newCall(request).execute();
                    // str stays null when the response has no body, and that null is still handed
                    // to responseString.
                    String str = null;
                    if (response.body() != null) {
                        str = response.body().string();
                    }
                    str = Se_NetWorkStringUtil.responseString(str);
                    // Any exception from here on, such as a reply that does not parse into
                    // Se_ConfigResultEn, skips saveLoadDataBean and jumps to the catch.
                    Se_ConfigResultEn result = Se_GsonUtil.GsonToBean(str, Se_ConfigResultEn.class);
                    Se_ConfigUtil.saveLoadDataBean(result.getData());
                    //调试，打印
                    Log.e("splash-->",result.getData().toString());
                    //加载界面判断
                    next();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Calling next here as well means that once getConfig starts, the splash moves
                    // on whether or not the request worked.
                    next();
                }
            }
        }).start();
    }

    /**
     * 跳入app首页
     */
    private void next() {

        //未登录则跳到登录页
        if(UserModel.getInstance().getUser().getId()==0){

            // A zero id routes to the login screen; any other id goes to the main screen.
            ARouter.getInstance().build("/sechs/login").navigation();
        } else {
        ARouter.getInstance().build("/sechs/main").navigation();
        }
        // Finishing removes the splash, so back on the next screen does not return here; next is
        // reached from the worker thread started in getConfig.
        finish();
    }

}
