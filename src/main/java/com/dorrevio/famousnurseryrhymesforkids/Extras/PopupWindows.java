/*
 * Keeps one PopupWindow, the view it will show and the system WindowManager for subclasses to use.
 * setContentView only stores the view, while preShow sizes the window to wrap its content, makes
 * it focusable and dismissible by outside touches, and attaches the stored view, so preShow must
 * run after setContentView and before the window is shown.
 */
package com.dorrevio.famousnurseryrhymesforkids.Extras;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

// Base of QuickAction: holds the popup window and its content view
public class PopupWindows {
    protected PopupWindow mWindow;
    protected View mRootView;
    protected WindowManager mWindowManager;

    public PopupWindows(Context context) {
        mWindow = new PopupWindow(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected void preShow() {
        mWindow.setBackgroundDrawable(new ColorDrawable());
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setContentView(mRootView);
    }

    /**
     * Only stored here; the window picks it up at the next preShow.
     */
    public void setContentView(View root) {
        mRootView = root;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
