/*
 * Builds one equally wide text tab per title inside a container and links the tabs to a
 * ViewPager2. Tapping a tab selects its page, and a page-change callback restyles every tab so the
 * current one stands out. The container must be a LinearLayout, and its children must all be the
 * TextViews made here.
 */
package com.nt.yipan.app.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Fills a view group with one tab title a page; tapping a title moves the pager, and the shown
 * page's title is highlighted.
 */
public class CommonNavigatorUtil {

    public static void setNavigator(ViewGroup container, List<String> titles, ViewPager2 viewPager) {
        // Clears old tabs so calling this again leaves exactly one tab per title.
        container.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // A final copy of the loop index, so each click lambda keeps its own page number.
            final int index = i;
            TextView tab = new TextView(container.getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Zero width with weight 1 gives each tab an equal share: three titles get a third
            // each.
            container.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        ViewPager2.OnPageChangeCallback highlight = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    TextView tab = (TextView) container.getChildAt(i);
                    // The selected tab becomes dark and bold and the rest grey and normal; with
                    // current page 0 of 3, only tab 0 is bold.
                    tab.setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                    tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
                }
            }
        };
        viewPager.registerOnPageChangeCallback(highlight);
        // Registering the callback does not report the current page, so it is called once by hand
        // to style the initial tab.
        highlight.onPageSelected(viewPager.getCurrentItem());
    }
}
