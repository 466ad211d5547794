/*
 * Holds one int result, exposed through a getter and never set in this class.
 */
package com.nt.yipan.app.bean.identity;

public class IdentityBean {
    private int result;

    public int getResult() {
        return result;
    }
}
