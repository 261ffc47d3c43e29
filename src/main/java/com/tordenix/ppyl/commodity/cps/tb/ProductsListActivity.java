/*
 * Shows swipeable product category pages with matching tabs, under a card that collapses as the
 * content scrolls. One categories request, with argument 1, supplies the list. Each success with a
 * non-empty list builds a new page adapter over the support fragment manager and installs it on
 * the pager, and the tab strip mirrors the pager. Pull-to-refresh repeats that request, and
 * load-more is turned off.
 */
package com.tordenix.ppyl.commodity.cps.tb;

import android.view.ViewGroup;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.adapter.ProductsPageAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CategoriesBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityProductsListBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

@Service(path = "/cps/products_list")
public class ProductsListActivity extends PpymActivity<ActivityProductsListBinding> implements IService {

    /**
     * Top of the card, measured after layout. While it is 0, the proportional shrink branch of the
     * scroll listener is skipped.
     */
    private int titleTop = 0;

    @Override
    protected Class<ActivityProductsListBinding> viewBindingClass() {
        return ActivityProductsListBinding.class;
    }

    @Override
    public void setupView(ActivityProductsListBinding viewBinding) {
        setStatusBarColor(getResources().getColor(R.color.white));
        viewBinding.productsListStb.setLeftClickListener(v -> finish());
        // Linked before any adapter exists, so the tabs follow whichever adapter getCategories
        // installs later.
        viewBinding.productsListTb.setupWithViewPager(viewBinding.productsListCvp);

        viewBinding.productsListCv.post(() -> titleTop = viewBinding.productsListCv.getTop());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.productsListCv.getLayoutParams();
        // The card collapses the same way as on the column list screen. For a measured top of 200
        // and an offset of 100, x is 0.5, so the margins are half of dp2px(12) and the radius half
        // of dp2px(7). At or past the top they drop to 0, and at offset 0 they return to full
        // size.
        viewBinding.productsListCsl.setOnVerticalScrollChangeListener((v, scrollX, scrollY, oldScrollX) -> {
            if (scrollX < titleTop && titleTop != 0 && scrollX != 0) {
                float x = (titleTop - scrollX) / (float) titleTop;
                params.leftMargin = (int) (x * UIUtil.dp2px(12));
                params.rightMargin = (int) (x * UIUtil.dp2px(12));
                viewBinding.productsListCv.setLayoutParams(params);
                viewBinding.productsListCv.setRadius(UIUtil.dp2px(7) * x);
            } else if (scrollX >= titleTop && params.rightMargin != 0) {
                params.leftMargin = 0;
                params.rightMargin = 0;
                viewBinding.productsListCv.setLayoutParams(params);
                viewBinding.productsListCv.setRadius(0);
            } else if (scrollX == 0) {
                params.leftMargin = UIUtil.dp2px(12);
                params.rightMargin = UIUtil.dp2px(12);
                viewBinding.productsListCv.setLayoutParams(params);
                viewBinding.productsListCv.setRadius(UIUtil.dp2px(7));
            }
        });
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on each swipe.
        viewBinding.productsListCvp.setOffscreenPageLimit(3);
        viewBinding.productsListSrl.setEnableLoadMore(false);
        // Refresh only reloads the categories, without the progress dialog.
        viewBinding.productsListSrl.setOnRefreshListener(refreshLayout -> getCategories(false));
        getCategories(true);
    }

    private void getCategories(boolean showProgress){
        if(showProgress) {
            tipsViewService.showProgressDialog();
        }
        RequestHelper.obtain(CpsApi.class).getCategories(1)
                .callback(this, new RequestObservableCall.Callback<Response<List<CategoriesBean>>>() {
                    @Override
                    public void onSuccess(Response<List<CategoriesBean>> response) {
                        // A null or empty list leaves the current adapter and its pages in place.
                        // The refresh animation and the dialog are ended either way.
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            viewBinding.productsListCvp.setAdapter(new ProductsPageAdapter(getSupportFragmentManager(),response.getEntry()));
                        }
                        viewBinding.productsListSrl.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onFailed(Response<List<CategoriesBean>> response) {
                        // On failure, the message from the response's error info is shown as a
                        // toast.
                        tipsViewService.showToast(response.getErrorInfo().getMessage());
                        viewBinding.productsListSrl.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        tipsViewService.showToast(errorMessage);
                        viewBinding.productsListSrl.finishRefresh();
                        tipsViewService.hideProgressDialog();
                    }
                });
    }

}
