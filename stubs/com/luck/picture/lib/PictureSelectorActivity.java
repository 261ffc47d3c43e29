// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): the library's own
// activity the pick runs from, so nothing is added to or removed from the calling activity; it holds the
// PictureResultFragment that forResult prepared and closes when that is done.
package com.luck.picture.lib;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class PictureSelectorActivity extends FragmentActivity {

    static PictureResultFragment sPending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PictureResultFragment fragment = sPending;
            sPending = null;
            if (fragment == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().add(fragment, PictureResultFragment.TAG).commitNow();
        }
    }
}
