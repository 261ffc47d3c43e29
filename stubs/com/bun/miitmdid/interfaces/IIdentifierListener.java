// Stand-in for the MSA OAID SDK (com.bun.miitmdid; not served by any registry here; no device identifier service exists on this platform):
// the listener the app's MiitHelper implements.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
