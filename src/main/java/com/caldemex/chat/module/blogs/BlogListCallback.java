/*
 * Lets a blog list report scroll changes and request unread clearing.
 */
package com.caldemex.chat.module.blogs;

import java.io.Serializable;

public interface BlogListCallback extends Serializable {

    void onListScrollStateChanged(BlogListFragment source, int newState);

    void clearUnread();
}
