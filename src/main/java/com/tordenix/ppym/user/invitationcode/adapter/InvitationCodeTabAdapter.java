/*
 * Supplies the two ViewPager2 pages: position 0 is the customise-code fragment and position 1 is
 * the hot-code fragment.
 */
package com.tordenix.ppym.user.invitationcode.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.user.invitationcode.CustomizeCodeFragment;
import com.tordenix.ppym.user.invitationcode.HotInvitationCodeFragment;

public class InvitationCodeTabAdapter extends FragmentStateAdapter {

    public InvitationCodeTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount is 2, so only positions 0 and 1 arrive here; any non-zero position falls to
        // the hot-code page.
        if (position == 0) {
            return CustomizeCodeFragment.newInstance();
        } else {
            return HotInvitationCodeFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
