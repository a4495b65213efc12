/*
 * Maps the app's channel name, read from a string resource, to a numeric channel ID through a
 * fixed table of nine entries. The mapping is exposed through a singleton and a static lookup.
 */
package ellario.wallpaper.moving.model;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ellario.wallpaper.moving.App;
import ellario.wallpaper.moving.R;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE;
    private static final HashMap<String, Integer> values;

    static {
        INSTANCE = new ChannelIdConfig();
        // 渠道名 -> 渠道ID
        values = MapsKt.hashMapOf(
                TuplesKt.to("huawei", 8),
                TuplesKt.to("vivo", 9),
                TuplesKt.to("xiaomi", 11),
                TuplesKt.to("oppo", 12),
                TuplesKt.to("tecent", 13),
                TuplesKt.to("wandoujia", 14),
                TuplesKt.to("three", 15),
                TuplesKt.to("baidu", 16),
                TuplesKt.to("meizu", 17)
        );
    }

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource value is not one of the nine keys, so callers must check
     * before unboxing.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
