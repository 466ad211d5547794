/*
 * Declares a common type with no fields, constructors or methods.
 */
package com.nt.yipan.app.bean.base;

public class CommonBean {
}
