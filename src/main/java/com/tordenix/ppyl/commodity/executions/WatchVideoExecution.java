/*
 * Bridge command that plays a rewarded ad video for the calling page and reports whether the
 * reward was earned. The listener records the reward key while the ad runs. Closing or failing
 * then sends a result to the bridge callback and passes the outcome to the host activity through
 * onActivityReenter.
 */
package com.tordenix.ppyl.commodity.executions;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;
import com.tordenix.ppym.services.thirdpartyapi.ad.DefaultADOSETVideoListener;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Service(path = "/appTools/watchRewardingAdVideo")
public class WatchVideoExecution extends SyncExecution<Map<String, Object>> implements IService {


    /**
     * Pool of two ad slot ids; one is picked at random when adSetType is 1.
     */
    private static final String[] SLOG_IDS = {"3B3632BEC629B33E4D4943764750A641","23523521CDD112ACB9B1BEB7E2A7958B"};

    @Override
    protected void onExecution(Map<String, Object> args, BridgeCallback callback) {
        // Default slot, used for every adSetType other than 1.
        String sLotId = "E87C5DB971F5559E685CF3C80BE1CE49";
        int adSetType = 0;
        if(args != null && args.containsKey("adSetType")){
            // Numbers in the bridge map may arrive as Double, so those are truncated; anything
            // else is parsed from its string form, e.g. "1" gives 1.
            adSetType = (args.get("adSetType") instanceof Double)?((Double) args.get("adSetType")).intValue():ParseUtil.IntValueOf(args.get("adSetType").toString());
        }
        if(adSetType == 1){
           Random random =  new Random();
           int idx = random.nextInt(2);
           sLotId = SLOG_IDS[idx];
        }
        Spa.getService(AdService.class).showRewordVideo((FragmentActivity) getActivity(), new DefaultADOSETVideoListener() {

            // Both stay unset until onReward runs, so closing before a reward reports false and a
            // null key.
            boolean hasReward;
            String adKey;

            @Override
            public void onClose() {
                BridgeResult bridgeResult = new BridgeResult();
                Map resultMap = new HashMap(1);
                resultMap.put("hasReward", hasReward);
                resultMap.put("adKey", adKey);
                bridgeResult.setMessage("success");
                bridgeResult.setCode(0);
                bridgeResult.setArgs(resultMap);
                callback.success(bridgeResult);

                Intent intent = new Intent();
                intent.putExtra("hasReward", hasReward);
                intent.putExtra("adKey", adKey);
                if(WatchVideoExecution.this.getActivity() != null){
                    // -1 is Activity.RESULT_OK, and the intent carries the same two values as the
                    // bridge result.
                    WatchVideoExecution.this.getActivity().onActivityReenter(-1, intent);
                }
            }

            @Override
            public void onReward(String adKey) {
                hasReward = true;
                this.adKey = adKey;
            }

            @Override
            public void onError(String event, String message) {
                ToastUtil.show(WatchVideoExecution.this.getActivity(), message);

                // Reports the failure as an unrewarded result so the caller is not left waiting.
                BridgeResult bridgeResult = new BridgeResult();
                Map resultMap = new HashMap(1);
                resultMap.put("hasReward", false);
                resultMap.put("adKey", adKey);
                // The code stays 0 as on success; only the message and hasReward false set the
                // error apart.
                bridgeResult.setMessage(message);
                bridgeResult.setCode(0);
                bridgeResult.setArgs(resultMap);
                callback.success(bridgeResult);

                if(WatchVideoExecution.this.getActivity() != null) {
                    // 0 is Activity.RESULT_CANCELED, sent with no data.
                    WatchVideoExecution.this.getActivity().onActivityReenter(0, null);
                }
            }
        }, sLotId);
    }
}
