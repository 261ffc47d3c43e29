/*
 * Lists the user's shipping addresses and lets them add, edit, delete or, when opened with
 * "is_select_address" true, pick one. setupView reads that flag and loads the list from the
 * server; setAddressView rebuilds llAddContainer with one swipeable row per Address, or an
 * empty-state view. Add and edit both start the add-address screen with REQUEST_ADD_ADDRESS, and
 * any RESULT_OK reply reloads the whole list. Picking a row publishes the address on LiveBus and
 * returns it in the result Intent, while back navigation publishes null on the same key.
 */
package com.tordenix.ppym.user.address;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.address.model.Address;
import com.tordenix.ppym.user.databinding.ActivityAddressManageBinding;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.List;

@Service(path = "/user/addressManage")
public class AddressManageActivity extends PpymActivity<ActivityAddressManageBinding> implements IService {

    /**
     * Set once from the router in setupView; only when true do rows get a click handler that
     * returns their address.
     */
    private boolean isSelectAddress;
    /**
     * Used by both the add button and every edit icon, so one onActivityResult branch handles a
     * save from either.
     */
    private static final int REQUEST_ADD_ADDRESS = 10;

    @Override
    protected Class<ActivityAddressManageBinding> viewBindingClass() {
        return ActivityAddressManageBinding.class;
    }

    @Override
    public void setupView(ActivityAddressManageBinding b) {

        b.titleBar.setLeftClickListener(view -> onBackPressed());
        b.tvAdd.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startAddAddress(this, REQUEST_ADD_ADDRESS));
        // Read before the first load so setAddressView sees the flag when it builds rows.
        isSelectAddress = routerViewService.getRouterBoolean("is_select_address", false);
        getMineShippingAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is fetched again instead of being patched, so added and edited addresses both
        // show up.
        if (REQUEST_ADD_ADDRESS == requestCode && Activity.RESULT_OK == resultCode) {
            getMineShippingAddress();
        }
    }

    private void getMineShippingAddress() {
        RequestHelper.obtain(UserApi.class).getMineShippingAddress().options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<Address>>() {
                    @Override
                    public void onSuccess(ListResponse<Address> response) {
                        // A null response leaves the views already on screen unchanged.
                        if (response != null) {
                            setAddressView(response.getEntry());
                        }
                    }
                });
    }


    private void setAddressView(List<Address> data) {
        // A null or empty list adds the no-data view and returns before any row is built.
        if (data == null || data.size() == 0) {
            viewBinding.llAddContainer.addView(noDataView());
            return;
        }
        // Cleared so a reload replaces the rows instead of appending after them.
        viewBinding.llAddContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(AddressManageActivity.this);
        // One SlideManager per build is shared by every row's listener, so opening one row's slide
        // can close the others through closeAll.
        SlideManager slideManager = new SlideManager();
        for (Address address : data) {
            View itemView = inflater.inflate(R.layout.item_address, viewBinding.llAddContainer, false);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvPhone = itemView.findViewById(R.id.tv_phone);
            TextView tvDefault = itemView.findViewById(R.id.tv_default);
            TextView tvAddress = itemView.findViewById(R.id.tv_address);
            TextView tvDelete = itemView.findViewById(R.id.tv_delete);
            ImageView ivEdit = itemView.findViewById(R.id.iv_edit);
            SlideLayout slideLayout = itemView.findViewById(R.id.slideLayout);
            tvName.setText(address.getReceiverName());
            tvPhone.setText(address.getMobile());
            tvDefault.setVisibility(address.isIsDefault() ? View.VISIBLE : View.GONE);
            // Only province and city are separated by a space; the rest run together, e.g. "P",
            // "C", "D" and "Road 1" give "P CDRoad 1".
            String addressDetail = address.getProvince().concat(" ").concat(address.getCity()).concat(address.getDistrict()).concat(address.getAddress());
            tvAddress.setText(addressDetail);

            // Restores the open state kept on the Address, which onChange below writes back.
            slideLayout.setOpen(address.isOpen(), false);
            slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                @Override
                public void onChange(SlideLayout layout, boolean isOpen) {
                    address.setOpen(isOpen);
                    slideManager.onChange(layout, isOpen);
                }

                @Override
                public boolean closeAll(SlideLayout layout) {
                    return slideManager.closeAll(layout);
                }
            });
            // The slide is closed first; only the confirm button deletes, and the row view is
            // passed along so exactly that row is removed on success.
            tvDelete.setOnClickListener(step -> {
                slideLayout.close();
                tipsViewService.showConfirm("删除地址",
                        "确认删除该收货地址吗？" ,
                        "取消",
                        "删除", (dialog, which) -> {
                            dialog.dismiss();
                            deleteAddress(address.getReceiverId(), itemView);
                        });
            });
            // When the row is slid open a tap on edit only closes it; otherwise the address is
            // handed to the add screen, which then sends an update.
            ivEdit.setOnClickListener(view -> {
                if (slideLayout.isOpen()) {
                    slideLayout.close();
                } else {
                    // 编辑地址
                    SpRouter.getService(UserRouterApi.class).startAddAddress(this, address, REQUEST_ADD_ADDRESS);
                }
            });
            viewBinding.llAddContainer.addView(itemView);
            // In select mode a row tap both publishes on LiveBus and sets the "address" extra, so
            // a bus subscriber and an onActivityResult caller each receive it.
            if (isSelectAddress) {
                itemView.setOnClickListener(view -> {
                    LiveBus.publish(BusConstant.SELECT_SHIPPING_ADDRESS, address);
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }
        }
    }

    /**
     * The title bar's back button also comes here, so every back exit publishes null on
     * SELECT_SHIPPING_ADDRESS to signal that nothing was picked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LiveBus.publish(BusConstant.SELECT_SHIPPING_ADDRESS, null);
    }

    private View noDataView() {
        // Inflated fresh on each call without attaching, so the caller must add it to
        // llAddContainer.
        View view = LayoutInflater.from(AddressManageActivity.this).inflate(R.layout.adapter_no_data, viewBinding.llAddContainer, false);
        TextView tvPrompt = view.findViewById(R.id.tv_prompt);
        tvPrompt.setText("暂无收货地址");
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        Glide.with(this).load(ImageResources.IMG_SUFFIX_YL_NORMAL).into(ivEmpty);
        return view;
    }

    /**
     * The id is sent under the "receiverId" key; on success only that row is removed locally, and
     * the empty view appears once the last row is gone.
     */
    private void deleteAddress(int addressId, View itemView) {
        HashMap<String, Integer> request = new HashMap<>(1);
        request.put("receiverId", addressId);
        RequestHelper.obtain(UserApi.class).deleteAddress(request).options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        if (viewBinding.llAddContainer != null) {
                            viewBinding.llAddContainer.removeView(itemView);
                            if (viewBinding.llAddContainer.getChildCount() == 0) {
                                viewBinding.llAddContainer.addView(noDataView());
                            }
                        }
                    }
                });
    }
}
