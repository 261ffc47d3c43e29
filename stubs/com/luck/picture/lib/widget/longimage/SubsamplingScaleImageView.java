// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): the long-image view
// type passed to ImageEngine; here a plain ImageView.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
