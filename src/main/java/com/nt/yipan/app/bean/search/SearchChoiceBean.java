/*
 * Declares a search choice type with no fields, constructors or methods.
 */
package com.nt.yipan.app.bean.search;

public class SearchChoiceBean {
}
