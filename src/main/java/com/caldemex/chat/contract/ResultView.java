package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.MessageList;

/**
 * Single callback that hands the screen a MessageList outcome.
 */
public interface ResultView extends BaseView {
    void showResult(MessageList result);
}
