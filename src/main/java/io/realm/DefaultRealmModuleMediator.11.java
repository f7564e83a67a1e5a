/*
 * Builds a Realm model object of a requested class from a JSON stream by testing the class against
 * a fixed chain of exact matches and calling createUsingJsonStream on the class paired with the
 * match. The Realm context and the JsonReader are passed on unchanged. Where the reader stands,
 * and what the Realm holds after the call, therefore depend on the caller and on the class that
 * was picked. Each result is cast back to the requested type before it is returned. A class
 * without a branch ends in the exception from getMissingProxyClassException, so a new model type
 * needs its own branch here to be creatable from JSON through this path.
 */
package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequestRealm;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.CodeResultRealm;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.ConversationRealm;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Greetings;
import com.dalretec.modellib.data.model.GreetingsButton;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.KeyedCounterRealm;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.LevelItem;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MessageInfo;
import com.dalretec.modellib.data.model.MyDensity;
import com.dalretec.modellib.data.model.MsgListRealm;
import com.dalretec.modellib.data.model.PayAccountRealm;
import com.dalretec.modellib.data.model.PhotoItem;
import com.dalretec.modellib.data.model.PictureItem;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.ProductListRealm;
import com.dalretec.modellib.data.model.PronInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.TitledItemRealm;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Charm;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Guardian;
import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;
import com.dalretec.modellib.data.model.UserInfo_Guardstat;
import com.dalretec.modellib.data.model.UserInfo_Live;
import com.dalretec.modellib.data.model.UserInfo_Tag;
import com.dalretec.modellib.data.model.UserInfo_Tuhao;
import com.dalretec.modellib.data.model.UserInfo_VipList;
import com.dalretec.modellib.data.model.UserLevel;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.UserProfileRealm;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.data.model.VideoModeInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.UserIdentity;

import io.realm.annotations.RealmModule;

import java.io.IOException;
import java.util.Set;

/**
 * The RealmModule annotation marks this mediator as a Realm module. Extending RealmProxyMediator
 * obliges it to supply the createUsingJsonStream override below, which is where a requested model
 * class is mapped to the call that reads it.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> a;

    /**
     * Returns a new E read from reader into context, with E fixed by clazz. Every branch wraps its
     * result in clazz.cast, so the value returned is checked against clazz at runtime rather than
     * passed through an unchecked generic cast. An IOException raised while reading is not caught
     * here and reaches the caller as declared.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm context, JsonReader reader) throws IOException {
        // checkClass runs before the first clazz.equals call, so any class it rejects never
        // reaches the chain below.
        checkClass(clazz);
        // Matching uses Class.equals, which compares Class objects by identity, so only the exact
        // class listed matches. For example, a subclass of Album_Photo fails this test and every
        // later one, and ends at the throw at the bottom. The tests are mutually exclusive, so
        // their order changes only how many comparisons run, never which call is made.
        if (clazz.equals(Album_Photo.class)) {
            // clazz.cast throws ClassCastException if the returned object is not an instance of
            // clazz. A branch paired with the wrong call therefore fails here at runtime instead
            // of handing back a mistyped object.
            return clazz.cast(com_dalretec_modellib_data_model_Album_PhotoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
            // context and reader are passed through untouched. The reader is left wherever this
            // call stops reading, so checking that the whole input was consumed is up to the
            // caller.
            return clazz.cast(dq.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
            return clazz.cast(ds.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
            return clazz.cast(ec.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
            return clazz.cast(hn.createUsingJsonStream(context, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(ee.createUsingJsonStream(context, reader));
        } else if (clazz.equals(PhotoItem.class)) {
            return clazz.cast(eg.createUsingJsonStream(context, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_FriendRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserLevel.class)) {
            return clazz.cast(ej.createUsingJsonStream(context, reader));
        } else if (clazz.equals(PictureItem.class)) {
            return clazz.cast(el.createUsingJsonStream(context, reader));
        } else if (clazz.equals(LevelItem.class)) {
            return clazz.cast(en.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(Greetings.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GreetingsRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(GreetingsButton.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(BannerInfo.class)) {
            return clazz.cast(et.createUsingJsonStream(context, reader));
        } else if (clazz.equals(SysInitInfo.class)) {
            return clazz.cast(fd.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ConfigInfo.class)) {
            return clazz.cast(ev.createUsingJsonStream(context, reader));
        } else if (clazz.equals(VideoModeInfo.class)) {
            return clazz.cast(ex.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(ez.createUsingJsonStream(context, reader));
        } else if (clazz.equals(PronInfo.class)) {
            return clazz.cast(fb.createUsingJsonStream(context, reader));
        } else if (clazz.equals(TabInfo.class)) {
            return clazz.cast(ff.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(fh.createUsingJsonStream(context, reader));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(fj.createUsingJsonStream(context, reader));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(fl.createUsingJsonStream(context, reader));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_LabelInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserAccount.class)) {
            return clazz.cast(fo.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MedalModelRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MedalsInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(hs.createUsingJsonStream(context, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MsgWrapper.class)) {
            return clazz.cast(hw.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MsgInfo.class)) {
            return clazz.cast(hy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MessageInfo.class)) {
            return clazz.cast(fs.createUsingJsonStream(context, reader));
        } else if (clazz.equals(DataListRealm.class)) {
            return clazz.cast(fu.createUsingJsonStream(context, reader));
        } else if (clazz.equals(KeyedCounterRealm.class)) {
            return clazz.cast(fw.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ExchangeRuleRealm.class)) {
            return clazz.cast(fy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(PayAccountRealm.class)) {
            return clazz.cast(ga.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MyDensity.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MyDensityRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(gd.createUsingJsonStream(context, reader));
        } else if (clazz.equals(Plist.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_PlistRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ProductListRealm.class)) {
            return clazz.cast(gh.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ConversationRealm.class)) {
            return clazz.cast(gj.createUsingJsonStream(context, reader));
        } else if (clazz.equals(FriendListRealm.class)) {
            return clazz.cast(gl.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserSettingsRealm.class)) {
            return clazz.cast(gn.createUsingJsonStream(context, reader));
        } else if (clazz.equals(ChatRequestRealm.class)) {
            return clazz.cast(gp.createUsingJsonStream(context, reader));
        } else if (clazz.equals(MsgListRealm.class)) {
            return clazz.cast(gr.createUsingJsonStream(context, reader));
        } else if (clazz.equals(TitledItemRealm.class)) {
            return clazz.cast(gt.createUsingJsonStream(context, reader));
        } else if (clazz.equals(CodeResultRealm.class)) {
            return clazz.cast(gv.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Charm.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Tag.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_Tuhao.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserInfo_VipList.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.createUsingJsonStream(context, reader));
        } else if (clazz.equals(WxpayArgs.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createUsingJsonStream(context, reader));
        } else {
            // getMissingProxyClassException returns the exception for clazz, and this throw raises
            // it, so the method never returns null for an unknown class. A model class without a
            // branch here fails at this point instead of producing an object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
