// Stand-in for youth banner 1.4.x (not served by any registry): hears which banner page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
