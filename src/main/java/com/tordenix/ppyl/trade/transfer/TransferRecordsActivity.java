/*
 * Lists transfer-out records page by page. The base list screen supplies the page number to
 * request, which asks TradeApi for 20 records per page. Loaded lists reach setData or appendData,
 * and both forward them to the single TransferRecordsAdapter created in getAdapters. The screen
 * also sets its title and the image to show when there is no data.
 */
package com.tordenix.ppyl.trade.transfer;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.trade.TradeApi;
import com.tordenix.ppyl.trade.transfer.adapter.TransferRecordsAdapter;
import com.tordenix.ppyl.trade.transfer.entry.TransferRecord;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/trade/transferRecords")
public class TransferRecordsActivity extends BasicListActivity<TransferRecord> implements IService {

    /**
     * Set only in getAdapters, so setData and appendData depend on getAdapters having run first;
     * otherwise this is still null.
     */
    private TransferRecordsAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The assignment inside add keeps a reference to the adapter for the data methods below.
        adapters.add(adapter = new TransferRecordsAdapter(context));
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<TransferRecord>> request(int page) {
        // Each page holds 20 records. For example, page 2 requests the second batch of 20.
        return RequestHelper.obtain(TradeApi.class)
                .transferRecords(page, 20)
                .options();
    }

    @Override
    protected void setData(List<TransferRecord> data) {
        adapter.setDataList(data);
    }

    @Override
    protected void appendData(List<TransferRecord> data) {
        adapter.appendData(data);
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_YL_NORMAL;
    }

    @Override
    protected Object getPageTitle() {
        return "转出记录";
    }
}
