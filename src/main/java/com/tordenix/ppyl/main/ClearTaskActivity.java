/*
 * Registers an activity at the service path /app/clearTask that closes itself as soon as its view
 * is set up, so opening it shows no content of its own.
 */
package com.tordenix.ppyl.main;

import android.os.Bundle;

import androidx.annotation.NonNull;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.databinding.ActivityClearTopBinding;
import com.tordenix.ppym.base.PpymActivity;

@Service(path = "/app/clearTask")
public class ClearTaskActivity extends PpymActivity<ActivityClearTopBinding> implements IService {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<ActivityClearTopBinding> viewBindingClass() {
        return ActivityClearTopBinding.class;
    }

    @Override
    public void setupView(@NonNull ActivityClearTopBinding contentBinding) {
        // Finishing here, once the base class hands over the binding, is the activity's whole
        // behavior.
        finish();
    }
}
