/*
 * Activity shell around one WebFragment. setupView builds the fragment from a copy of the intent
 * extras and commits it at once, and the public methods pass title-bar, close-listener and back
 * calls on to it. Each of these methods does nothing while webFragment is null, that is, before
 * setupView has run.
 */
package com.tordenix.ppym;

import android.os.Bundle;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.h5.databinding.ActivityWebBinding;

import wendu.dsbridge.CompletionHandler;

/**
 * The web container behind /h5/webPage. It hosts a WebFragment and hands it the route's extras as
 * they are: the fragment reads "route.destination" (the url) and "title", the keys the H5 routes use.
 * JsSyncApi reaches the page's title bar and close listener through this activity.
 */
@Service(path = "/h5/webPage")
public class WebActivity extends PpymActivity<ActivityWebBinding> implements IService {

    private WebFragment webFragment;

    @Override
    protected Class<ActivityWebBinding> viewBindingClass() {
        return ActivityWebBinding.class;
    }

    @Override
    public void setupView(ActivityWebBinding viewBinding) {
        // Takes a copy so the fragment's arguments do not share the intent's Bundle; with no
        // intent or no extras the fragment gets an empty Bundle rather than null.
        Bundle args = getIntent() != null && getIntent().getExtras() != null
                ? new Bundle(getIntent().getExtras()) : new Bundle();
        webFragment = new WebFragment();
        webFragment.setArguments(args);
        // commitNow runs the transaction before setupView returns, so calls passed on right after
        // creation reach a fragment that is already added.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(viewBinding.container.getId(), webFragment)
                .commitNow();
    }

    public void setClosePageListener(CompletionHandler<String> handler) {
        if (webFragment != null) {
            webFragment.setClosePageListener(handler);
        }
    }

    public void setRightTitleBar(TitleBarEntity entity) {
        if (webFragment != null) {
            webFragment.setRightTitleBar(entity);
        }
    }

    /**
     * The page's title-bar colour is carried on into the status-bar filler.
     */
    public void setStatusColor(int color) {
        setStatusBarColor(color);
    }

    /**
     * Back goes through the page's history first; with none left the fragment closes the page (or
     * tells the page's close listener).
     */
    @Override
    public void onBackPressed() {
        // Once a fragment exists, the activity's own back handling is never used; closing is left
        // to the fragment.
        if (webFragment != null) {
            webFragment.onBackPressed();
            return;
        }
        super.onBackPressed();
    }
}
