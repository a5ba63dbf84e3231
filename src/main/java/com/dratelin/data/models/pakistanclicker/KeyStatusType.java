/*
 * Maps integer status codes to key states, each carrying a display label that toString returns.
 * Codes 1, 2, 3 and 5 have their own states, and every other code, 4 included, resolves to None.
 */
package com.dratelin.data.models.pakistanclicker;

public enum KeyStatusType {
    //在线
    Online("在线", 0x01),
    //离线
    Offline("离线", 0x02),
    //已处理
    FunTure("已处理", 0x03),
    //无状态
    None("无状态", 0x04),
    //异常
    Error("异常", 0x05);

    private String name;
    private int index;

    KeyStatusType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * For example, getKeyStatusType(3) returns FunTure, while 0, 4 or 9 all fall through the
     * default branch to None.
     */
    public static KeyStatusType getKeyStatusType(int code) {
        switch (code) {
            case 0x01:
                return Online;
            case 0x02:
                return Offline;
            case 0x03:
                return FunTure;
            case 0x05:
                return Error;
            default:
                break;
        }
        return None;
   }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return name;
    }
}
