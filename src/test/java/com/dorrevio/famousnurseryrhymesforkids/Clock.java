package com.dorrevio.famousnurseryrhymesforkids;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

// Lets time pass on the main looper in 100 ms steps, so that what each task posts again runs when it is due
final class Clock {

    static void advance(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
