/*
 * Declares an accost-auto type with no fields, constructors or methods.
 */
package com.nt.yipan.app.bean.me;

public class AccostAutoBean {
}
