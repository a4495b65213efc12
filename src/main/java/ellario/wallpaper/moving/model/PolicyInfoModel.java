/*
 * Reply wrapper holding a status code, a message and a PolicyInfoObjModel. msg and obj start
 * non-null, and their setters reject null through Kotlin's checkNotNullParameter, which throws.
 */
package ellario.wallpaper.moving.model;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {
    /**
     * Defaults to 0 until setCode runs.
     */
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    /**
     * Embeds obj through its own toString, which shows only pageUrl.
     */
    @Override
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
