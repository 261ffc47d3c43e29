/*
 * Wraps one boolean that is false until set, read through getBoolResult and written through
 * setBoolResult.
 */
package com.tordenix.ppyl.commodity.blindbox.bean;

public class BoolResult {
    private boolean boolResult ;
    public boolean getBoolResult() {
        return boolResult;
    }
    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }
}
