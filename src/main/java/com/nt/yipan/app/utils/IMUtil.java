/*
 * Turns message content into a one-line summary for lists and notifications.
 */
package com.nt.yipan.app.utils;

import com.nt.yipan.app.bean.message.CustomGiftBean;
import com.nt.yipan.app.bean.message.CustomImageBean;
import com.nt.yipan.app.bean.message.CustomVideoMessageContent;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class IMUtil {

    /**
     * One line that stands for a message in a list or a notification.
     */
    public static String getMsgSummary(MessageContent content, boolean isDraft, boolean isNotify) {
        // Text messages show their own text; images, gifts and videos show fixed tags. A null or
        // any other type falls through to "[新消息]", because instanceof is false for null.
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof CustomImageBean) {
            return "[图片]";
        } else if (content instanceof CustomGiftBean) {
            return "[礼物]";
        } else if (content instanceof CustomVideoMessageContent) {
            return "[视频]";
        }
        return "[新消息]";
    }
}
