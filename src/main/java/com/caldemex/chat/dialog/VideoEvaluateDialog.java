/*
 * Lets the user rate a finished video call with stars and chosen tags, then submits the rating to
 * the server. The static show first fetches the other user's info to learn their gender. It then
 * packs the gender, the evaluation data and the channel and user ids into the arguments Bundle,
 * which parseBundle unpacks into fields. init shows the flower tags at five stars. Changing the
 * rating swaps in the egg tags at three stars or fewer. tags always holds the list on screen, so
 * on submit the selected positions index into it.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.utils.RatingBar;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ResultResponse;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VideoEvaluateDialog extends BaseDialog implements View.OnClickListener{

    private ViedoEvaluate evaluate;
    private LayoutInflater inflater;
    /**
     * Whole-star rating sent on submit; it starts at 5 to match the initial star setting in init.
     */
    private int rating = 5;
    /**
     * Mirrors the list bound to the flow layout so that selected positions map back to tag text.
     */
    private List<String> tags = new ArrayList<>();
    private String channelId;
    private int gender;
    private String userId;

    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.star_fwtd)
    RatingBar star_fwtd;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flow;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_submit)
    TextView tv_submit;


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_video_evaluate;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0F);
    }

    @Override
    protected void init() {
        inflater = LayoutInflater.from(getActivity());
        if(evaluate!=null) {
            bindTags(evaluate.flowers);
            tags = evaluate.flowers;
        }
        tv_no.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        star_fwtd.setStar(5f);
        star_fwtd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated, so 4.5 becomes 4. The tag switch compares the
                // untruncated value, so 3.5 sends rating 3 but still shows flower tags.
                rating = (int) ratingCount;
                if(ratingCount<=3){
                    // tags is replaced together with the rebind, so tags and the displayed list
                    // stay in step.
                    tags = evaluate.eggs;
                    tv_text.setText("再接再厉");
                    bindTags(evaluate.eggs);
                }else {
                    tags = evaluate.flowers;
                    tv_text.setText("值得表扬");
                    bindTags(evaluate.flowers);
                }
            }
        });

    }
    private void bindTags(List<String> tagList) {
        flow.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // A gender of 2 picks the woman tag layout; any other value picks the man layout.
                TextView tv = (TextView) inflater.inflate(gender==2?R.layout.evaluate_woman_tv:R.layout.evaluate_man_tv,
                        flow, false);
                tv.setText(tag);
                return tv;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(getActivity()==null)
            return;
        if(view.getId()==R.id.tv_no){
            dismiss();
        }else if(view.getId()==R.id.tv_submit){
            // Selected positions refer to the tags list, which is replaced whenever the rating
            // crosses 3.
            Set<Integer> list = flow.getSelectedList();
            String comment = null;
            // Several selections are joined with commas in the order the set yields them. For
            // example, selecting tags a and c gives a comment such as "a,c".
            if(list.size()>1){
                for(Integer index:list){
                    if(comment!=null){
                        comment += "," + tags.get(index);
                    }else {
                        comment = tags.get(index);
                    }
                }
            }else if(list.size()==0){
                ToastUtil.showToast("至少选中一个评价哦~");
                return;
            }else{
                list.size();
                // With exactly one selection, that tag's text alone is the comment.
                comment = tags.get(list.iterator().next());
            }
            // Sends the channel id, user id, rating as text and comment. The dialog closes after a
            // toast on both success and error.
            UserRepository.submitEvaluation(channelId,userId,String.valueOf(rating),comment).subscribe(
                    new ApiCallback<ResultResponse>() {
                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                            dismiss();
                        }

                        @Override
                        public void onSuccess(ResultResponse data) {
                            super.onSuccess(data);
                            ToastUtil.showToast(data.info);
                            dismiss();
                        }
                    });
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static void show(FragmentActivity activity, ViedoEvaluate evaluate, String userid,String channelid){
        // The dialog appears only after the user info request succeeds; on error nothing is shown.
        UserRepository.requestUserInfo(userid).subscribe(new ApiCallback<UserInfo>() {
            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onSuccess(UserInfo data) {
                super.onSuccess(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("evaluateData",evaluate);
                bundle.putString("channelid",channelid);
                bundle.putInt("gender", data.getGender());
                bundle.putString("userid",userid);
                VideoEvaluateDialog dialog = new VideoEvaluateDialog();
                dialog.setArguments(bundle);
                // Skips showing when no activity was passed.
                if (activity != null) {
                    dialog.show(activity.getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if(bundle!=null){
            // These keys must match the ones written in show.
            evaluate = (ViedoEvaluate) bundle.getSerializable("evaluateData");
            channelId = bundle.getString("channelid");
            gender = bundle.getInt("gender");
            userId = bundle.getString("userid");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground dismisses the dialog, so an unfinished rating is not kept across
        // pauses.
        dismiss();
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

}
