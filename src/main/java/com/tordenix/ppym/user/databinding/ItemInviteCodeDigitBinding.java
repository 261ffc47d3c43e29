/*
 * Binds the item_invite_code_digit layout, whose root is a TextView, and exposes a required
 * tvDigit reference. inflate creates the view from the resource and bind resolves tvDigit by ID,
 * throwing if it is absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemInviteCodeDigitBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvDigit;

    private ItemInviteCodeDigitBinding(TextView rootView, TextView tvDigit) {
        this.rootView = rootView;
        this.tvDigit = tvDigit;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemInviteCodeDigitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteCodeDigitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invite_code_digit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteCodeDigitBinding bind(View rootView) {
        int id = R.id.tv_digit;
        // A TextView has no children, so findViewById can only match the root itself. When this
        // succeeds, tvDigit and rootView are the same object, which means the root must carry the
        // ID tv_digit.
        TextView tvDigit = rootView.findViewById(id);
        if (tvDigit == null) {
            // With only one lookup, the field name is written directly into the message instead of
            // being tracked in a variable.
            throw new NullPointerException("Missing required view with ID: ".concat("tvDigit"));
        }

        // The root must be a TextView or this cast throws ClassCastException.
        return new ItemInviteCodeDigitBinding((TextView) rootView, tvDigit);
    }
}
