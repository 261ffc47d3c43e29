// Stand-in for the JD Kepler SDK (com.kepler.jd; not served by any registry here; JD sign-in and trade are not rebuilt):
// the extra parameters of a JD page; the app passes an empty one.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
