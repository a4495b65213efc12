/*
 * Reads assets/data.json once, on first use, into a static list shared by all callers, then builds
 * filtered copies from it: entries with content, or entries of one type. Reading goes through
 * App.getInstance, so nothing may call it before the Application's onCreate.
 */
package ellario.wallpaper.moving.data;

import ellario.wallpaper.moving.App;
import ellario.wallpaper.moving.model.DataModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The articles and images of assets/data.json. Each call returns a new list.
 */
public class DataRepository {
    private static List<DataModel> models;

    /**
     * synchronized so that two threads hitting the first call cannot both parse the file; every
     * later call returns the cached list.
     */
    private static synchronized List<DataModel> all() {
        if (models == null) {
            try (Scanner in = new Scanner(App.getInstance().getAssets().open("data.json"), "UTF-8")) {
                // The delimiter \A matches only at the start of input, so next() returns the whole
                // file as one token. An empty file throws here and ends up in the catch.
                JSONArray array = new JSONArray(in.useDelimiter("\\A").next());
                List<DataModel> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    // type, title and img are required, and getString throws if one is absent. A
                    // missing content becomes an empty string through optString, which is how an
                    // entry counts as an image.
                    list.add(new DataModel(o.getString("type"), o.getString("title"), o.getString("img"), o.optString("content")));
                }
                models = list;
            } catch (Exception e) {
                // models stays null after a failure, so the next call reads the file again.
                throw new IllegalStateException("assets/data.json cannot be read", e);
            }
        }
        return models;
    }

    /**
     * Every entry with content, in file order.
     */
    public static List<DataModel> getArticles() {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : all()) {
            if (!model.getContent().isEmpty()) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Every entry of the given type, articles and images alike, in file order.
     */
    public static List<DataModel> getModels(String type) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : all()) {
            if (model.getType().equals(type)) {
                list.add(model);
            }
        }
        return list;
    }
}
