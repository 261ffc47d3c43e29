/*
 * Hosts the material list screen: it sets a white status bar, makes the title bar's back button
 * finish the activity, and adds a single MaterialSubFragment into the container view, which
 * supplies all the content.
 */
package com.tordenix.ppyl.user.material;

import android.graphics.Color;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.ActivityMaterialBinding;

@Service(path = "/user/material")
public class MaterialActivity extends PpymActivity<ActivityMaterialBinding> implements IService {

    @Override
    protected Class<ActivityMaterialBinding> viewBindingClass() {
        return ActivityMaterialBinding.class;
    }

    @Override
    public void setupView(ActivityMaterialBinding viewBinding) {
        setStatusBarColor(Color.WHITE);

        viewBinding.titleBar.setLeftClickListener(v -> finish());

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added rather than replaced, so each call of setupView adds another
        // instance to the container.
        transaction.add(R.id.container, MaterialSubFragment.newInstance());
        transaction.commit();
    }
}
