/*
 * Lets the user create a new shipping address, or edit one passed in through the router under
 * "address". setupView makes the four text fields enable the save button only when each is
 * non-blank, then either fills them from the passed Address or starts from an empty one. Tapping
 * the region row opens AreaPickerDialog with request code 88, and onActivityResult copies the
 * returned province, city and district into the shared address. Saving copies the other fields in,
 * calls updateAddress or addAddress depending on isEdit, and on success returns RESULT_OK and
 * closes.
 */
package com.tordenix.ppym.user.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.address.model.Address;
import com.tordenix.ppym.user.address.model.Area;
import com.tordenix.ppym.user.address.picker.AreaPickerDialog;
import com.tordenix.ppym.user.address.picker.AreaType;
import com.tordenix.ppym.user.databinding.ActivityAddAddressBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.SpecialCharacterInputFilter;

import java.io.Serializable;
import java.util.List;

@Service(path = "/user/addAddress")
public class AddAddressActivity extends PpymActivity<ActivityAddAddressBinding> implements IService {

    /**
     * True when an Address arrived through the router, so saveAddress sends an update instead of
     * an add.
     */
    private boolean isEdit;
    /**
     * Working copy shared by setupView, the picker result and saveAddress; it is assigned a
     * non-null value before setupView returns.
     */
    private Address address;

    @Override
    protected Class<ActivityAddAddressBinding> viewBindingClass() {
        return ActivityAddAddressBinding.class;
    }

    @Override
    public void setupView(ActivityAddAddressBinding vb) {
        vb.titleBar.setLeftClickListener(view1 -> finish());

        // One watcher serves all four fields and recomputes the button state after any edit, so
        // the button always reflects the current text of every field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                vb.tvSave.setEnabled(isAllSet());
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        vb.etName.addTextChangedListener(watcher);
        vb.etPhone.addTextChangedListener(watcher);
        vb.etAddress.addTextChangedListener(watcher);
        vb.etDetailAddress.addTextChangedListener(watcher);

        // Only the detail field gets this filter; name and phone take any input.
        vb.etDetailAddress.setFilters(new InputFilter[]{new SpecialCharacterInputFilter()});

        // The current areas go to the picker so it can start from them, and its answer comes back
        // to onActivityResult under the same code 88.
        vb.rlAddress.setOnClickListener(view -> {
            Bundle bundle = new BundleBuilder().putSerializable("areas", (Serializable) address.getAreas()).build();
            ActivityDialogHelper.show(this, AreaPickerDialog.class, bundle, 88);
        });

        vb.tvSave.setOnClickListener(v -> saveAddress());

        // Read after the listeners are attached, so the setText calls in initViewWithPassedAddress
        // fire the watcher and the save button is enabled from the prefilled values.
        address = (Address) routerViewService.getSerializable("address");
        isEdit = address != null;
        if (isEdit) {
            initViewWithPassedAddress(address);
        } else {
            address = new Address();
        }
    }

    private void initViewWithPassedAddress(Address address) {
        viewBinding.etName.setText(address.getReceiverName());
        viewBinding.etPhone.setText(address.getMobile());
        // The region text is the three names joined with no separator, e.g. "A", "B" and "C" give
        // "ABC".
        viewBinding.etAddress.setText(address.getProvince().concat(address.getCity()).concat(address.getDistrict()));
        viewBinding.etDetailAddress.setText(address.getAddress());
        viewBinding.cbSwitch.setChecked(address.isIsDefault());
    }

    private boolean isAllSet() {
        // A field counts as set only if something remains after trimming, so "   " keeps the
        // button disabled; etAddress is filled only from the picker or a passed address.
        return String.valueOf(viewBinding.etName.getText()).trim().length() > 0
                && String.valueOf(viewBinding.etPhone.getText()).trim().length() > 0
                && String.valueOf(viewBinding.etAddress.getText()).trim().length() > 0
                && String.valueOf(viewBinding.etDetailAddress.getText()).trim().length() > 0;
    }

    private void saveAddress() {
        // Values are stored as typed, untrimmed; region fields are not read from the view here
        // because onActivityResult already wrote them into address.
        address.setReceiverName(String.valueOf(viewBinding.etName.getText()));
        address.setMobile(String.valueOf(viewBinding.etPhone.getText()));
        address.setAddress(String.valueOf(viewBinding.etDetailAddress.getText()));
        address.setIsDefault(viewBinding.cbSwitch.isChecked());
        (isEdit ? RequestHelper.obtain(UserApi.class).updateAddress(address)
                : RequestHelper.obtain(UserApi.class).addAddress(address)).options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    // finish runs only on success, so after a failed request the screen stays open
                    // with the entered values.
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("保存成功");
                        // AddressManageActivity reloads its list when it sees this RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker answers with code 88 and RESULT_OK are taken; a cancelled pick leaves
        // address unchanged.
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            List<Area> areas = (List<Area>) data.getSerializableExtra("areas");
            //仅拿到省市区级别
            if (areas == null)
                return;
            address.resetAreas();
            // Each area is matched by type to one level; other types are skipped, and if two areas
            // share a level the later one wins.
            for (Area area : areas) {
                if (area.getType() == AreaType.PROVINCE.typeValue) {
                    address.setProvince(area.getName());
                    address.setProvinceId(area.getAreaId());
                } else if (area.getType() == AreaType.CITY.typeValue) {
                    address.setCity(area.getName());
                    address.setCityId(area.getAreaId());
                } else if (area.getType() == AreaType.DISTRICT.typeValue) {
                    address.setDistrict(area.getName());
                    address.setDistrictId(area.getAreaId());
                }
            }
            // The setText also runs the watcher, so picking a region can enable the save button.
            viewBinding.etAddress.setText(address.getProvince().concat(address.getCity()).concat(address.getDistrict()));
        }
    }
}
