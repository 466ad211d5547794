/*
 * Declares an account-info type that has no fields or methods.
 */
package com.nt.yipan.app.bean.account;

public class AccountInfoBean {
}
