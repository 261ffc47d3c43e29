/*
 * Shows a dialog with a text field and hands its text to the host activity as the activity's
 * result. Cancel sets RESULT_CANCELED, and confirm sets RESULT_OK with an Intent holding the text
 * under "working". Both buttons then dismiss the dialog.
 */
package com.tordenix.ppyl.chat.contact.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.chat.databinding.DialogAddWorkingBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class AddWorkingDialog extends BaseDialog<DialogAddWorkingBinding> {

  @Override
  protected Class<DialogAddWorkingBinding> viewBindingClass() {
    return DialogAddWorkingBinding.class;
  }

  @Override
  public void setupDialogView(AppCompatDialog dialog, DialogAddWorkingBinding dialogAddWorkingBinding) {
    dialogAddWorkingBinding.tvCancel.setOnClickListener(v -> {
      getActivity().setResult(Activity.RESULT_CANCELED);
      dismiss();
    });
    dialogAddWorkingBinding.tvSure.setOnClickListener(v -> clickConfirm());
  }

  private void clickConfirm() {

    // A null text becomes an empty string, so the "working" extra is always present on a confirm.
    String working = viewBinding.etAddWorking.getText() != null ? viewBinding.etAddWorking.getText().toString() : "";

    Intent intent = new Intent();
    intent.putExtra("working", working);
    getActivity().setResult(Activity.RESULT_OK, intent);
    dismiss();

  }
}
