// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator; not served by any
// registry here): marker for the optional indicator a CommonNavigatorAdapter returns. An indicator that
// is also a View is drawn above the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's indicator also receives page events and title positions, which this stub lacks.
 */
public interface IPagerIndicator {
}
