/*
 * Handles the route "/commodity/detail" as an activity that inflates the shared detail layout but
 * sets nothing up. Its screen shows the layout defaults with no data, adapters or listeners. It
 * does not share the detail base class's three-page limit.
 */
package com.tordenix.ppyl.commodity.detail;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppym.base.PpymActivity;

@Service(path = "/commodity/detail")
public class VirtualCommodityDetailActivity extends PpymActivity<ActivityCommodityDetailBinding> implements IService {
    @Override
    protected Class<ActivityCommodityDetailBinding> viewBindingClass() {
        return ActivityCommodityDetailBinding.class;
    }

    @Override
    public void setupView(ActivityCommodityDetailBinding binding) {

    }
}
