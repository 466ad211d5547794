/*
 * Holds one certifyId_token string, exposed only through its getter, with no setter.
 */
package com.nt.yipan.app.bean.base.httpbean;

public class CertifyIdTokenBean {
    private String certifyId_token;

    public String getCertifyId_token() {
        return certifyId_token;
    }
}
