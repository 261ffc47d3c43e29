// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator; not served
// by any registry here): supplies the item count, one title view per item and an optional indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * The library's adapter also offers notifyDataSetChanged, which this stub lacks.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
