// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry here): the interface by which
// an activity asks for its own screen adaptation baseline. AutoSize itself is not installed here, so nothing
// reads it and the activity keeps the device's density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
