/*
 * Screen for the PT commodity listing, a pull-to-refresh page whose single recycler stacks advert
 * sections, a header and a category pager through one DelegateAdapter. A refresh requests the
 * advert page and the page info together. The advert response, or its failure, rebuilds the
 * adapter stack and then loads the first-level categories, whose first entry loads the
 * second-level list. The back button and the back key both open a retain dialog, and the screen
 * finishes only when that dialog returns RESULT_OK for request 200.
 */
package com.tordenix.ppyl.commodity.pt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.databinding.ActivityPtBinding;
import com.tordenix.ppyl.commodity.pt.adapter.PtHeaderAdapter;
import com.tordenix.ppyl.commodity.pt.adapter.PtPagerAdapter;
import com.tordenix.ppyl.commodity.pt.bean.PtPageInfo;
import com.tordenix.ppyl.commodity.pt.dialogs.PtRetainDialog;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;

import java.util.List;

@Service(path = "/commodity/pt")
public class PtActivity extends PpymActivity<ActivityPtBinding> implements IService {

    /**
     * Cleared and refilled on each advert response or failure, so the stack is rebuilt on every
     * refresh.
     */
    private DelegateAdapter delegateAdapter;
    private PtPagerAdapter ptPagerAdapter;
    private PtHeaderAdapter ptHeaderAdapter;

    /**
     * Advert section adapters from the last advert page, kept so initData can remove them.
     */
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Built on the first initData call and released in onDestroy.
     */
    private AdvertManager advertManager;

    @NonNull
    @Override
    protected Class<ActivityPtBinding> viewBindingClass() {
        return ActivityPtBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView(ActivityPtBinding _viewBinding) {
        // Pushes the nav bar below the status bar, which onResume makes translucent over the
        // content.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) _viewBinding.llNav.getLayoutParams();
        params.topMargin = getStatusBarHeight(this);
        _viewBinding.llNav.setLayoutParams(params);

        Glide.with(this).load(Spa.getService(OssService.class).getYlOssUrl("bg_pt_header.png"))
                .into(_viewBinding.headerBg);

        _viewBinding.backBtn.setOnClickListener(view -> back());

        _viewBinding.searchBar.setOnClickListener(view -> SpRouter.getService(CommodityRouterApi.class).startPtSearch());

        // Pull-down reruns the advert and page-info requests; the load-more gesture is turned off.
        _viewBinding.refresher.setOnRefreshListener(refreshLayout -> refresh());
        _viewBinding.refresher.setEnableLoadMore(false);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        _viewBinding.parentRecycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        _viewBinding.parentRecycler.setAdapter(delegateAdapter);

        ptHeaderAdapter = new PtHeaderAdapter(this);
        ptPagerAdapter = new PtPagerAdapter(this);
        // Selecting a first-level tab fetches that category's second-level list.
        ptPagerAdapter.setOnFirstTabChangedListener(catId -> requestSecondCatList(catId));

        // Runs after both adapters exist, because the request callbacks add them to the recycler.
        initData();

        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(advertManager != null){
            advertManager.destroy();
        }
        if(ptPagerAdapter != null){
            ptPagerAdapter.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to the retain dialog instead of closing the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code passed in back(); any other code or result keeps the screen
        // open.
        if(requestCode == 200 && resultCode == RESULT_OK){
            finish();
        }
    }

    private void initData(){
        // On a repeat call the earlier advert sections are removed first so they are not stacked
        // twice.
        if(adapters != null) {
            delegateAdapter.removeAdapters(adapters);
        }
        if(advertManager == null){
            advertManager = AdvertManager.build(getContext()).withRequestView(this).get();
        }
        refresh();
    }

    private void refresh(){
        requestAdvert();
        getPtPageInfo();
    }

    private void load(){
        // Asks listeners on the LOAD_NEXT_PT bus channel to fetch the next page; nothing here
        // waits for a reply.
        LiveBus.publish(BusConstant.LOAD_NEXT_PT, "");
    }

    private void requestAdvert(){
        RequestHelper.obtain(AdvertApi.class).advertPositionsList(13).callback(this, new RequestObservableCall.Callback<Response<AdvertPage>>() {
            @Override
            public void onSuccess(Response<AdvertPage> entry) {
                AdvertPage advertPage = entry.getEntry();
                // A null page leaves the current adapter stack as it is and only reloads
                // categories.
                if(advertPage == null){
                    requestCatList();
                    return;
                }
                advertManager.clearAdapters();
                delegateAdapter.clear();

                // Order matters: adverts at index 0, then the header, then the pager, which stays
                // last.
                adapters = advertManager.getAdvertAdapters(advertPage);
                delegateAdapter.addAdapters(0, adapters);
                delegateAdapter.addAdapter(ptHeaderAdapter);

                // The pager's old data is dropped before it is added again; requestCatList fills
                // it.
                ptPagerAdapter.clearData();
                delegateAdapter.addAdapter(ptPagerAdapter);

                if(!TextUtils.isEmpty(advertPage.getBgColor())) {
                    // The string must be a form Color.parseColor accepts, such as #RRGGBB, or it
                    // throws IllegalArgumentException.
                    viewBinding.parentRecycler.setBackgroundColor(Color.parseColor(advertPage.getBgColor()));
                }
                requestCatList();
            }

            @Override
            public void onFailed(Response<AdvertPage> response) {
                onAdvertFailed();
            }

            @Override
            public void onError(Throwable throwable, String s) {
                onAdvertFailed();
            }
        });
    }

    /**
     * Builds the same stack as on success but with no advert sections, so the header and pager
     * still show.
     */
    private void onAdvertFailed(){
        advertManager.clearAdapters();
        delegateAdapter.clear();

        delegateAdapter.addAdapter(ptHeaderAdapter);
        ptPagerAdapter.clearData();
        delegateAdapter.addAdapter(ptPagerAdapter);
        requestCatList();
    }

    private void requestCatList(){
        // Parent id 0 gives the first-level list; a non-empty result then loads the second level
        // of its first entry.
        RequestHelper.obtain(CommodityApi.class).ptCatList(0).callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
            @Override
            public void onSuccess(ListResponse<CategoryEntry> entry) {
                List<CategoryEntry> list = entry.getEntry();
                ptPagerAdapter.setCatList(list);
                if(list != null && list.size() > 0) {
                    requestSecondCatList(list.get(0).getCatId());
                }
            }
        });
    }

