/*
 * Holds the Application in a static field set in onCreate, so getInstance returns null until
 * onCreate has run.
 */
package ellario.wallpaper.moving;

import android.app.Application;

public class App extends Application {
    private static App instance;

    /**
     * The running application, for code that has no Context of its own.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
