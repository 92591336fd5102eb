/*
 * Builds a popup menu with rate, feedback, share and info buttons. Each button launches an intent
 * from the context it was wired with and then dismisses the popup. The constructor prepares a
 * track animation with an overshooting interpolator and then inflates the menu through
 * setRootViewId. show places the window above an anchor view when there is room and below it
 * otherwise, then plays that animation. Dismissal is forwarded to a registered listener only while
 * mDidAction is false.
 */
package com.dorrevio.famousnurseryrhymesforkids.Extras;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dorrevio.famousnurseryrhymesforkids.InfoScreen;
import com.dorrevio.famousnurseryrhymesforkids.R;

import java.util.ArrayList;
import java.util.List;

public class QuickAction extends PopupWindows implements PopupWindow.OnDismissListener {
    Context context;
    private ViewGroup mTrack;
    private LayoutInflater inflater;
    private Animation mTrackAnim;

    /**
     * Animation style codes; the constructor selects ANIM_AUTO.
     */
    public static final int ANIM_GROW_FROM_LEFT = 1;
    public static final int ANIM_GROW_FROM_RIGHT = 2;
    public static final int ANIM_GROW_FROM_CENTER = 3;
    public static final int ANIM_AUTO = 4;

    RelativeLayout rate, feedback, share, info;

    private int mChildPos;
    private int mAnimStyle;
    private boolean mAnimateTrack;
    private boolean mDidAction;
    private List<ActionItem> mActionItemList = new ArrayList<ActionItem>();
    private OnDismissListener mDismissListener;
    private OnActionItemClickListener mItemClickListener;

    private int currentflag = 0;

    String link = "https://play.google.com/store/apps/details?id=com.example.otherapp";
    String body = "99 Names of Allah App is free to download Android App. Check this out! " + link;

