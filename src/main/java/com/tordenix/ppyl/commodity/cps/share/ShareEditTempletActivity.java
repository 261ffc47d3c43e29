/*
 * Lets the user edit the share-text template for a commodity, preview it filled with the item's
 * details, and save it to the server. setupView adds a watcher that copies the edit box into
 * templet. It then calls initData, which fetches the current template (shown in the box if
 * non-empty) and the default template, and reads the item details from the router arguments.
 * Preview opens a dialog with request code 88, and a RESULT_OK for that code triggers a normal
 * save. save posts either the edited or the default template and reports RESULT_OK to the caller
 * on success.
 */
package com.tordenix.ppyl.commodity.cps.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityShareEditTempletBinding;
import com.tordenix.ppyl.commodity.request.ShareTempletBody;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.utils.BundleBuilder;

@Service(path = "/commodity/shareEdit")
public class ShareEditTempletActivity extends PpymActivity<ActivityShareEditTempletBinding> implements IService {

    @Override
    protected Class<ActivityShareEditTempletBinding> viewBindingClass() {
        return ActivityShareEditTempletBinding.class;
    }

    /**
     * These item details come from the router in initData and are used only to fill the preview in
     * clickPreview.
     */
    private String tkl;
    private String title;
    private String originPrice;
    private String endPrice;

    private String text;

    /**
     * Holds the latest template text: the TextWatcher keeps it in step with the edit box, and the
     * current-template response and a successful restore also set it.
     */
    private String templet;

    /**
     * Holds the server's default template, fetched asynchronously in initData; it is null until
     * that response arrives.
     */
    private String defaultTemplet;

    @Override
    public void setupView(ActivityShareEditTempletBinding viewBinding) {
        viewBinding.actionBar.title.setText(getText(R.string.title_commodity_share_edit));
        viewBinding.editTemplet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit copies the whole box content into templet, so save(false) sends
                // exactly what is shown.
                templet = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initData();
    }

    private void initData(){
        RequestHelper.obtain(CpsApi.class).getShareCurrTemplet()
                .options()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        templet = response.getEntry();
                        // An empty current template leaves the box untouched; setText here also
                        // fires the watcher, which sets templet again.
                        if(!TextUtils.isEmpty(templet)){
                            viewBinding.editTemplet.setText(templet);
                        }
                    }
                });

        RequestHelper.obtain(CpsApi.class).getShareDefaultTemplet()
                .options()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        defaultTemplet = response.getEntry();
                    }
                });

        tkl = routerViewService.getRouterString("tkl");
        title = routerViewService.getRouterString("title");
        originPrice = routerViewService.getRouterString("originPrice");
        endPrice = routerViewService.getRouterString("endPrice");
        text = routerViewService.getRouterString("text");
    }

    public void onClick(View view){
        final int viewId = view.getId();
        if(viewId == R.id.back_btn){
            finish();
        }else if(viewId == R.id.recover_templet){
            // Restore puts the default back in the box and saves it at once; save(true) sends
            // defaultTemplet directly instead of relying on the watcher.
            viewBinding.editTemplet.setText(defaultTemplet);
            save(true);
        }else if(viewId == R.id.preview_btn){
            clickPreview();
        }else if(viewId == R.id.save_btn){
            save(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 88 is the request code that clickPreview passes to the preview dialog; a RESULT_OK here
        // saves the edited template and leaves this screen.
        if(requestCode == 88 && resultCode == RESULT_OK){
            save(false);
        }
    }

    /**
     * The recover flag picks the payload: true sends defaultTemplet and false sends the current
     * edit text; a progress UI shows while the request runs.
     */
    private void save(boolean recover){
        ShareTempletBody templet = new ShareTempletBody();
        if(recover){
            templet.setShareTemplate(defaultTemplet);
        }else{
            templet.setShareTemplate(this.templet);
        }
        RequestHelper.obtain(CpsApi.class).saveShareTemplet(templet)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<String>>(){
                    @Override
                    public void onSuccess(Response<String> entry) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        // A restore stays on screen with a success tip and sets templet to the
                        // default; a normal save closes the screen through onBackPressed after
                        // setting RESULT_OK.
                        if(recover){
                            tipsViewService.showSuccess("保存成功");
                            ShareEditTempletActivity.this.templet = defaultTemplet;
                        }else{
                            setResult(RESULT_OK, intent);
                            onBackPressed();
                        }
                    }
                });
    }

    private void clickPreview(){
        // Every product-name, original-price and after-coupon-price placeholder is replaced with
        // title, originPrice and endPrice, and a null value becomes an empty string. For example,
        // with title "Mug", endPrice "9.9" and a template "<name> for <coupon price>", the result
        // is "Mug for 9.9".
        String content = (templet == null ? "" : templet)
                .replace("{商品名称}", title == null ? "" : title)
                .replace("{商品原价}", originPrice == null ? "" : originPrice)
                .replace("{券后价}", endPrice == null ? "" : endPrice);
        // If tkl is present, it goes after a dashed separator line and is followed directly by
        // text. For example, "Mug for 9.9" with tkl "ABC" and text "X" gives "Mug for
        // 9.9\n---------------\nABCX"; without tkl, only text is appended.
        if(!TextUtils.isEmpty(tkl)){
            content = content + "\n---------------\n" + tkl + text;
        }else{
            content = content + text;
        }

        Bundle bundle = new BundleBuilder()
                .putString("content", content)
                .build();
        ActivityDialogHelper.show(this, SharePreviewTempletDialog.class, bundle, 88);
    }
}
