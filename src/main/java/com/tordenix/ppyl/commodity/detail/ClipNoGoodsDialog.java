/*
 * Shows a piece of text passed in the arguments and offers to search it on one of three platforms.
 * setupDialogView puts the "text" argument into the content view and loads a fixed header image.
 * It wires the three platform buttons to this class's onClick and the content's long press to
 * onLongClick, then clears the clipboard. Each search sends the text currently displayed, with a
 * platform code, and closes the dialog, while a long press copies that text back to the clipboard.
 */
package com.tordenix.ppyl.commodity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.databinding.ClipNoGoodsDialogBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

@Service(path = "/commodity/clipNoGoodsDialog")
public class ClipNoGoodsDialog extends BaseDialog<ClipNoGoodsDialogBinding> implements View.OnClickListener, View.OnLongClickListener, IService {

    /**
     * Fixed remote address of the header image loaded into bgTitle.
     */
    private static final String BG_TITLE = "https://assets.example/%E6%90%9C%E7%B4%A2%20%2B%20%E8%B4%AD%E7%89%A9%20%20%E8%92%99%E7%89%88.png";

    @Override
    protected Class<ClipNoGoodsDialogBinding> viewBindingClass() {
        return ClipNoGoodsDialogBinding.class;
    }

    @Override
    protected boolean closeVisible() {
        return true;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, ClipNoGoodsDialogBinding viewBinding) {
        Bundle bundle = getArguments();
        // Without arguments there is no text to show, so the dialog closes before wiring any view.
        if (bundle == null) {
            dismiss();
            return;
        }
        String text = bundle.getString("text");
        viewBinding.content.setText(text);
        Glide.with(getActivity()).load(BG_TITLE).into(viewBinding.bgTitle);
        viewBinding.tb.setOnClickListener(this);
        viewBinding.pdd.setOnClickListener(this);
        viewBinding.jd.setOnClickListener(this);
        viewBinding.content.setOnLongClickListener(this);
        // The clipboard is cleared only after its text has been placed in the view, so from here
        // on onLongClick is the way to put it back.
        ClipUtil.clearClip(getActivity());
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding, and any other view reaching this
        // method does nothing and leaves the dialog open.
        if (view == viewBinding.tb) {
            // The query is read from the view at click time, not from the original argument.
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("TB", viewBinding.content.getText().toString());
            dismiss();
        } else if (view == viewBinding.pdd) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("PDD", viewBinding.content.getText().toString());
            dismiss();
        } else if (view == viewBinding.jd) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("JD", viewBinding.content.getText().toString());
            dismiss();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        String content = viewBinding.content.getText().toString();
        // Empty content copies nothing, and false is returned on both paths, so the long press is
        // never reported as consumed.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        ClipUtil.clip(getActivity(), content);
        ToastUtil.show(getActivity(), "已复制");
        return false;
    }
}
