/*
 * Declares an empty comment-list type that nests an equally empty ListEntity class.
 */
package com.nt.yipan.app.bean.dynamic;

public class CommentListBean {

    public static class ListEntity {
    }
}
