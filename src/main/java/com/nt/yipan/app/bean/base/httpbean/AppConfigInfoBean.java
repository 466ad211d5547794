/*
 * Declares an app configuration type with no fields or methods of its own.
 */
package com.nt.yipan.app.bean.base.httpbean;

public class AppConfigInfoBean {
}
