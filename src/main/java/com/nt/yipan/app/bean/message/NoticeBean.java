/*
 * Declares a notice type that has no fields or methods of its own.
 */
package com.nt.yipan.app.bean.message;

public class NoticeBean {
}
