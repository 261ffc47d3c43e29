/*
 * Base screen for a paged list: setupView fills the title bar, optional header and footer, wires
 * pull-to-refresh and load-more on the refresher to refresh and load, and puts the subclass's
 * adapters on a DelegateAdapter over a VirtualLayoutManager before initData starts the first
 * refresh. refresh resets paging to page 1 and hands the result to setData, while load asks for
 * the next page and passes it to appendData; subclasses supply the request, the adapters and the
 * data handling. When a refresh returns no entries or fails, setNoData swaps the list adapters for
 * a NoDataAdapter, and the next non-empty refresh swaps them back.
 */
package com.tordenix.ppym.base;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 前端使用DelegateAdapter，需要确保使用ListResponse传递数据，使用流式分页。
 */
public abstract class BasicListActivity<Data> extends PpymActivity<ActivityBasicListBinding>{

    /**
     * Cursor from the last response; reset to "0" on refresh and protected, so subclasses can read
     * it when building a request.
     */
    protected String startId = "0";
    /**
     * Page number passed to request: 1 after refresh and incremented before each load, so the
     * first load after a refresh asks for page 2.
     */
    private int pageNo;
    private DelegateAdapter delegateAdapter;
    /**
     * Adapters from getAdapters, kept so they can be removed for the empty state and added back
     * later.
     */
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Created lazily by setNoData and reused for every later empty state.
     */
    private NoDataAdapter noDataAdapter;
    /**
     * Cached so getItemDecoration returns the same instance on every call.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    protected Class<ActivityBasicListBinding> viewBindingClass() {
        return ActivityBasicListBinding.class;
    }

    @Override
    public void setupView(ActivityBasicListBinding viewBinding) {
        // A String only sets the title text; a View hides the title and is added to the action
        // bar; any other type is ignored.
        Object contentView = getPageTitle();
        if (contentView != null){
            if (contentView instanceof String) {
                viewBinding.title.setText((String) contentView);
            }else if (contentView instanceof View){
                viewBinding.title.setVisibility(View.GONE);
                viewBinding.actionBar.addView((View) contentView);
            }
        }

        // Text takes precedence over the icon; with neither, the button stays INVISIBLE, which
        // onClick checks before calling onRightClick.
        String rightStr = getRightStr();
        if (!TextUtils.isEmpty(rightStr)) {
            viewBinding.rightBtn.setVisibility(View.VISIBLE);
            viewBinding.ivRight.setVisibility(View.GONE);
            viewBinding.tvRight.setVisibility(View.VISIBLE);
            viewBinding.tvRight.setText(rightStr);
        } else if (getRightResId() != 0) {
            viewBinding.rightBtn.setVisibility(View.VISIBLE);
            viewBinding.ivRight.setVisibility(View.VISIBLE);
            viewBinding.ivRight.setImageResource(getRightResId());
            viewBinding.tvRight.setVisibility(View.GONE);
        } else {
            viewBinding.rightBtn.setVisibility(View.INVISIBLE);
        }

        View headerView = getHeaderView();
        if (headerView != null){
            viewBinding.header.setVisibility(View.VISIBLE);
            viewBinding.header.addView(headerView);
        }

        View footerView = getFooterView();
        if (footerView !=null){
            viewBinding.footer.setVisibility(View.VISIBLE);
            viewBinding.footer.addView(footerView);
        }

        //刷新/加载更多
        viewBinding.refresher.setOnRefreshListener(layout -> refresh());
        viewBinding.refresher.setOnLoadMoreListener(layout -> load());

        //建议使用VirtualLayoutManager
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);

        //监听列表滑动，控制回到顶部按钮的显示
        viewBinding.recycler.addOnScrollListener(onScrollListener);

        //见getItemDecoration方法
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            viewBinding.recycler.addItemDecoration(decoration);
        }

        // The list adapters are added before any data arrives, so the first successful refresh
        // finds them already in place.
        adapters = getAdapters(this);
        delegateAdapter.addAdapters(adapters);

        initData();
    }

    //RecyclerView滑动监听
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Threshold on the scroll offset in pixels: at 1999 the button is hidden, at 2000 or
            // more it shows.
            if (viewBinding.recycler.computeVerticalScrollOffset() >= 2000) {
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }
        }
    };

    protected void initData(){
        refresh();
    }

    protected void refresh(){
        // Clears a previous no-more-data state so load-more works again after refreshing.
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        startId = "0";
        CommonRequestOptions.Builder<ListResponse<Data>> call = request(pageNo);
        // A null request means nothing to fetch; the refresh indicator is finished so it does not
        // keep spinning.
        if (call == null){
            viewBinding.refresher.finishRefresh();
            return;
        }
        call.callback(this, new RequestObservableCall.Callback<ListResponse<Data>>() {
            @Override
            public void onSuccess(ListResponse<Data> data) {
                startId = data.getStartId();
                List<Data> entry = data.getEntry();
                boolean hasNext = data.isHasNext();
                // An empty page switches to the empty state and forces hasNext to false, which
                // disables load-more.
                if (entry == null || entry.size() == 0) {
                    setNoData();
                    hasNext = false;
                } else {
                    // Rebuilds the adapter list if missing, then restores it on the
                    // DelegateAdapter: added when it holds none, or swapped in when the
                    // NoDataAdapter sits at index 0 after an earlier empty state.
                    if (adapters == null || adapters.size() == 0) {
                        adapters = getAdapters(BasicListActivity.this);
                    }
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapters(adapters);
                    } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.clear();
                        delegateAdapter.notifyDataSetChanged();
                        delegateAdapter.addAdapters(adapters);
                    }
                    setData(entry);
                }
                if (hasNext) {
                    viewBinding.refresher.finishRefresh();
                } else {
                    viewBinding.refresher.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<Data> errorData) {
                onResponseError(errorData.getMessage());
            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                onResponseError(errorMsg);
            }
        });
    }

    /**
     * Shared by both failure paths of refresh: ends refreshing with load-more disabled, shows the
     * message and switches to the empty state.
     */
    private void onResponseError(String errorMsg) {
        viewBinding.refresher.finishRefreshWithNoMoreData();
        tipsViewService.showError(errorMsg);
        setNoData();
    }

