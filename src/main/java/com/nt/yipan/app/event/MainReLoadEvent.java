package com.nt.yipan.app.event;

/**
 * 用于刷新主页数据的event
 */
public class MainReLoadEvent {
}
