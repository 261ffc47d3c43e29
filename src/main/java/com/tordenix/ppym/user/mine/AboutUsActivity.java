/*
 * Shows the about page, reachable through the route path on the `@Service` annotation. Setup binds
 * the back button, fills the version label from the build service, and opens the privacy or user
 * agreement in the web router. The update entry asks the app-version service for the newest
 * release, then either starts the update with the returned download URL or shows a toast. The
 * update entry is hidden when the build service reports review mode.
 */
package com.tordenix.ppym.user.mine;

import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityAboutUsBinding;

@Service(path = "/mine/aboutUs")
public class AboutUsActivity extends PpymActivity<ActivityAboutUsBinding> implements IService {

    @Override
    protected Class<ActivityAboutUsBinding> viewBindingClass() {
        return ActivityAboutUsBinding.class;
    }

    @Override
    public void setupView(ActivityAboutUsBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());
        // The build service's version name is formatted into the `version_text` string resource.
        vb.tvVersion.setText(getString(R.string.version_text, Spa.getService(BuildService.class).versionName()));
        vb.rlPrivacyAgreement.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PPYL_PRIVACY_AGREEMENT));
        vb.rlUserAgreement.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PPYL_USER_AGREEMENT));
        vb.tvUpdate.setOnClickListener(v -> {
            // The service is held in a final local so the anonymous callback below can reuse it
            // for `updateToNewest`.
            final AppVersionService appVersionService = Spa.getService(AppVersionService.class);
            appVersionService.newestAppVersion(this, new AppVersionService.NewestVersionCallback() {
                @Override
                public void onNewestVersion(boolean hasNewVersion, String version, String downloadUrl) {
                    if (hasNewVersion) {
                        // Inside the anonymous callback, plain `this` is the callback, so the
                        // activity is named explicitly.
                        appVersionService.updateToNewest(AboutUsActivity.this, downloadUrl);
                    } else {
                        tipsViewService.showToast("已是最新版本");
                    }
                }
            });
        });

        // Only visibility changes here; the click listener set above stays attached.
        vb.tvUpdate.setVisibility(buildService.isReview() ? View.GONE : View.VISIBLE);
    }
}
