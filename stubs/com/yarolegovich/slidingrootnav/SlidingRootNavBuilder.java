// Stand-in for the sliding-root-nav library's builder (not served by any registry here), written
// from the app's calls. inject() puts the menu layout behind the activity's content; the toolbar's
// toggle slides the content aside to show the menu and back to hide it. While the menu is open the
// content can be kept from taking clicks (a tap on it then closes the menu), and whether the menu
// was open survives recreation.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public class SlidingRootNavBuilder {

    private static final String KEY = "slidingrootnav";
    private static final String OPENED = "opened";
    private static final float CONTENT_SHIFT = 0.6f;

    private final Activity activity;
    private Toolbar toolbar;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;
    private int menuLayout;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle savedState) {
        this.savedState = savedState;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        this.menuLayout = layout;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        final Nav nav = new Nav(LayoutInflater.from(activity).inflate(menuLayout, root, false));
        nav.frame.addView(content);
        root.addView(nav.menu);
        root.addView(nav.frame);

        boolean opened = menuOpened;
        if (activity instanceof SavedStateRegistryOwner) {
            SavedStateRegistry registry = ((SavedStateRegistryOwner) activity).getSavedStateRegistry();
            Bundle restored = savedState == null ? null : registry.consumeRestoredStateForKey(KEY);
            if (restored != null) {
                opened = restored.getBoolean(OPENED);
            }
            registry.registerSavedStateProvider(KEY, () -> {
                Bundle state = new Bundle();
                state.putBoolean(OPENED, nav.opened);
                return state;
            });
        }
        if (toolbar != null) {
            nav.toggle = new DrawerArrowDrawable(toolbar.getContext());
            toolbar.setNavigationIcon(nav.toggle);
            // Only the toolbar toggle opens or closes the menu in this stub; the sliding-root-nav
            // library also lets the user drag the content aside to open the menu and back to close
            // it.
            toolbar.setNavigationOnClickListener(v -> nav.setOpened(!nav.opened, true));
        }
        nav.setOpened(opened, false);
        return nav;
    }

    private class Nav implements SlidingRootNav {
        private final View menu;
        private final ContentFrame frame = new ContentFrame();
        private DrawerArrowDrawable toggle;
        private boolean opened;

        Nav(View menu) {
            this.menu = menu;
        }

        @Override
        public void closeMenu(boolean animated) {
            setOpened(false, animated);
        }

        void setOpened(boolean opened, boolean animated) {
            this.opened = opened;
            menu.setVisibility(opened ? View.VISIBLE : View.GONE);
            if (toggle != null) {
                toggle.setProgress(opened ? 1f : 0f);
            }
            float shift = opened ? activity.getResources().getDisplayMetrics().widthPixels * CONTENT_SHIFT : 0f;
            if (animated) {
                frame.animate().translationX(shift);
            } else {
                frame.setTranslationX(shift);
            }
        }

        /** Holds the activity's content. While the menu is open and the content may take no
         * clicks, a touch on it only closes the menu. */
        private class ContentFrame extends FrameLayout {

            ContentFrame() {
                super(activity);
            }

            private boolean blocked() {
                return opened && !contentClickableWhenMenuOpened;
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return blocked() || super.onInterceptTouchEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (!blocked()) {
                    return super.onTouchEvent(event);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    closeMenu(true);
                }
                return true;
            }
        }
    }
}
