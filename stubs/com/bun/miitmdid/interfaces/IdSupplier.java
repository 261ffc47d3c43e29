// Stand-in for the MSA OAID SDK (com.bun.miitmdid; not served by any registry here; no device identifier service exists on this platform):
// the identifier supplier handed to IIdentifierListener.OnSupport.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
