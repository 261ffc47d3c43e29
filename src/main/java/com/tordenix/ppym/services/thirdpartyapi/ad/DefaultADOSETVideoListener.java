/*
 * Gives every ADOSETVideoListener callback an empty body, so a subclass overrides only the events
 * it cares about.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

/**
 * Abstract although it declares no abstract methods, so it can only be used through a subclass,
 * often an anonymous one.
 */
public abstract class DefaultADOSETVideoListener implements ADOSETVideoListener {


    @Override
    public void onLoad() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoEnd(String data) {

    }

    @Override
    public void onReward(String data) {

    }

    @Override
    public void onError(String errorCode, String message) {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onClose() {

    }
}
