package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.ResultInfo;

/**
 * Single callback that hands the screen a ResultInfo outcome.
 */
public interface ResultView extends BaseView {
    void showResult(ResultInfo result);
}
