/*
 * Hosts one fragment chosen from the launching intent. A fragment class under KEY_FRAGMENT takes
 * precedence; otherwise a service path under KEY_FRAGMENT_PATH is resolved through Spa. The
 * fragment gets every intent extra as its arguments and replaces the R.id.fragment container,
 * tagged with its class name. If neither key yields a fragment, the activity logs an error and
 * finishes.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.btl.base.R;
import com.tordenix.ppym.btl.base.databinding.FragmentActivityBinding;

@Service(path = "/fragments")
public class FragmentContainerActivity extends BaseActivity<FragmentActivityBinding> implements IService {
    private final static String TAG = FragmentContainerActivity.class.getSimpleName();

    public static final String KEY_FRAGMENT = "fragment";
    public static final String KEY_FRAGMENT_PATH = "routePath";
    private Class<? extends Fragment> mTargetFragment;

    @Override
    protected int defaultStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected Class<FragmentActivityBinding> viewBindingClass() {
        return FragmentActivityBinding.class;
    }

    @Override
    public void setupView(@NonNull FragmentActivityBinding binding) {
        setStatusBarTranslucent(true);

        String routePath = null;
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent, and both are read before the choice below is made.
            mTargetFragment = (Class<? extends Fragment>) intent.getSerializableExtra(KEY_FRAGMENT);
            routePath = intent.getStringExtra(KEY_FRAGMENT_PATH);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        try {
            Fragment fragment = null;
            if (mTargetFragment != null) {
                // newInstance needs an accessible no-argument constructor; otherwise the exception
                // is caught below and no transaction is committed.
                fragment = mTargetFragment.newInstance();
            } else if (!TextUtils.isEmpty(routePath)) {
                fragment = (Fragment) Spa.getService(routePath);
            }
            if (fragment == null) {
                loggerService.e(FragmentContainerActivity.TAG, "fragment not found !!!");
                finish();
                return;
            }
            fragment.setArguments(getIntent().getExtras());
            // The class-name tag lets the fragment be found later with findFragmentByTag.
            transaction.replace(R.id.fragment, fragment, fragment.getClass().getName());
            transaction.commit();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
