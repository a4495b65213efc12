/*
 * A started, unbound service that creates one looping MediaPlayer on the first start command and
 * releases it in onDestroy.
 */
package ellario.wallpaper.moving.view.removegame;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import ellario.wallpaper.moving.R;

/**
 * The tile game's background music, looping while the service runs.
 */
public class MyService extends Service {
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands keep the current player, so the music neither restarts nor plays
        // twice.
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.bgm);
            player.setLooping(true);
            player.start();
        }
        // START_STICKY lets the system recreate the service after killing it, which starts the
        // music again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
