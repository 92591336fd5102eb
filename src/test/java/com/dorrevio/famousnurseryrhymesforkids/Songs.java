package com.dorrevio.famousnurseryrhymesforkids;

import android.content.res.AssetFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// The host plays no sound: each song lasts a minute there, and is told apart by its offset in the resources apk
final class Songs {

    /**
     * Names every descriptor source by its offset alone, so a song's source is equal whichever
     * descriptor opened it; every source reports 60000 ms.
     */
    static void lastAMinuteEach() {
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    // The song fails to load; gives the descriptors that players are handed from then on
    static List<FileDescriptor> failToLoad(int number) throws IOException {
        // The failure is keyed by the song's source, so only a player set to that song throws.
        ShadowMediaPlayer.addException(asset(number), new IOException("unreadable"));
        List<FileDescriptor> handed = new ArrayList<>();
        // Replaces the transform of lastAMinuteEach with one that also records; calling
        // lastAMinuteEach later stops the recording.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            handed.add(fd);
            return "offset " + offset;
        });
        return handed;
    }

    static DataSource asset(int number) throws IOException {
        // The source is named from the offset by the transform in place, so it still matches after
        // the descriptor is closed.
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(number + ".mp3")) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }
}
