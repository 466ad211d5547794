/*
 * A TextView whose rounded background is held by a RoundViewDelegate with a corner radius of
 * PUtil.dip2px(14); changes to fill and stroke go through getDelegate.
 */
package com.nt.yipan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nt.yipan.app.utils.PUtil;

public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, PUtil.dip2px(14));
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
