package com.dorrevio.famousnurseryrhymesforkids;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.StringBuilderPrinter;

import java.time.Duration;
import java.util.regex.Pattern;

// Lets time pass on the main looper in 100 ms steps, so that what each task posts again runs when it is due
final class Clock {

    /**
     * Rounds up to whole steps: advance(150) lets 200 ms pass; advance(0) lets none.
     */
    static void advance(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // How many messages on the main looper will run this task
    static int posted(Runnable task) {
        StringBuilder queue = new StringBuilder();
        Looper.getMainLooper().dump(new StringBuilderPrinter(queue), "");
        // The trailing space keeps a class like X$1 from matching X$10; limit -1 keeps a match at
        // the very end counted.
        return queue.toString().split(Pattern.quote("callback=" + task.getClass().getName() + " "), -1).length - 1;
    }
}
