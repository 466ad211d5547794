/*
 * Declares a guide dialog type carrying no fields or methods of its own.
 */
package com.nt.yipan.app.bean.guide;

public class DialogGuideWomanCallBean {
}
