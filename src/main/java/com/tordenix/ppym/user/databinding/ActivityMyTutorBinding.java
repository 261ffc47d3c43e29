/*
 * Collects the twelve child views of activity_my_tutor under a LinearLayout root; two of them are
 * NiceImageView and one is a SimpleTitleBar. An instance comes from inflate, which inflates the
 * layout and then calls bind, or from bind called directly on an existing tree. bind resolves
 * every id in turn and either builds the binding or throws at the first gap.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.NiceImageView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityMyTutorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiceImageView avatar;

    /**
     * Plain View type, so the lookup for content_bg accepts any view class.
     */
    @NonNull
    public final View contentBg;

    @NonNull
    public final TextView copyWx;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView header;

    /**
     * noQrCode and noQrCodeLayout are separate ids, an ImageView and a LinearLayout, and both must
     * exist for bind to succeed.
     */
    @NonNull
    public final ImageView noQrCode;

    @NonNull
    public final LinearLayout noQrCodeLayout;

    @NonNull
    public final NiceImageView qrCode;

    @NonNull
    public final TextView question;

    @NonNull
    public final TextView savePic;

    @NonNull
    public final SimpleTitleBar titleBar;

    @NonNull
    public final TextView userName;

    /**
     * Takes thirteen parameters matching bind's call. avatar and qrCode share the NiceImageView
     * type and several TextViews sit side by side, so a transposed argument would still compile.
     */
    private ActivityMyTutorBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
            @NonNull View contentBg, @NonNull TextView copyWx, @NonNull TextView description,
            @NonNull ImageView header, @NonNull ImageView noQrCode,
            @NonNull LinearLayout noQrCodeLayout, @NonNull NiceImageView qrCode,
            @NonNull TextView question, @NonNull TextView savePic,
            @NonNull SimpleTitleBar titleBar, @NonNull TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentBg = contentBg;
        this.copyWx = copyWx;
        this.description = description;
        this.header = header;
        this.noQrCode = noQrCode;
        this.noQrCodeLayout = noQrCodeLayout;
        this.qrCode = qrCode;
        this.question = question;
        this.savePic = savePic;
        this.titleBar = titleBar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTutorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params, while attaching waits for addView, so the
        // binding wraps the inflated LinearLayout rather than the parent. A true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_tutor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTutorBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step assigns the id, fetches the view, and on null records the field name before
        // leaving the block. The first failure wins, so a missing avatar hides any later gaps.
        missingId: {
            id = R.id.avatar;
            // The generic return of findViewById is cast to NiceImageView on assignment, so a view
            // of another class under this id raises ClassCastException instead of the missing-view
            // error.
            NiceImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                missingId = "avatar";
                break missingId;
            }

            id = R.id.content_bg;
            View contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                missingId = "contentBg";
                break missingId;
            }

            id = R.id.copy_wx;
            TextView copyWx = rootView.findViewById(id);
            if (copyWx == null) {
                missingId = "copyWx";
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                missingId = "description";
                break missingId;
            }

            id = R.id.header;
            ImageView header = rootView.findViewById(id);
            if (header == null) {
                missingId = "header";
                break missingId;
            }

            id = R.id.no_qr_code;
            ImageView noQrCode = rootView.findViewById(id);
            if (noQrCode == null) {
                missingId = "noQrCode";
                break missingId;
            }

            id = R.id.no_qr_code_layout;
            LinearLayout noQrCodeLayout = rootView.findViewById(id);
            if (noQrCodeLayout == null) {
                missingId = "noQrCodeLayout";
                break missingId;
            }

            id = R.id.qr_code;
            NiceImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                missingId = "qrCode";
                break missingId;
            }

            id = R.id.question;
            TextView question = rootView.findViewById(id);
            if (question == null) {
                missingId = "question";
                break missingId;
            }

            id = R.id.save_pic;
            TextView savePic = rootView.findViewById(id);
            if (savePic == null) {
                missingId = "savePic";
                break missingId;
            }

            // The resource id is title_Bar with a capital B, while the field and the reported name
            // are titleBar. Renaming the id in the layout means changing this reference as well.
            id = R.id.title_Bar;
            SimpleTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                missingId = "userName";
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout; any other class fails this
            // cast.
            return new ActivityMyTutorBinding((LinearLayout) rootView, avatar, contentBg, copyWx,
                    description, header, noQrCode, noQrCodeLayout, qrCode, question, savePic,
                    titleBar, userName);
        }
        // A missing view ends here as a NullPointerException whose message reads, for example,
        // Missing required view with ID: savePic.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
