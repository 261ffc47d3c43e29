/*
 * Extends the base request options with four boolean flags: show progress UI, require login, check
 * the tb authorization and check the Pdd authorization. Each flag is turned on by a chained
 * builder method. The built options keep a reference to the builder instead of copying the flags,
 * so each accessor reads the builder's current value. A flag set on the builder after build()
 * therefore still shows up in options that were already built.
 */
package com.tordenix.ppym.btl.base.network;

import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.network.RequestOptions;

/**
 * RequestObservableCall 的Options，在此类中加入自定义选项
 * @see com.tordenix.ppym.network.RequestOptions
 */
public final class CommonRequestOptions extends RequestOptions {
    /**
     * Not copied, so these options change whenever the builder changes.
     */
    private CommonRequestOptions.Builder<?> builder;

    public CommonRequestOptions(CommonRequestOptions.Builder<?> builder) {
        super(builder);
        this.builder = builder;
    }

    public boolean withProgressUI(){
        return builder.withProgress;
    }

    public boolean needLogin(){
        return builder.needLogin;
    }

    public boolean checkTbAuth(){
        return builder.checkTbAuth;
    }

    public boolean checkPddAuth() {
        return builder.checkPddAuth;
    }

    /**
     * Flags can only be switched on; no method clears one.
     */
    public static  class Builder<T> extends RequestOptions.Builder<T,CommonRequestOptions>{

        /**
         * The explicit false matches the Java default for the other three flags, so every flag
         * starts off.
         */
        boolean withProgress = false;
        boolean needLogin;
        boolean checkTbAuth;
        boolean checkPddAuth;

        public Builder(RequestObservableCall<T, ?> call) {
            super(call);
        }

        public CommonRequestOptions.Builder<T> needLogin(){
            needLogin = true;
            return this;
        }

        public CommonRequestOptions.Builder<T> withProgressUI(){
            withProgress = true;
            return this;
        }

        public CommonRequestOptions.Builder<T> checkTbAuth(){
            checkTbAuth = true;
            return this;
        }

        public CommonRequestOptions.Builder<T> checkPddAuth(){
            checkPddAuth = true;
            return this;
        }

        @Override
        public CommonRequestOptions build() {
            // Passes itself to the options, which then read the flags from this builder for as
            // long as they exist.
            return new CommonRequestOptions(this);
        }
    }

}
