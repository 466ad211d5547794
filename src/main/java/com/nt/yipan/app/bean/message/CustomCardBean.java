/*
 * Declares a custom card IM message content with no fields of its own.
 */
package com.nt.yipan.app.bean.message;

import io.rong.imlib.model.MessageContent;

public class CustomCardBean extends MessageContent {
}
