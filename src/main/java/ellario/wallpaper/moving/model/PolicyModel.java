/*
 * Public-field policy reply whose code can be compared with SUCCESSCODE; obj and its privContent
 * stay null until assigned.
 */
package ellario.wallpaper.moving.model;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
