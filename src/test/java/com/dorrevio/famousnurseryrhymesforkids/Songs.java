package com.dorrevio.famousnurseryrhymesforkids;

import android.content.res.AssetFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

// The host plays no sound: each song lasts a minute there, and is told apart by its offset in the resources apk
final class Songs {

    static void lastAMinuteEach() {
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static DataSource asset(int number) throws IOException {
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(number + ".mp3")) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }
}
