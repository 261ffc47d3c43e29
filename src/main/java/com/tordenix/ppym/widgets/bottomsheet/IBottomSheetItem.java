/*
 * Item shown in a bottom sheet list; name() supplies the row text.
 */
package com.tordenix.ppym.widgets.bottomsheet;

public interface IBottomSheetItem {

    int id();

    String name();
}
