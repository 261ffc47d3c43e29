/*
 * Sets up a fixed two-tab pager of fan categories. Each Title pairs a tab label with a fansType
 * string, and that string is passed to FansClassificationFragment.newInstance to build the page.
 * The item id and POSITION_NONE together decide when FragmentManager reuses a page or drops it.
 */
package com.tordenix.ppyl.user.fans.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordenix.ppyl.user.fans.fragment.FansClassificationFragment;

import java.util.ArrayList;
import java.util.List;

public class FansClassificationPageAdapter extends FragmentPagerAdapter {
    private final List<Title> titleLists;

    public FansClassificationPageAdapter(FragmentManager fm) {
        // Only the page on screen is moved to RESUMED, and pages off screen stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titleLists = new ArrayList<>();
        titleLists.add(new Title("密友", "GOLD_FANS"));
        titleLists.add(new Title("好友", "SLIVER_FANS"));
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it finds no fragment with this item id, so a
        // new fragment is built just for pages it has not yet created.
        return FansClassificationFragment.newInstance(titleLists.get(position).getFansType());
    }

    @Override
    public int getCount() {
        return titleLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Title does not override hashCode, so the id is the object's identity hash widened to
        // long; a new adapter makes new Title objects and usually new ids, so fragment tags from
        // an earlier adapter are not matched.
        return titleLists.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleLists.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged remove and recreate all attached
        // pages.
        return POSITION_NONE;
    }

    private class Title {

        private String name;

        private String fansType;

        public Title(String name, String fansType) {
            this.name = name;
            this.fansType = fansType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFansType() {
            return fansType;
        }

        public void setFansType(String fansType) {
            this.fansType = fansType;
        }
    }
}
