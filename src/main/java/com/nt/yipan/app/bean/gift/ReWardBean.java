/*
 * Declares a reward type with no fields, constructors or methods at all.
 */
package com.nt.yipan.app.bean.gift;

public class ReWardBean {
}
