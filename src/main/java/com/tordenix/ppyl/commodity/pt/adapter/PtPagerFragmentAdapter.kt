/*
 * Supplies a ViewPager2 with one PtCommodityFragment page per category entry, keyed by the
 * category id, and looks up the category name for a page position.
 */
package com.tordenix.ppyl.commodity.pt.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tordenix.ppyl.commodity.bean.CategoryEntry
import com.tordenix.ppyl.commodity.pt.fragment.PtCommodityFragment

class PtPagerFragmentAdapter(fragmentActivity: FragmentActivity, private val list: List<CategoryEntry>?) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val entry = list?.get(position)
        // A null list or a null catId falls back to id 0, which reaches the fragment as the string
        // "0".
        return PtCommodityFragment.newInstance((entry?.catId ?: 0).toString())
    }

    override fun getItemCount(): Int {
       return list?.size?:0
    }

    fun getValueByPosition(position: Int): String? {
        // Returns an empty string when the list is null or the position is past its end.
        return if (list != null && list.size > position) list[position].catName else ""
    }
}
