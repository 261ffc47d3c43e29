/*
 * Binds a list of orders in which each row holds its own inner RecyclerView of sub-orders, driven
 * by the nested SubItemAdapter. An order's status code is turned into a label by looking it up in
 * a table parsed from JSON. Its create time, order id and three amounts are set as text. A copy
 * button puts the order id on the clipboard and shows a toast. The inner lists all share one
 * lazily created ItemDecoration, which is removed and re-added on each bind.
 */
package com.tordenix.ppyl.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.order.R;
import com.tordenix.ppyl.order.databinding.AdapterXxOrderListItemBinding;
import com.tordenix.ppyl.order.entry.XXOrderInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;
import java.util.Map;

public class XXOrderListAdapter extends RecyclerViewAdapter<AdapterXxOrderListItemBinding, XXOrderInfo> {
    /**
     * The table is parsed once per adapter instance. It maps status codes such as WAIT_BUYER_PAY
     * or TRADE_CLOSED to display labels, and getStatus scans it in order.
     */
    List<Map<String,Object>> xxOrderStatusList = ParseUtil.parseJsonStrToMapList("[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待付款\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]");

    public XXOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterXxOrderListItemBinding binding, int position) {
        XXOrderInfo data = getData(position);
        if(data == null){
            return;
        }
        // A new layout manager and sub-adapter are attached on every bind, because the recycled
        // row may have shown a different order's items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        SubItemAdapter subItemAdapter = new SubItemAdapter(data.getSubBizOrders());
        binding.recycler.setAdapter(subItemAdapter);
        // The shared decoration is removed before it is added, so a reused inner list never ends
        // up with it twice and the 12dp gap does not stack.
        binding.recycler.removeItemDecoration(itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());

        ViewUtil.setText(binding.status, getStatus(data.getStatus()));
        ViewUtil.setText(binding.tvDate, data.getCreateTime());
        ViewUtil.setText(binding.tvOrderNo, R.string.order_no, data.getOrderId());
        // The listener is replaced on each bind so it copies the order id of the row's current
        // data.
        binding.tvCopy.setOnClickListener(view->{
            ClipUtil.clip(context, data.getOrderId());
            ToastUtil.show(context, "已复制到剪贴板");
        });


        ViewUtil.setAmount(binding.tvTotalAmount, data.getMarketAmount());
        ViewUtil.setAmount(binding.tvDiscounts, data.getDiscountAmount());
        ViewUtil.setAmount(binding.tvPayAmount, data.getPayAmount());

    }

    private String getStatus(String status) {
        // Linear search with equals. A null or unknown code matches nothing and falls through to
        // "". Every table entry must hold "key" and "value".
        for (Map<String, Object> objectMap : xxOrderStatusList) {
            if (objectMap.get("key").toString().equals(status)) {
                return objectMap.get("value").toString();
            }
        }
        return "";
    }

    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Created once and reused by every inner list. Keeping a single instance is what lets
     * removeItemDecoration find and remove it on the next bind.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    // For three sub-items the top offsets are 0, 12dp and 12dp, giving spacing
                    // only between items.
                    int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
                    if (position == 0) {
                        outRect.top = 0;
                    } else {
                        outRect.top = UIUtil.dp2px(12);
                    }
                }
            };

        }
        return itemDecoration;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every order row reports the same view type, 102.
        return 102;
    }

    /**
     * Holds the sub-order list given at construction for one order. It is not changed afterwards,
     * so a new instance is made per bind.
     */
    private static class SubItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<XXOrderInfo.SubBizOrder> subBizOrders;

        public SubItemAdapter(List<XXOrderInfo.SubBizOrder> subBizOrders) {
            this.subBizOrders = subBizOrders;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xx_order_list_sub_item, parent, false);
            return new SubHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getData returns null past the end of the list or when the list is null, and the bind
            // then stops.
            XXOrderInfo.SubBizOrder data = getData(position);
            if(data == null){
                return;
            }
            SubHolder subHolder = (SubHolder)holder;
            Glide.with(holder.itemView).load(data.getItemImageUrl()).into(subHolder.ivCommodity);
            ViewUtil.setText(subHolder.tvTitle, data.getItemTitle());
            ViewUtil.setText(subHolder.tvSpecification, data.getSkuPropertiesName());
            ViewUtil.setAmount(subHolder.tvOriginPrice, data.getMarketPrice());
            ViewUtil.setText(subHolder.tvNum, R.string.order_sale_num, data.getNum());
            // Only the refund flag is shown as status here; the parent's order-status table is not
            // consulted.
            ViewUtil.setText(subHolder.tvStatus, getStatus(data.getRefundFlag()));
        }

        private XXOrderInfo.SubBizOrder getData(int position) {
            if(subBizOrders!=null&&subBizOrders.size()>position){
                return subBizOrders.get(position);
            }
            return null;
        }

        private String getStatus(String status) {
            // The constant comes first, so a null flag gives "" instead of throwing.
            if("REFUND_ING".equals(status)){
                return "退款中";
            }else if("REFUND_SUCCESS".equals(status)){
                return "退款成功";
            }else{
                return "";
            }
        }

        @Override
        public int getItemCount() {
            if(subBizOrders==null){
                return 0;
            }
            return subBizOrders.size();
        }

        /**
         * Looks up the six views once at inflate time, so binds avoid repeated findViewById calls.
         */
        private static class SubHolder extends RecyclerView.ViewHolder{

            private final ImageView ivCommodity;
            private final TextView tvTitle;
            private final TextView tvSpecification;
            private final TextView tvOriginPrice;
            private final TextView tvNum;
            private final TextView tvStatus;

            public SubHolder(@NonNull View itemView) {
                super(itemView);
                ivCommodity = itemView.findViewById(R.id.iv_commodity);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSpecification = itemView.findViewById(R.id.tv_specification);
                tvOriginPrice = itemView.findViewById(R.id.tv_origin_price);
                tvNum = itemView.findViewById(R.id.tv_num);
                tvStatus = itemView.findViewById(R.id.tv_status);
            }
        }
    }
}
