package com.jaltemex.sdk.business.education;

/**
 * 按键测试: the fill-blank question in its auto-test mode.
 */
public class KeyPadTest extends FillBlankQuestion {
    public KeyPadTest() {
        setAutoTest();
    }
}
