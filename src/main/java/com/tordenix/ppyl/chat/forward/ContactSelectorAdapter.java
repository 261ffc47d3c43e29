/*
 * Shows a list of avatars, one per String in the adapter's data. Each entry is treated as an image
 * URL and loaded into the row's ivAvatar through GlideEngine, and rows are placed by a vlayout
 * LinearLayoutHelper.
 */
package com.tordenix.ppyl.chat.forward;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.chat.databinding.AdapterContactSeelectorBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class ContactSelectorAdapter extends RecyclerViewAdapter<AdapterContactSeelectorBinding, String> {

      public ContactSelectorAdapter(Context context) {
            super(context);
      }

      @Override
      protected void onBindViewHolder(RecyclerViewHolder holder, AdapterContactSeelectorBinding binding, int position) {
            // A null or empty entry skips the load, and that row's image view is not touched.
            if (!TextUtils.isEmpty(getData(position))) {
                  GlideEngine.loadImage(binding.ivAvatar, getData(position), null);
            }
      }

      @Override
      public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
      }
}
