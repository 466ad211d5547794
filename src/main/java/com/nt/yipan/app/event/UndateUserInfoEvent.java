package com.nt.yipan.app.event;

/**
 * 用于刷新用户信息的event
 */
public class UndateUserInfoEvent {
}
