/*
 * Keeps the ViewPager's adapter and paging machinery but has both touch hooks return false.
 */
package com.elmeren.network.wid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: pages change only through setCurrentItem.
 */
public class BanScrollableViewPager extends ViewPager {

    public BanScrollableViewPager(Context context) {
        super(context);
    }

    public BanScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false never steals a gesture from child views, so their own clicks and scrolls
        // still work.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks the event unhandled, so it goes back to the parent and ViewPager's
        // drag code never runs.
        return false;
    }
}
