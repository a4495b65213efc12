package ellario.wallpaper.moving.model;

import f.r;
import f.x.b0;

import ellario.wallpaper.moving.App;
import ellario.wallpaper.moving.R;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE;
    /**
     * Keys must match the channel string resource exactly, including case and spelling.
     */
    private static final HashMap<String, Integer> values;

    static {
        INSTANCE = new ChannelIdConfig();
        // 渠道名 -> 渠道ID
        values = b0.e(
                r.a("huawei", 8),
                r.a("vivo", 9),
                r.a("xiaomi", 11),
                r.a("oppo", 12),
                r.a("tecent", 13),
                r.a("wandoujia", 14),
                r.a("three", 15),
                r.a("baidu", 16),
                r.a("meizu", 17)
        );
    }

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel resource names none of the keys, so callers must handle a
     * missing ID.
     */
    public static final Integer getValue() {
        return values.get(App.a().getString(R.string.channel));
    }
}