    public QuickAction(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTrackAnim = AnimationUtils.loadAnimation(context, R.anim.rail);
        mTrackAnim.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(final float t) {
                // Pushes past the target area, then snaps back into place.
                // Equation for graphing: 1.2-((x*1.55)-1.1)^2
                final float inner = (t * 1.55f) - 1.1f;
                // Worked values: t=0 gives 1.2-1.21 = -0.01, the peak of 1.2 comes near t=0.71,
                // and t=1 gives 1.2-0.2025 = 0.9975.
                return 1.2f - inner * inner;
            }
        });
        mAnimStyle = ANIM_AUTO;
        mAnimateTrack = true;
        mChildPos = 0;

        // This must run after inflater is assigned, because setRootViewId inflates through it.
        setRootViewId(R.layout.menu_btn_layout, context);

    }

    /**
     * Throws IndexOutOfBoundsException for any index outside mActionItemList.
     */
    public ActionItem getActionItem(int index) {
        return mActionItemList.get(index);
    }

    public void setRootViewId(int id, final Context context) {
        // The menu is inflated without a parent, so it gets explicit WRAP_CONTENT layout params
        // below before it becomes the window content.
        mRootView = (ViewGroup) inflater.inflate(id, null);

        Log.i("current flag", "current flag is" + currentflag);
        mTrack = (ViewGroup) mRootView.findViewById(R.id.rlmenulayout);

        rate = (RelativeLayout) mTrack.findViewById(R.id.rl_rate);
        feedback = (RelativeLayout) mTrack.findViewById(R.id.rl_feedback);
        share = (RelativeLayout) mTrack.findViewById(R.id.rl_share);
        info = (RelativeLayout) mTrack.findViewById(R.id.rl_info);

        // Each handler uses the context passed to this method rather than the field, runs its
        // action and then dismisses the popup.
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("rate", "rate click");
                rateclick(context);
                dismiss();
            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                feedbackclick(context);
                dismiss();

            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareclick(context);
                dismiss();

            }
        });

        info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens InfoScreen, the same as info().
                Intent intentInfo = new Intent(context, InfoScreen.class);
                context.startActivity(intentInfo);
                dismiss();

            }
        });

        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(mRootView);
    }

    public void info(Context c) {

        Intent intentInfo = new Intent(c, InfoScreen.class);
        c.startActivity(intentInfo);

    }

    public void shareclick(Context c) {

        Intent sharef = new Intent(Intent.ACTION_SEND);
        sharef.setType("text/plain");
        // The store link is built from the running package name, so it always points at the
        // installed package.
        String app_url = "https://play.google.com/store/apps/details?id=" + c.getPackageName();

        String body = "Kids English Poemis free to download App for kids. " + System.getProperty("line.separator")
                + "Check this out!" + System.getProperty("line.separator") + app_url;

        sharef.putExtra(Intent.EXTRA_SUBJECT, "Kids Poem");
        sharef.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser lets the user pick the sharing app and titles the dialog "Share Via".
        c.startActivity(Intent.createChooser(sharef, "Share Via"));

    }

    public void rateclick(Context c1) {

        Intent rate = new Intent(Intent.ACTION_VIEW);

        // The market scheme targets an installed store app. If none can handle it, startActivity
        // throws ActivityNotFoundException, which is logged and otherwise ignored.
        rate.setData(Uri.parse("market://details?id=" + c1.getPackageName()));
        try {
            c1.startActivity(rate);
        } catch (ActivityNotFoundException e) {
            Log.i("rate", "no app store: " + e);
        }

    }

    public void feedbackclick(Context c1) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Comments & Suggestions - Kids English Poem");
        intent.putExtra(Intent.EXTRA_TEXT, "Here is my feedback on this App");
        // The message/rfc822 type narrows the chooser toward email clients.
        intent.setType("message/rfc822");
        c1.startActivity(Intent.createChooser(intent, "Choose an Email client :"));

    }

    public void mAnimateTrack(boolean mAnimateTrack) {
        this.mAnimateTrack = mAnimateTrack;
    }

    public void setAnimStyle(int mAnimStyle) {
        this.mAnimStyle = mAnimStyle;
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void show(View anchor) {
        preShow();

        int xPos, yPos;

        mDidAction = false;

        int[] location = new int[2];

        anchor.getLocationOnScreen(location);

        // Anchor bounds in screen coordinates: an anchor at (100, 400) sized 80×50 gives Rect(100,
        // 400, 180, 450).
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        mRootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int rootWidth = mRootView.getMeasuredWidth();
        int rootHeight = mRootView.getMeasuredHeight();


        int screenWidth = mWindowManager.getDefaultDisplay().getWidth();

        xPos = -rootWidth;

        boolean onTop = true;
        // The popup goes directly above the anchor by default. With anchor top 400 and popup
        // height 300, yPos is 100. A 450-tall popup would not fit, so yPos becomes the anchor
        // bottom, 450.
        yPos = anchorRect.top - rootHeight;

        // Not enough room above the anchor: show the popup below it
        if (rootHeight > anchorRect.top) {
            onTop = false;
            yPos = anchorRect.bottom;

        }

        setAnimationStyle(screenWidth, anchorRect.centerX(), onTop);

        // TOP|LEFT gravity makes xPos and yPos offsets from the top-left of the display.
        mWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, xPos, yPos);

        // The track animation plays each time the popup is shown unless it was turned off through
        // mAnimateTrack(false).
        if (mAnimateTrack)
            mTrack.startAnimation(mTrackAnim);
    }

    public void setOnDismissListener(QuickAction.OnDismissListener listener) {
        // Passing this selects the overload that takes a PopupWindow.OnDismissListener, not this
        // method, since QuickAction implements only that interface. onDismiss then forwards to the
        // listener stored next.
        setOnDismissListener(this);

        mDismissListener = listener;
    }

    @Override
    public void onDismiss() {
        // show resets mDidAction on every display, so the listener is told of a plain dismissal.
        if (!mDidAction && (mDismissListener != null)) {
            mDismissListener.onDismiss();
        }
    }


    public static interface OnActionItemClickListener {
        public abstract void onItemClick(QuickAction source, int pos, int actionId);

    }

    public static interface OnDismissListener {
        public abstract void onDismiss();
    }

    private void showArrow(int whichArrow, int requestedX) {
    }


    private void setAnimationStyle(int screenWidth, int requestedX,
                                   boolean onTop) {
    }
}
