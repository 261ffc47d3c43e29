/*
 * Receives Xiaomi push callbacks and routes them into the app. Pass-through messages go to
 * PushManager to be parsed and published, clicked notifications open the main screen through
 * PushManager, and arrived notifications increment the badge count through ShortcutBadgerService.
 * Command results update per-receiver fields for alias, topic, account and accepted time window,
 * but only when the result code is 0. The registration id is kept in a static field, so it
 * outlives any one receiver instance.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MMessageReceiver extends PushMessageReceiver {
    /**
     * Static and package-visible, so every receiver instance and the other classes in this package
     * see the last successful registration id.
     */
    static String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;
    
    /**
     * Looked up once for each receiver instance, when that instance is constructed.
     */
    LoggerService loggerService = Spa.getService(LoggerService.class);
    
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        // Only the first non-empty value among topic, alias and user account is recorded; for
        // example, a message with both a topic and an alias updates mTopic and leaves mAlias
        // untouched.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    
        // Parsing and delivery to observers happen in PushManager; this receiver keeps only the
        // raw fields.
        PushManager.parsePassThroughMessage(message);
    }
    
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        
        // Hands the click to PushManager, which opens the main screen and passes the message's
        // page extra, if there is one, as a uri.
        PushManager.consumeNotificationMessage(context, message);
    }
    
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    
        // An arrived notification only bumps the badge count; unlike a pass-through message, it is
        // not handed to PushManager.
        Spa.getService(ShortcutBadgerService.class).countPlus();
    }
    
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        loggerService.log(message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read defensively, so a null or short list yields null; for example, a
        // one-element list sets cmdArg1 and leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A non-zero result code leaves the stored registration id unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Spa.getService(LoggerService.class).log("注册成功, regId:" + mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // accept-time is the only command here that uses the second argument, storing the
            // start and end of the accepted window.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        } else if ("set-account".equals(command)) {
            // set-account is the only branch that logs its failure, together with the reason the
            // SDK reports.
            if (message.getResultCode() == 0L) {
                mUserAccount = cmdArg1;
                Log.d("[PPYM_PUSH]", "MIMessageReceiver onCommandResult, setAccount " + mUserAccount);
            }
            else {
                Log.d("[PPYM_PUSH]", "MIMessageReceiver onCommandResult, setAccount error " + message.getReason());
            }
            
        }
        
    }
    
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        loggerService.log(message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Mirrors the register branch of onCommandResult without its extra log, so either callback
        // can set mRegId.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
    }
}