    private void requestSecondCatList(int catId){
        RequestHelper.obtain(CommodityApi.class).ptCatList(catId).callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
            @Override
            public void onSuccess(ListResponse<CategoryEntry> entry) {
                ptPagerAdapter.setSecondCatList(entry.getEntry());
            }
        });
    }

    private void getPtPageInfo(){
        RequestHelper.obtain(CommodityApi.class).getPtPageInfo().callback(this, new DefaultRequestCallback<Response<PtPageInfo>>() {
            @Override
            public void onSuccess(Response<PtPageInfo> entry) {
                // This runs apart from the advert chain, so it may arrive before or after the
                // header is added.
                ptHeaderAdapter.setData(entry.getEntry());
            }
        });
    }

    private void initEvent(){
        // Keeps the pager's sticky state in step with the recycler; the null return only satisfies
        // the listener's return type.
        viewBinding.parentRecycler.setStickyListener(isSticky -> {
            ptPagerAdapter.setSticky(isSticky);
            return null;
        });
    }

    private void back(){
        // Request code 200 is what onActivityResult checks before finishing.
        ActivityDialogHelper.show(this , PtRetainDialog.class, new BundleBuilder().build(), 200);
    }

    @Override
    public void onRequestsFinished() {
        // Called when the screen's requests end; it stops the pull-to-refresh indicator.
        super.onRequestsFinished();
        viewBinding.refresher.finishRefresh();
    }

    /**
     * True ends load-more normally; false marks the list as exhausted until resetNoMoreData is
     * called.
     */
    public void finishLoad(boolean hasMoreData){
        if(hasMoreData){
            viewBinding.refresher.finishLoadMore();
        }else{
            viewBinding.refresher.finishLoadMoreWithNoMoreData();
        }
    }

    public void resetNoMoreData(){
        viewBinding.refresher.resetNoMoreData();
    }
}
