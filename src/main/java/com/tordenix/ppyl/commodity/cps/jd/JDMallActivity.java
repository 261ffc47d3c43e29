/*
 * Adapts the shared MallActivity screen to JD by supplying its title icon, the category request,
 * the advert position and the platform string "JD". It is registered in the service pool under
 * /commodity/jdMall.
 */
package com.tordenix.ppyl.commodity.cps.jd;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.pddMall.MallActivity;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;

/**
 * 京东Mall
 */
@Service(path = "/commodity/jdMall")
public class JDMallActivity extends MallActivity implements IService {
    @Override
    protected int getActionPlatformIcon() {
        return R.drawable.ic_title_jd;
    }

    @Override
    protected ObservableCall<ListResponse<CategoryEntry>> getCategoryCall() {
        // Passes 1 to getJdCategory; JdBrandActivity calls the same endpoint with 2.
        return RequestHelper.obtain(CpsApi.class).getJdCategory(1);
    }

    @Override
    protected int getAdvertPosition() {
        return 11;
    }

    @Override
    protected String getPlatform() {
        return "JD";
    }
}
