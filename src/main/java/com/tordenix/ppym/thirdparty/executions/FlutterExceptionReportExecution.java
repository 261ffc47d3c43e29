/*
 * Turns a Flutter exception report, sent as a map with exception and stack strings, into a
 * FlutterException with a built Java stack trace, then uploads it through CrashUploadService.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.CrashUploadService;
import com.tordenix.ppym.thirdparty.bugly.FlutterException;

import java.util.Map;

@Service(path = "/appTools/reportException")
public class FlutterExceptionReportExecution extends SyncExecution<Map<String,String>> implements IService {
    @Override
    protected void onExecution(Map<String, String> request, BridgeCallback callback) {
        String exception = request.get("exception");
        String stack = request.get("stack");
        if(TextUtils.isEmpty(exception)){
            //空的exception直接忽略
            return;
        }
        FlutterException flutterException = new FlutterException(exception);
        if(!TextUtils.isEmpty(stack)){
            // Each '#'-separated segment becomes one frame; a leading '#' gives an empty first
            // segment, while split drops trailing empty ones.
            String[] stacks = stack.split("#");
            flutterException.setStackTrace(generateStaceTrace(stacks));
        }
        Spa.getService(CrashUploadService.class).uploadCrash(flutterException);
    }

    private StackTraceElement[] generateStaceTrace(String[] stacks) {
        StackTraceElement[] traceElements = new StackTraceElement[stacks.length];
        for(int i = 0;i < stacks.length;i++){
            String stack = stacks[i];
            if(!TextUtils.isEmpty(stack)){
                int left = stack.indexOf("(");
                int dot = stack.indexOf(".");
                int righ = stack.indexOf(")");
                String clazzMethod = "";
                String file = "";
                String clazz = "";
                String method = "";
                if(left != -1){
                    clazzMethod = stack.substring(0,left);
                }
                // A dot after the '(', or no '(' at all, leaves class and method empty.
                if(dot != -1 && dot < left){
                    clazz = clazzMethod.substring(0,dot);
                }
                if(dot != -1 && dot < left){
                    method = clazzMethod.substring(dot+1, left);
                }
                if(left != -1 && righ != -1 && left<righ){
                    file = stack.substring(left+1,righ);
                }
                traceElements[i] = new StackTraceElement(clazz,method,file,i);
            }else{
                // An empty segment keeps its slot with a placeholder frame, so the indexes stay
                // aligned.
                traceElements[i] = new StackTraceElement("Intended Blank","","",i);
            }


        }
        return traceElements;
    }
}
