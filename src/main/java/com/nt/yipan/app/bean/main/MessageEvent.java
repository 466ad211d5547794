package com.nt.yipan.app.bean.main;

import com.nt.yipan.app.eventbean.EventBean;

import java.util.Observable;
import java.util.Observer;

import io.rong.imlib.RongIMClient;

/**
 * Shared observable of app-wide messages, and the IM connection-status listener: when another
 * device takes the IM connection over, observers get an EventBean whose index is true.
 */
public class MessageEvent implements RongIMClient.ConnectionStatusListener {
    private static final MessageEvent INSTANCE = new MessageEvent();
    private final MyObservable observable = new MyObservable();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        observable.deleteObserver(observer);
    }

    public void post(Object arg) {
        observable.setChanged();
        observable.notifyObservers(arg);
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            post(new EventBean(true));
        }
    }

    public static class MyObservable extends Observable {
        @Override
        public synchronized void setChanged() {
            super.setChanged();
        }
    }
}
