/*
 * Title-and-image pair plus a factory that returns a fixed list of twelve entries, each with a
 * title and a remote image address.
 */
package ellario.wallpaper.moving.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are public and mutable, and nothing checks them for null or empty values.
 */
public class BtnModel {
    public String title;
    public String image;

    /**
     * Stores both arguments as given, without validation or copying.
     */
    public BtnModel(String title, String image) {
        this.title = title;
        this.image = image;
    }

    /**
     * Creates a new ArrayList on each call, so callers may sort or trim it without affecting later
     * calls. Entries keep insertion order, so a position such as index 0, the first line added,
     * maps to the same title every time.
     */
    public static List<BtnModel> getType(){
        List<BtnModel> list=new ArrayList<>();
        list.add(new BtnModel("王者荣耀","https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/static/9aa28bbf38dd028ecabb99276bd26d07.jpg?x-oss-process=image%2fresize%2cm_lfit%2cw_320%2ch_569"));
        list.add(new BtnModel("刺客信条","https://img-baofun.zhhainiao.com/fs/mobile/static/78e117bd2be0f575a10bd0c32823c141.jpg"));
        list.add(new BtnModel("守望先锋","https://img-baofun.zhhainiao.com/fs/mobile/static/e157211faaaf67d9343981c9db8fad7b.jpg"));
        list.add(new BtnModel("Dota","https://img-baofun.zhhainiao.com/fs/mobile/static/6824220e1e75922521930f1f34be6897.jpg"));
        // Some image addresses carry a query string and others do not, and all are passed through
        // unchanged.
        list.add(new BtnModel("阴阳师","https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/static/1cb87184a2c6a10754b5226bd57d5e50.jpg?x-oss-process=image%2fresize%2cm_lfit%2cw_320%2ch_569"));
        list.add(new BtnModel("魔兽世界","https://img-baofun.zhhainiao.com/fs/mobile/static/f7513aca5485f67c99811816e5e8177f.jpg"));
        list.add(new BtnModel("剑网","https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/static/5456e7c96411344b8b8603d804edd952.jpg?x-oss-process=image%2fresize%2cm_lfit%2cw_320%2ch_569"));
        list.add(new BtnModel("极品飞车","https://img-baofun.zhhainiao.com/fs/mobile/static/6c198d2115d580e2c3b02644b6750b2c.jpg"));
        list.add(new BtnModel("尼尔机械纪元","https://img-baofun.zhhainiao.com/fs/7049467c055c38417ed5211af790cfe2.jpg"));
        list.add(new BtnModel("绝地求生","https://img-baofun.zhhainiao.com/fs/mobile/static/ab8c2732ddc9ff0ee42adda4f402fd9a.jpg"));
        list.add(new BtnModel("只狼","https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/static/f62a5e3577c7f5605a514f11ac40bde3.jpg?x-oss-process=image%2fresize%2cm_lfit%2cw_320%2ch_569"));
        list.add(new BtnModel("使命召唤","https://img-baofun.zhhainiao.com/fs/mobile/static/258671bf7dcdd44366d74f71dfefa575.jpg"));
        return list;
    }
}
