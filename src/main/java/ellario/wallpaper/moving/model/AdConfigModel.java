/*
 * Mutable holder for a backend configuration reply: a status code, a message, two integer flags,
 * and a string-to-string map in obj. The three constants name status values that the code field
 * can be compared against.
 */
package ellario.wallpaper.moving.model;

import java.util.Map;

/**
 * 后台配置model
 */
public class AdConfigModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    private int code;
    private String msg;
    private int closeAd;
    private int vacation;
    /**
     * Null until setObj is called, and getObj returns the stored map reference itself.
     */
    private Map<String,String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
