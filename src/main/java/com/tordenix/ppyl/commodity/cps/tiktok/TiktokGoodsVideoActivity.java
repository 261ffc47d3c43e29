/*
 * Shows a vertically scrolling feed of short-video goods entries, either continuing a list handed
 * over in the launch intent or starting from a freshly fetched category list. setupView reads the
 * extras, wires the category popup and the refresh layout, and creates the adapter already
 * scrolled to the tapped item. Choosing a category and pull-to-refresh both go through refresh,
 * which resets the cursor and calls getTiktokGoodsList, while load-more calls that method
 * directly. The cursor minId is shared state that every successful response replaces with the
 * server's start id. On destroy, any change of position, tab or data is published over LiveBus so
 * the launching list can follow.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.cps.tiktok.adapter.TiktokGoodsVideoAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.model.TIktokMsg;
import com.tordenix.ppyl.commodity.databinding.ActivityTiktokGoodsVideoBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.LiveBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Service(path = "/cps/tiktokVideo")
public class TiktokGoodsVideoActivity extends PpymActivity<ActivityTiktokGoodsVideoBinding> implements
        TiktokGoodsVideoAdapter.OnVideoActionListener, IService {
    public final static String IS_FROM_LIST = "is_from_list";
    public final static String CLICK_POS = "click_pos";
    public final static String CATEGORIES = "categories";
    public final static String DATAS = "datas";
    public final static String MIN_ID = "minid";
    public final static String CAT_ID = "catid";
    public final static String TAB_POS = "pos";
    /**
     * Counts loaded pages: it is incremented on each successful response and reset to 1 by
     * refresh.
     */
    private int page = 1;
    private TiktokGoodsVideoAdapter adapter;
    private long catId;
    /**
     * Both flags are only ever set to true, never cleared, and together with the scroll position
     * they decide in onDestroy whether a sync message is sent.
     */
    private boolean tabChanged,dataChanged;
    private int clickPosition;
    private int tabPosition;
    private boolean isFromList;

    /**
     * Paging cursor passed to getTiktokList: it comes from the intent, is reset to "1" by refresh,
     * and is replaced by each response's start id.
     */
    private String minId;
    private List<TiktokListItem> datas= new ArrayList<TiktokListItem>();;
    private List<CategoryEntry> categories= new ArrayList<CategoryEntry>();;
    private CategoryListPopWindow categoryListPopWindow;

    /**
     * entries and categories must really be lists, because setupView casts the extras back to
     * List<TiktokListItem> and List<CategoryEntry>.
     */
    public static void start(Context context, boolean isFromList, int clickPosition, long catId, Serializable entries, String minId, int tabPos, Serializable categories) {
        Intent intent = new Intent(context, TiktokGoodsVideoActivity.class);
        intent.putExtra(IS_FROM_LIST, isFromList);
        intent.putExtra(CLICK_POS, clickPosition);
        intent.putExtra(DATAS, entries);
        intent.putExtra(CAT_ID, catId);
        intent.putExtra(MIN_ID, minId);
        intent.putExtra(TAB_POS, tabPos);
        intent.putExtra(CATEGORIES, categories);
        context.startActivity(intent);
    }

    @Override
    protected Class<ActivityTiktokGoodsVideoBinding> viewBindingClass() {
        return ActivityTiktokGoodsVideoBinding.class;
    }

    @Override
    public void setupView(ActivityTiktokGoodsVideoBinding binding) {
        setStatusBarTranslucent(true);
        binding.ivClose.setOnClickListener(v -> finish());
        // Toggles the category popup; it does nothing until initCategory has built the popup, so
        // an empty category list leaves the tap inert.
        binding.llCategory.setOnClickListener(v->{
            if (categoryListPopWindow!=null){
               if (categoryListPopWindow.isShowing())
                categoryListPopWindow.dismiss();
               else {
                   categoryListPopWindow.show(v);
                   viewBinding.ivArrow.setImageResource(R.drawable.ic_up_arrow);
               }
            }
        });
        if (getIntent() != null) {
            isFromList = getIntent().getBooleanExtra(IS_FROM_LIST, false);
            clickPosition = getIntent().getIntExtra(CLICK_POS, 0);
            catId = getIntent().getLongExtra(CAT_ID, 0);
            // Unchecked cast of the serialized extra; it is null when the caller passed no list.
            datas = (List<TiktokListItem>) getIntent().getSerializableExtra(DATAS);
            minId = getIntent().getStringExtra(MIN_ID);
            tabPosition = getIntent().getIntExtra(TAB_POS,0);
            categories = (List<CategoryEntry>) getIntent().getSerializableExtra(CATEGORIES);
        }

        Log.d("TiktokVideoActivity","isfromList "+isFromList+" cliclPos "+clickPosition+" catId "+catId+
                " datas size "+(datas==null?"null datas":datas.size())+" minId"+minId);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getTiktokGoodsList(true));
        // A caller coming from the list already has its categories; otherwise the header is hidden
        // and initCategory shows it again only if the fetched list is non-empty.
        if (isFromList){
            initCategory(categories);
        }else {
            binding.llCategory.setVisibility(View.GONE);
            RequestHelper.obtain(CpsApi.class)
                    .getTiktokCategory("3")
                    .options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
                        @Override
                        public void onSuccess(ListResponse<CategoryEntry> response) {
                            initCategory(response.getEntry());
                        }
                    });
        }

        // The adapter starts on the list from the intent, so no request is made until the user
        // refreshes or scrolls to load more.
        adapter = new TiktokGoodsVideoAdapter(this, datas, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.scrollToPosition(clickPosition);
    }

    /**
     * Expects tabPosition to be a valid index into categories; a null or empty list hides the
     * header and leaves categoryListPopWindow null.
     */
    private void initCategory(List<CategoryEntry> categories) {
        if (categories==null || categories.size() ==0){
            viewBinding.llCategory.setVisibility(View.GONE);
            return;
        }
        viewBinding.llCategory.setVisibility(View.VISIBLE);
        viewBinding.tvCurCat.setText(categories.get(tabPosition).getCatName());
        categoryListPopWindow = new CategoryListPopWindow(this, tabPosition);
        categoryListPopWindow.setData(categories);
        categoryListPopWindow.setOnSelectListener(pos->{
            // Reselecting the current tab is ignored, so no reload happens and tabChanged stays
            // false.
            if (tabPosition ==pos)return;

            tabChanged = true;
            tabPosition = pos;
            // catId is updated before refresh so the new request already uses the chosen category.
            catId= categories.get(pos).getCatId();
            viewBinding.tvCurCat.setText(categories.get(pos).getCatName());
            refresh();
        });
        // Restores the down arrow however the popup closes, pairing with the up arrow set when it
        // is shown.
        categoryListPopWindow.getPopupWindow().setOnDismissListener(()->viewBinding.ivArrow.setImageResource(R.drawable.ic_down_arrow));
    }

    private void refresh() {
        page = 1;
        //初始值
        minId="1";
        getTiktokGoodsList(false);
    }

    /**
     * isLoadMore decides whether setData appends the page or replaces the list; each request asks
     * for 10 items from the current minId.
     */
    private void getTiktokGoodsList(boolean isLoadMore) {
        RequestHelper.obtain(CpsApi.class)
                .getTiktokList(catId, minId, 10)
                .callback(this, new DefaultRequestCallback<ListResponse<TiktokListItem>>() {
                    @Override
                    public void onSuccess(ListResponse<TiktokListItem> response) {
                        page++;
                        minId = response.getStartId();
                        setData(response.getEntry(), isLoadMore);
                        // When hasNext is false, setNoMoreData stops further automatic load-more.
                        viewBinding.refreshLayout.setNoMoreData(!response.isHasNext());
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        super.onError(t, msg);
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    private void setData(List<TiktokListItem> entry, boolean isLoadMore) {
        if (isLoadMore) {
            viewBinding.refreshLayout.finishLoadMore();
            adapter.addData(entry);
        } else {
            viewBinding.refreshLayout.finishRefresh();
            // On refresh the adapter is set on the RecyclerView again, then
            // syncVideoWithDataChange runs on the new entries before setNewData replaces the list.
            viewBinding.recyclerView.setAdapter(adapter);
            //同主页吧数据一致
            adapter.syncVideoWithDataChange(entry);
            adapter.setNewData(entry);
        }
        // Any successful load, refresh or load-more alike, marks the data as changed for
        // onDestroy.
        dataChanged =true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // adapter is created in setupView, so the null checks cover lifecycle calls that arrive
        // before it exists.
        if (adapter != null)
            adapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.resume();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.release();
            // Example: opened at item 4, still on item 4, with no tab change and nothing loaded,
            // nothing is published; scrolling to item 6 publishes position 6 without the data
            // list.
            if (clickPosition != adapter.getCurrentPosition()||tabChanged||dataChanged) {
                TIktokMsg msg = new TIktokMsg();
                msg.setTab(tabPosition);
                msg.setCatId(catId);
                msg.setCurPosition(adapter.getCurrentPosition());
                msg.setDataChanged(dataChanged);
                msg.setMinId(minId);
                // The full adapter list is attached only when data was reloaded; otherwise the
                // receiver gets the position, tab, category and cursor alone.
                if (dataChanged)
                    msg.setDatas(adapter.getData());
                LiveBus.publish(BusConstant.UPDATE_TIKTOK_LIST_HOST, msg);
                Log.d("TiktokGoodsVideoAct","current pos ："+msg.getCurPosition()+dataChanged+"-- "+adapter.getData().size());
            }

        }
        super.onDestroy();

    }

    /**
     * The adapter's favorite, collect and subtitle callbacks have no action in this screen.
     */
    @Override
    public void onClickFavorite(View view, TiktokListItem item) {

    }

    @Override
    public void onQueryCollect(View view, TiktokListItem item) {

    }

    @Override
    public void onQuerySubtitle(AutoScrollRecyclerView view, TiktokListItem item) {

    }


}
