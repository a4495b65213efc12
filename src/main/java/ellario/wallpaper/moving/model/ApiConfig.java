/*
 * Paths lack a leading slash, so baseUrl plus a path gives a full address.
 */
package ellario.wallpaper.moving.model;

public class ApiConfig {
    public static final String baseUrl = "http://advert.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
