/*
 * Concrete mall screen registered as a service at "/commodity/pddMall". It plugs its category
 * request, the "PDD" platform string, advert position 7 and its title icon into MallActivity,
 * which drives all loading and layout.
 */
package com.tordenix.ppyl.commodity.cps.pddMall;

import androidx.annotation.NonNull;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;

@Service(path = "/commodity/pddMall")
public class PddMallActivity extends MallActivity implements IService {

    @Override
    protected int getActionPlatformIcon() {
        return R.drawable.ic_title_jd;
    }

    @NonNull
    @Override
    protected ObservableCall<ListResponse<CategoryEntry>> getCategoryCall() {
        // Builds a new request object on each call. MallActivity calls this on every refresh, so
        // categories are fetched again each time.
        return RequestHelper.obtain(CpsApi.class).getPddCategory();
    }

    @Override
    protected int getAdvertPosition() {
        // Sent to advertPositionsList whenever MallActivity requests adverts.
        return 7;
    }

    @NonNull
    @Override
    protected String getPlatform() {
        return "PDD";
    }
}
