/*
 * Types a text into this TextView one character at a time: animateText resets the view and posts
 * characterAdder, which shows one more character on each run and reposts itself after mDelay until
 * the whole text is shown.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

// A TextView that types its text one more character per delay
public class Typewriter extends TextView {

    private CharSequence mText;
    private int mIndex;
    private long mDelay = 500;
    private Handler mHandler = new Handler();

    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(mText.subSequence(0, ++mIndex));
            if (mIndex < mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        mText = text;
        mIndex = 0;
        setText("");
        // Dropping any pending step keeps a single chain running, so a new text is not typed at
        // twice the rate.
        mHandler.removeCallbacks(characterAdder);
        if (text.length() > 0)
            mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }
}
