/*
 * Gives every screen the same start-up steps and shared helpers. ARouter extras are injected as
 * soon as super.onCreate runs, and ButterKnife binds right after each setContentView(int), so
 * subclasses must set their layout that way before using bound views. initTopNavigation wires the
 * shared top bar, and its right icon forwards to whatever listener OnclickRight stored. checkUrl
 * probes API hosts off the main thread and reports back on it.
 */
package com.jalnevo.Sechs.se_bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Parent of every screen: binds ButterKnife, injects ARouter extras and fills the shared top bar
 * (layout top_navigation) that each screen's layout includes.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Read only at click time, so OnclickRight may be called before or after initTopNavigation.
     */
    private listenerRight rightListener;

    public interface listenerRight {
        void OnClick();
    }

    public interface RequestListener {
        void success();

        void fail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills @Autowired fields from the intent extras, so a subclass must call super.onCreate
        // before reading them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after the layout is in place is what makes the bound view fields usable; a
        // layout set through another overload is not bound.
        ButterKnife.bind(this);
    }

    public void initTopNavigation(int leftIcon, String title, int bgColor, int titleColor) {
        // Passes -1 as the right icon, so the right icon stays as the layout has it and gets no
        // click listener.
        initTopNavigation(leftIcon, title, bgColor, -1, titleColor);
    }

    /**
     * -1 for an icon or colour leaves that part as the layout has it. The left icon finishes the
     * screen; the right icon calls the listener given to OnclickRight.
     */
    public void initTopNavigation(int leftIcon, String title, int bgColor, int rightIcon, int titleColor) {
        // bgColor and titleColor are colour resource ids looked up through getResources, not ARGB
        // values.
        if (bgColor != -1) {
            findViewById(R.id.top_layout).setBackgroundColor(getResources().getColor(bgColor));
        }
        ImageView left = findViewById(R.id.left_iv);
        if (leftIcon != -1) {
            left.setImageResource(leftIcon);
        }
        // The left icon always finishes the screen, even when leftIcon is -1 and the layout's own
        // icon stays.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(title);
        if (titleColor != -1) {
            titleTv.setTextColor(getResources().getColor(titleColor));
        }
        // Only here is the right icon made visible; with -1 it keeps the layout's visibility and
        // gets no listener.
        if (rightIcon != -1) {
            ImageView right = findViewById(R.id.right_iv);
            right.setImageResource(rightIcon);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may never have been set, and then a tap does nothing.
                    if (rightListener != null) {
                        rightListener.OnClick();
                    }
                }
            });
        }
    }

    /**
     * Text variant: it sets up the bar without a right icon, then shows rightText in right_tv; it
     * attaches no click listener to right_tv.
     */
    public void initTopNavigation(int leftIcon, String title, int bgColor, String rightText, int titleColor) {
        initTopNavigation(leftIcon, title, bgColor, -1, titleColor);
        TextView right = findViewById(R.id.right_tv);
        right.setText(rightText);
        right.setVisibility(View.VISIBLE);
    }

    public void OnclickRight(listenerRight listener) {
        this.rightListener = listener;
    }

    /**
     * Status bar colour: a colour resource, or -1 for white.
     */
    public void setStatusBarColor(int color) {
        // Any value other than -1 must be a colour resource id, because it goes through
        // getResources().getColor.
        getWindow().setStatusBarColor(color == -1 ? Color.WHITE : getResources().getColor(color));
    }

    public void setStatusBarColor() {
        setStatusBarColor(R.color.colorB);
    }

    /**
     * Never returns null: a screen started without extras gets an empty Bundle, so callers can
     * read keys and receive defaults.
     */
    public Bundle getBundle() {
        Bundle bundle = getIntent().getExtras();
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Extras are added only when bundle is non-null; with finishThis the current screen finishes
     * after the new one is started.
     */
    public void startActivity(Class<?> cls, Bundle bundle, boolean finishThis) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    public void hideSoftInput() {
        // Closing the keyboard needs the focused view's window token; with nothing focused the
        // call is skipped and the keyboard stays open.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Probes url1, then url2; the first that answers becomes the API address. The listener runs on
     * the main thread.
     */
    public void checkUrl(final String url1, final String url2, final RequestListener listener) {
        // OkHttp's execute blocks and may not run on the main thread, so each call starts a new
        // plain thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The probes run one after another: url2 is tried only after url1 fails, so an
                // unreachable url1 delays the url2 probe by its own timeouts.
                final String url = answers(url1) ? url1 : answers(url2) ? url2 : null;
                // Posting to the main looper lets the listener touch views; url is final so the
                // posted runnable can capture it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (url == null) {
                            listener.fail();
                        } else {
                            // The address is stored before success runs, so code in success
                            // already sees the new API URL.
                            UrlValueUtils.setApiUrl(url);
                            listener.success();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean answers(String url) {
        // Each probe builds a fresh client with 5-second connect and read timeouts and no retry,
        // so a dead host fails once instead of being tried again.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS).retryOnConnectionFailure(false).build();
        // Any response counts whatever its HTTP status, so a 404 still returns true. Only
        // exceptions such as an unknown host, a timeout or a malformed url return false. The
        // try-with-resources closes the response.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
