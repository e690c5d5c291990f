// Stand-in for the sliding-root-nav library's SlidingRootNav (not served by any registry here).
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    void closeMenu(boolean animated);
}
