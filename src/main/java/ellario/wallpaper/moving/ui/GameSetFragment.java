/*
 * Settings screen for the elimination game, built from a preference XML. While registered, it
 * listens for preference changes and starts or stops the background music service when the "bgm"
 * switch changes.
 */
package ellario.wallpaper.moving.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.view.removegame.MyService;

/**
 * 消除游戏设置（声音）
 */
public class GameSetFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Applies the preference theme overlay to the activity theme before the preferences are
        // inflated.
        requireActivity().getTheme().applyStyle(R.style.PreferenceThemeOverlay, true);
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Context context = getView().getContext();
        // The same explicit intent serves both start and stop, so both address the one MyService.
        Intent service = new Intent(context, MyService.class);
        if (key.equals("bgm")) {
            // 背景音乐 开启/关闭
            boolean isChecked = sharedPreferences.getBoolean(key, true);
            if (isChecked)
                context.startService(service);
            else
                context.stopService(service);
        } else if (key.equals("click")) {
            // 点击声 开启/关闭
            boolean isChecked = sharedPreferences.getBoolean(key, true);

        }
    }
}