    protected void load(){
        // pageNo is incremented before the request is built and keeps that value for the next
        // load.
        CommonRequestOptions.Builder<ListResponse<Data>> call = request(++pageNo);
        if (call == null){
            viewBinding.refresher.finishLoadMore();
            return;
        }
        call.callback(this, new RequestObservableCall.Callback<ListResponse<Data>>() {
            @Override
            public void onSuccess(ListResponse<Data> data) {
                startId = data.getStartId();
                List<Data> entry = data.getEntry();
                boolean hasNext = data.isHasNext();
                // Unlike refresh, an empty page keeps the current items and only stops further
                // loading; appendData still receives the list, which may be null or empty.
                if (entry == null || entry.size() == 0) {
                    hasNext = false;
                }
                if (hasNext) {
                    viewBinding.refresher.finishLoadMore();
                } else {
                    viewBinding.refresher.finishLoadMoreWithNoMoreData();
                }
                appendData(entry);
            }

            @Override
            public void onFailed(ListResponse<Data> errorData) {
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(errorData.getMessage());
            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(errorMsg);
            }
        });
    }

    /**
     * 设置内容名字
     * @return 可以是String，也可以是View
     */
    protected abstract Object getPageTitle();

    protected String getRightStr(){
        return "";
    }

    protected int getRightResId(){
        return 0;
    }

    /**
     * 页面的请求
     * @return 请求结果转UI
     */
    protected abstract CommonRequestOptions.Builder<ListResponse<Data>> request(int pageNo);

    /**
     * 初始刷新时，请求返回数据处理
     */
    protected abstract void setData(List<Data> data);

    /**
     * 加载更多时，请求返回数据处理
     */
    protected abstract void appendData(List<Data> data);

    /**
     * 填充UI
     */
    protected abstract List<DelegateAdapter.Adapter> getAdapters(Context context);

    /**
     * 顶部/底部布局
     */
    protected View getFooterView() {
        return null;
    }

    protected View getHeaderView() {
        return null;
    }


    protected NoDataAdapter getNoDataAdapter() {
        return new NoDataAdapter(this, getNoDataPrompt(), getNoDataImage());
    }

    /**
     * 当无数据时，需要填充一个空白UI时，参考NoDataAdapter中的实现，子类可自重写创造一个
     */
    protected String getNoDataPrompt(){
        return "";
    }

    protected String getNoDataImage() {
        return "";
    }

    /**
     * ItemDecoration，默认提供的是间距
     * @return 返回null时将不加载ItemDecoration
     */
    protected RecyclerView.ItemDecoration getItemDecoration(){
        // Built once and cached; a subclass overriding this to return null gets no decoration,
        // since setupView skips null.
        if (itemDecoration == null){
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int pos = params.getViewLayoutPosition();

                    // 10dp below every item and 10dp above only position 0, so neighbours end up
                    // 10dp apart rather than 20; e.g. items 0 and 1 get tops of 10dp and 0.
                    int space = UIUtil.dp2px(10);
                    outRect.bottom = space;
                    if (pos == 0) {
                        outRect.top = space;
                    } else {
                        outRect.top = 0;
                    }
                }
            };
        }
        return itemDecoration;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        }
        else if (id == R.id.ic_to_top) {
            //滚动到最上边
            viewBinding.recycler.smoothScrollToPosition(0);
        }
        else if (id == R.id.right_btn) {
            // The button is INVISIBLE when setupView found no text or icon; clicks are forwarded
            // only while it is VISIBLE.
            if (view.getVisibility() == View.VISIBLE) {
                onRightClick();
            }
        }
    }
    protected void onRightClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the scroll listener added in setupView.
        viewBinding.recycler.removeOnScrollListener(onScrollListener);
    }

    private void setNoData(){
        if (noDataAdapter == null) {
            noDataAdapter = getNoDataAdapter();
        }
        // Removes the list adapters and clears the DelegateAdapter before adding the no-data
        // adapter, so only the empty view remains; refresh detects this state by finding it at
        // index 0.
        delegateAdapter.removeAdapters(adapters);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
