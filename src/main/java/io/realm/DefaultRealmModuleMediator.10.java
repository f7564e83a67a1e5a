/*
 * Routes a request to build or update a stored model object from a JSON object to the proxy class
 * that handles that model type. The method checks the requested class with the inherited
 * checkClass, then compares it against a fixed chain of model classes. On a match it calls that
 * proxy's static createOrUpdateUsingJsonObject with the same Realm, JSON object and update flag,
 * and casts the result back to the requested type. A class outside the chain ends in the exception
 * built by getMissingClassException. The dispatch reads and writes no state of its own; the static
 * modelClasses set is declared alongside it for the mediator as a whole.
 */
package io.realm;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Greetings;
import com.dalretec.modellib.data.model.GreetingsButton;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MyDensity;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.Product;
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
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.UserIdentity;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.PhotoItem;
import com.dalretec.modellib.data.model.UserLevel;
import com.dalretec.modellib.data.model.PictureItem;
import com.dalretec.modellib.data.model.LevelItem;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.VideoModeInfo;
import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.PronInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.MessageInfo;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.KeyedCounterRealm;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.PayAccountRealm;
import com.dalretec.modellib.data.model.UserProfileRealm;
import com.dalretec.modellib.data.model.ProductListRealm;
import com.dalretec.modellib.data.model.ConversationRealm;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.data.model.ChatRequestRealm;
import com.dalretec.modellib.data.model.MsgListRealm;
import com.dalretec.modellib.data.model.TitledItemRealm;
import com.dalretec.modellib.data.model.CodeResultRealm;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.MsgInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so one set is shared by every instance of the mediator and the reference
     * cannot be reassigned once the class is initialized. Its element bound is Class of something
     * extending RealmModel, the same bound the dispatch method puts on its type parameter.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    /**
     * Returns whatever object the matching proxy produces for clazz. The type parameter ties the
     * return type to the class argument, so a caller passing Gift.class gets a Gift back without
     * casting it. JSONException is declared because the proxies may throw it while reading json.
     * This method neither catches nor wraps it, so a parse failure reaches the caller unchanged.
     * The update flag is never inspected here; its whole meaning lies in the proxy that receives
     * it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realmContext, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any comparison, so an unusable class argument is rejected by the inherited
        // check before it reaches the chain. Without this call, a null argument would fail with a
        // bare NullPointerException from the first clazz.equals instead.
        checkClass(clazz);

        // Tests use equals on Class objects, so matching is exact: a subclass of a listed model
        // matches no branch and falls through to the final else. The chain is walked top to
        // bottom, so the cost of a request grows with its type's position. Album_Photo matches on
        // the first test, UserInfo on the 68th and WxpayArgs on the 79th, the last.
        if (clazz.equals(Album_Photo.class)) {
            // This proxy name follows the package-qualified style, with package segments joined by
            // underscores. Many branches below use that style, while others use a short name that
            // does not always match the model. Read a type's proxy from its branch rather than
            // deriving it from the model name. Class.cast here and in every branch checks at run
            // time that the proxy's result is an instance of clazz, and passes null through
            // unchanged.
            return clazz.cast(com_dalretec_modellib_data_model_Album_PhotoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MediaContainer.class)) {
            return clazz.cast(MediaContainerRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(GalleryImage.class)) {
            // GalleryImage is served by BannerInfoGalleryRealmProxy, not by a proxy named after
            // GalleryImage. This branch is the only place in the method that links the two, so
            // renaming or moving either side must keep the pairing.
            return clazz.cast(BannerInfoGalleryRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest.class)) {
            // ChatRequest and each ChatRequest_ type after it have a branch and proxy of their
            // own. A nested type with no branch here could not be created from JSON through this
            // method, even though its parent can.
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(TextContent.class)) {
            return clazz.cast(TextContentRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(DynamicBlogs.class)) {
            return clazz.cast(DynamicBlogsRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(PhotoItem.class)) {
            return clazz.cast(PhotoItemRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_FriendRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserLevel.class)) {
            return clazz.cast(UserLevelRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(PictureItem.class)) {
            return clazz.cast(PictureItemRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(LevelItem.class)) {
            return clazz.cast(LevelItemRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Greetings.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GreetingsRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(GreetingsButton.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(BannerInfo.class)) {
            return clazz.cast(BannerInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(SysInitInfo.class)) {
            // SysInitInfo is handled by InitConfigRealmProxy; the names differ, so a search by
            // model name will not lead to this handler.
            return clazz.cast(InitConfigRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ConfigInfo.class)) {
            return clazz.cast(ConfigInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(VideoModeInfo.class)) {
            return clazz.cast(VideoModeInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(ProductInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(PronInfo.class)) {
            return clazz.cast(PronInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(TabInfo.class)) {
            return clazz.cast(TabInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(UpgradeInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(IconEntry.class)) {
            return clazz.cast(IconEntryRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(IconImage.class)) {
            return clazz.cast(IconImageRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserAccount.class)) {
            return clazz.cast(UserAccountRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MedalModelRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MsgDatas.class)) {
            return clazz.cast(MsgDatasRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MsgWrapper.class)) {
            return clazz.cast(MsgWrapperRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MsgInfo.class)) {
            // MsgInfo is handled by TeamMsgInfoRealmProxy. The proxy name does not repeat the
            // model name, so keep this pairing intact when either class changes.
            return clazz.cast(TeamMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserIdentity.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MessageInfo.class)) {
            return clazz.cast(MessageInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(DataListRealm.class)) {
            return clazz.cast(DataListRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(KeyedCounterRealm.class)) {
            return clazz.cast(KeyedCounterRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ExchangeRuleRealm.class)) {
            return clazz.cast(ExchangeRuleRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(PayAccountRealm.class)) {
            return clazz.cast(PayAccountRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MyDensity.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_MyDensityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(UserProfileRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Plist.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_PlistRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ProductListRealm.class)) {
            return clazz.cast(ProductListRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ConversationRealm.class)) {
            return clazz.cast(ConversationRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(FriendListRealm.class)) {
            // FriendListRealm is handled by SearchResultRealmProxy. This branch is the only link
            // in the method between the model and that handler.
            return clazz.cast(SearchResultRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserSettingsRealm.class)) {
            return clazz.cast(UserSettingsRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(ChatRequestRealm.class)) {
            return clazz.cast(ChatRequestRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(MsgListRealm.class)) {
            // MsgListRealm is handled by TeamMsgResultRealmProxy, another pairing where the proxy
            // name differs from the model name.
            return clazz.cast(TeamMsgResultRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(TitledItemRealm.class)) {
            return clazz.cast(TitledItemRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(CodeResultRealm.class)) {
            return clazz.cast(CodeResultRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Charm.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Tag.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_Tuhao.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserInfo_VipList.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else if (clazz.equals(WxpayArgs.class)) {
            return clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createOrUpdateUsingJsonObject(realmContext, json, update));
        } else {
            // The exception is thrown, not returned, so the method never yields null for an
            // unrecognized type. The caller sees the failure at the moment it asks for that type.
            throw getMissingClassException(clazz);
        }
    }

}
