/*
 * Declares the area-code selection screen and ties it to its view-binding class through
 * viewBindingClass; setupView adds no wiring.
 */
package com.tordenix.ppym.user.login;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.user.databinding.UserActivitySelectPhoneAreaCodeBinding;

public class SelectAreaCodeActivity extends PpymActivity<UserActivitySelectPhoneAreaCodeBinding> {
    @Override
    protected Class<UserActivitySelectPhoneAreaCodeBinding> viewBindingClass() {
        return UserActivitySelectPhoneAreaCodeBinding.class;
    }

    @Override
    public void setupView(UserActivitySelectPhoneAreaCodeBinding binding) {
    
    }
}
