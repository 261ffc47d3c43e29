/*
 * Shows clipboard text that matched no goods and offers to search for it on one of four platforms.
 * setupDialogView reads the text from the arguments, shows it, registers this object as click
 * listener for the four platform buttons and as long-click listener for the text, then clears the
 * clipboard. A platform click starts CpsSearchCommodityActivity with the text and a platform code
 * and closes the dialog; a long press copies the shown text back to the clipboard.
 */
package com.tordenix.ppyl.commodity.detail.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.commodity.cps.search.CpsSearchCommodityActivity;
import com.tordenix.ppyl.commodity.databinding.ClipNoGoodsDialogBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

@Service(path = "/commodity/clipNoGoodsDialog")
public class ClipNoGoodsDialog extends BaseDialog<ClipNoGoodsDialogBinding> implements View.OnClickListener, View.OnLongClickListener, IService {

    private static final String BG_TITLE = "https://app-assets.example/" + "%E6%90%9C%E7%B4%A2%20%2B%20%E8%B4%AD%E7%89%A9" + "%20%20%E8%92%99%E7%89%88.png";

    @Override
    protected @NonNull Class<ClipNoGoodsDialogBinding> viewBindingClass() {
        return ClipNoGoodsDialogBinding.class;
    }

    @Override
    protected boolean closeVisible() {
        return true;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, @NonNull ClipNoGoodsDialogBinding bd) {
        Bundle arguments = getArguments();
        // Without arguments there is no text to show, so the dialog closes before any listener is
        // set.
        if (arguments == null) {
            dismiss();
            return;
        }
        String text = arguments.getString("text");

        bd.content.setText(text);

        bd.tb.setOnClickListener(this);
        bd.jd.setOnClickListener(this);
        bd.sn.setOnClickListener(this);
        bd.vip.setOnClickListener(this);
        bd.content.setOnLongClickListener(this);
        //清除剪贴板
        ClipUtil.clearClip(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Without a context no activity can be started, so the click is ignored and the dialog
        // stays open.
        if (getContext() == null) {
            return;
        }

        // The code stays unknown unless v is one of the four bound buttons; the search text is
        // read from the content view at click time rather than from the arguments.
        String platform = "unknown";
        if (v == viewBinding.tb) {
            platform = "TB";
        } else if (v == viewBinding.jd) {
            platform = "JD";
        } else if (v == viewBinding.sn) {
            platform = "SN";
        } else if (v == viewBinding.vip) {
            platform = "VIP";
        }

        Intent intent = new Intent(getContext(), CpsSearchCommodityActivity.class);
        intent.putExtra("text", viewBinding.content.getText().toString());
        intent.putExtra("param1", platform);
        getContext().startActivity(intent);

        dismiss();
    }

    @Override
    public boolean onLongClick(View v) {
        String text = viewBinding.content.getText().toString();
        // Empty text is not copied. Returning false reports the long press as not consumed, so
        // other handling of it can still run.
        if (!TextUtils.isEmpty(text)) {
            ClipUtil.clip(getActivity(), text);
            ToastUtil.show(getActivity(), "已复制");
        }
        return false;
    }
}
