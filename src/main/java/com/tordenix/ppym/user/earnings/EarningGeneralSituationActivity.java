/*
 * List screen of earnings figures for one platform, whose id arrives as the router argument "id".
 * BasicListActivity supplies the page layout, calls getAdapters, request, setData and appendData,
 * and this class forwards the data to its single adapter. Load-more is turned off and request
 * ignores its page number, so every load fetches the whole list for the same id.
 */
package com.tordenix.ppym.user.earnings;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.earnings.adapter.EarningGeneralSituationAdapter;
import com.tordenix.ppym.user.earnings.entry.EarningGeneralSituationEntry;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/earningsGeneralSituation")
public class EarningGeneralSituationActivity
        extends BasicListActivity<EarningGeneralSituationEntry>
        implements IService {

    private EarningGeneralSituationAdapter adapter;

    private String platformId;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Read before super.setupView so the field is already set if the base setup sends the
        // first request, which uses it. A missing argument leaves the id as whatever the router
        // service returns.
        platformId = routerViewService.getRouterString("id");
        super.setupView(binding);
        // Turned off because request ignores page, so a second page would only repeat the first.
        binding.refresher.setEnableLoadMore(false);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.title_earning_general_situation);
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        // Kept in a field so setData and appendData can reach the adapter. Those two calls rely on
        // getAdapters having run first.
        adapterList.add(adapter = new EarningGeneralSituationAdapter(this));
        return adapterList;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<EarningGeneralSituationEntry>> request(int page) {
        return RequestHelper.obtain(UserApi.class)
                .getEarningGeneralSituation(platformId)
                .options();
    }

    @Override
    protected void setData(List<EarningGeneralSituationEntry> dataList) {
        adapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<EarningGeneralSituationEntry> dataList) {
        adapter.appendData(dataList);
    }

}
