/*
 * Declares an SVGA IM message content with no fields of its own.
 */
package com.nt.yipan.app.bean.message;

import io.rong.imlib.model.MessageContent;

public class SvgaMessage extends MessageContent {
}
