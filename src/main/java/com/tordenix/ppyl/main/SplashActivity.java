/*
 * Runs the launch sequence: a privacy check, then a splash ad and a launch-permission request side
 * by side, then navigation to the main screen. Two flags, adFinish and permissionFinish, are set
 * independently by ad callbacks, a five-second timer and the permission listener. checkFinish
 * moves on only once both are true. An ad click is tracked across onPause and onResume, so
 * returning from the ad's page also ends the ad step.
 */
package com.tordenix.ppyl.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.thirdpartyapi.ad.ADOSETListener;
import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;
import com.tordenix.ppym.services.thirdpartyapi.huawei.agc.RemoteConfigService;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.utils.permission.Permissions;

/**
 * 同意协议弹框，启动界面
 */
@Service(path = "/app/splash")
public class SplashActivity extends AppCompatActivity implements IService {
    /**
     * Upper bound in milliseconds on waiting for the ad; after it, the ad step counts as done even
     * if nothing was shown.
     */
    private static final long LOADING_AD_TIME = 5000L;
    private final Handler handler = new Handler();
    /**
     * The runnables are kept as fields so that onDestroy can remove the same instances that were
     * posted to the handler.
     */
    private final Runnable finishActivityRunnable = this::finish;
    private final Runnable loadingAdRunnable = this::adFinish;
    /**
     * Set in onPause only after an ad click, meaning the user left for the ad's page; onResume
     * then ends the ad step, and onClose skips it.
     */
    private boolean isJumpToAdPageSuc;
    private boolean adFinish;
    private boolean permissionFinish;
    private boolean isClickAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A launcher MAIN intent arriving when this activity is not the task root closes this copy
        // instead of running the flow again.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        this.checkPrivacy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("[SPLASH]", "SplashActivity -> onResume isJumpToAdPageSuc=" + isJumpToAdPageSuc);
        if (isJumpToAdPageSuc) {
            adFinish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("[SPLASH]", "SplashActivity -> onPause isClickAd=" + isClickAd);
        if(isClickAd){
            isJumpToAdPageSuc =true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(loadingAdRunnable);
        handler.removeCallbacks(finishActivityRunnable);
        Spa.getService(AdService.class).destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here: RESULT_OK starts the splash flow, and any other
        // result closes this activity.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                startSplash();
            } else {
                finish();
            }
        }
    }

    private void checkPrivacy() {
        boolean privacyAgreement = StorageHelper.getStableStorage().getBoolean("privacy_agreement");
        // Without the stored agreement, the privacy screen opens with an empty path and nothing
        // else starts; otherwise the ad and permission steps begin at once.
        if (!privacyAgreement) {
            SpRouter.getService(MainRouteApi.class).startPrivacy(this, "");
        } else {
            startSplash();
        }
    }

    private void startSplash() {
        showSplashAd();
        // The ad is started before permissions are requested, and both the passed and denied
        // outcomes mark the permission step done, so a denial never blocks launch.
        PermissionHelper.requestPermissions(this, Permissions.PERMISSIONS_LAUNCH, new PermissionListener() {
            @Override
            public void onPassed() {
                permissionFinish = true;
                checkFinish();
            }

            @Override
            public boolean onDenied(boolean alwaysDenied) {
                permissionFinish = true;
                checkFinish();
                return super.onDenied(alwaysDenied);
            }
        });
    }


    private void showSplashAd() {
        // When remote config turns ads off, no ad is requested, and only the countdown below can
        // end the ad step.
        if (Spa.getService(RemoteConfigService.class).getValueAsBoolean("isShowAd")) {
            FrameLayout container = findViewById(R.id.fl_ad);
            Spa.getService(AdService.class).showSplash(this, container, "8EFAB4EA132D1376AC91795217ABB95C", new ADOSETListener() {
                @Override
                public void onShow() {
                    FrameLayout frameLayout = findViewById(R.id.fl_logo);
                    ImageView imageView = findViewById(R.id.iv_logo);
                    int screenHeight = UIUtil.getScreenHeight();
                    // The logo strip takes 20% of the screen height and the logo a third of that;
                    // for a 2000 px screen, the strip is 400 px and the logo 133 px.
                    double logoAreaHeight = ((double) screenHeight) * 0.2;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.height = (int)logoAreaHeight;
                    frameLayout.setLayoutParams(layoutParams);
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams1.height = (int)(logoAreaHeight/3.0);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Once the ad is visible, the five-second fallback is cancelled, so the ad
                    // step then ends through onClose or a return from the ad's page.
                    handler.removeCallbacks(loadingAdRunnable);
                }

                @Override
                public void onClick() {
                    isClickAd =true;
                }

                // Errors do nothing here; unless onShow already ran, the pending countdown still
                // ends the ad step.
                @Override
                public void onError(String errCode, String errMsg) {

                }

                @Override
                public void onClose() {
                    if(!isJumpToAdPageSuc){
                        adFinish();
                    }
                }
            });
        }
        startLoadingAdCountDown();
    }

    private void startLoadingAdCountDown() {
        handler.postDelayed(loadingAdRunnable, LOADING_AD_TIME);
    }

    private void adFinish() {
        adFinish = true;
        checkFinish();
    }

    /**
     * The two steps can finish in either order, and whichever finishes second triggers navigation.
     */
    private void checkFinish() {
        if (permissionFinish && adFinish) {
            toApp();
        }
    }

    private void toApp() {
        Log.d("[SPLASH]", "SplashActivity -> toApp");
        Intent intent = getIntent();
        String action = intent.getAction();
        String nextPath = null;
        Uri data;
        // For VIEW intents, the data URI's "router" query parameter is decoded and passed to the
        // main route as the next path; otherwise null is passed.
        if (Intent.ACTION_VIEW.equals(action) && (data = intent.getData()) != null) {
            nextPath = Uri.decode(data.getQueryParameter("router"));
        }
        SpRouter.getService(MainRouteApi.class).startMain(nextPath);
        // Finishing is delayed by 300 ms after the main route starts, and onDestroy removes this
        // runnable if it is still pending.
        handler.postDelayed(finishActivityRunnable, 300L);
    }

    /**
     * Preference lookups go to the Application context instead of this activity's own context.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplication().getSharedPreferences(name, mode);
    }
}
