/*
 * Builds the managed proxy object that stands for one stored model class, and reports which model
 * classes the module covers. newInstance loads the realm, row, column info, default-value flag and
 * excluded fields into the current thread's object context, passes the class to checkClass, and
 * picks the proxy by exact class match through a chain of 79 branches. It then clears that context
 * in a finally block, whether a proxy was built or an exception was thrown. getModelClasses hands
 * back one static set shared by all instances. The object context is the only state these steps
 * share, so it must be filled before any proxy constructor runs and emptied after.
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

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * A single set shared by every instance of the mediator and returned as the same reference on
     * each getModelClasses call. A model class given a branch in newInstance is reported by
     * getModelClasses only if it is also in this set.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    /**
     * Returns a new proxy whose class matches clazz exactly, typed as E. The method does not read
     * acceptDefaultValue and excludeFields itself; they travel with the realm, row and column info
     * through the object context to the proxy constructor. A class with no branch, including a
     * subclass of a listed model class, ends in the exception from getMissingClassException, and
     * the context is cleared on that path as well.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors read the realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The try opens straight after the context is fetched, so every way out reaches the clear
        // in finally. That covers a normal return and an exception thrown by checkClass, a proxy
        // constructor or the cast.
        try {
            // Must come before any proxy constructor below. A proxy built without this call would
            // not see this call's realm, row and column info.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, so if it throws, the finally block still clears the
            // values set just stored.
            checkClass(clazz);

            // Each test uses equals on Class objects, so only the exact class matches and the
            // first true test wins. Every model class has one branch, so the order changes only
            // how many tests run. For example, Gift.class matches on the 24th test,
            // WxpayArgs.class on the 79th, and an unlisted class fails all 79 before the throw.
            if (clazz.equals(Album_Photo.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz and
                // returns it typed as E. A proxy that is not an instance of clazz raises
                // ClassCastException, which still leaves through finally.
                return clazz.cast(new com_dalretec_modellib_data_model_Album_PhotoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
                return clazz.cast(new MediaContainerRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
                // The proxy's name here does not follow the model class's name, since GalleryImage
                // is built as BannerInfoGalleryRealmProxy. SysInitInfo, MsgInfo, FriendListRealm
                // and MsgListRealm below do the same, so pair model and proxy by the branch, never
                // by name.
                return clazz.cast(new BannerInfoGalleryRealmProxy());
            } else if (clazz.equals(ButtonInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequestRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
                return clazz.cast(new TextContentRealmProxy());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy());
            } else if (clazz.equals(DynamicInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
                return clazz.cast(new DynamicBlogsRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
                return clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
                return clazz.cast(new PhotoItemRealmProxy());
            } else if (clazz.equals(Friend.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_FriendRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
                return clazz.cast(new UserLevelRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
                return clazz.cast(new PictureItemRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
                return clazz.cast(new LevelItemRealmProxy());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GiftRealmProxy());
            } else if (clazz.equals(GiftInMsg.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GiftInMsgRealmProxy());
            } else if (clazz.equals(Greetings.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GreetingsRealmProxy());
            } else if (clazz.equals(GreetingsButton.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_GreetingsButtonRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
                return clazz.cast(new BannerInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
                // SysInitInfo is built as InitConfigRealmProxy; no other branch builds that proxy.
                return clazz.cast(new InitConfigRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
                return clazz.cast(new ConfigInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
                return clazz.cast(new VideoModeInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
                return clazz.cast(new ProductInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
                return clazz.cast(new PronInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
                return clazz.cast(new TabInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
                return clazz.cast(new UpgradeInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
                return clazz.cast(new IconEntryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
                return clazz.cast(new IconImageRealmProxy());
            } else if (clazz.equals(LabelInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_LabelInfoRealmProxy());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
                return clazz.cast(new UserAccountRealmProxy());
            } else if (clazz.equals(MedalModel.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_MedalModelRealmProxy());
            } else if (clazz.equals(MedalsInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_MedalsInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
                return clazz.cast(new MsgDatasRealmProxy());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
                return clazz.cast(new MsgWrapperRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
                // MsgInfo from the msg package is built as TeamMsgInfoRealmProxy. It is a
                // different class from MessageInfo two branches below, which has its own proxy.
                return clazz.cast(new TeamMsgInfoRealmProxy());
            } else if (clazz.equals(UserIdentity.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
                return clazz.cast(new MessageInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
                return clazz.cast(new DataListRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
                return clazz.cast(new KeyedCounterRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
                return clazz.cast(new ExchangeRuleRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
                return clazz.cast(new PayAccountRealmProxy());
            } else if (clazz.equals(MyDensity.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_MyDensityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
                return clazz.cast(new UserProfileRealmProxy());
            } else if (clazz.equals(Plist.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_PlistRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_ProductRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
                return clazz.cast(new ProductListRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
                return clazz.cast(new ConversationRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
                // FriendListRealm is built as SearchResultRealmProxy. Across the whole chain, each
                // proxy class appears in one branch only, so no proxy serves two model classes.
                return clazz.cast(new SearchResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
                return clazz.cast(new UserSettingsRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
                // ChatRequestRealm and ChatRequest are separate model classes with separate
                // branches. ChatRequestRealm gets the unprefixed ChatRequestRealmProxy, while
                // ChatRequest near the top gets
                // com_dalretec_modellib_data_model_ChatRequestRealmProxy.
                return clazz.cast(new ChatRequestRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
                // MsgListRealm is built as TeamMsgResultRealmProxy, another branch where the
                // proxy's name differs from the model class's.
                return clazz.cast(new TeamMsgResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
                return clazz.cast(new TitledItemRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
                return clazz.cast(new CodeResultRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                // UserInfo and each UserInfo_ type after it has a branch of its own. Matching
                // UserInfo builds only the UserInfo proxy for this row.
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfoRealmProxy());
            } else if (clazz.equals(UserInfo_Charm.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy());
            } else if (clazz.equals(UserInfo_Growing.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy());
            } else if (clazz.equals(UserInfo_Guardian.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy());
            } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy());
            } else if (clazz.equals(UserInfo_Guardstat.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy());
            } else if (clazz.equals(UserInfo_Live.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy());
            } else if (clazz.equals(UserInfo_Tag.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_TagRealmProxy());
            } else if (clazz.equals(UserInfo_Tuhao.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy());
            } else if (clazz.equals(UserInfo_VipList.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy());
            } else if (clazz.equals(UserManagerInfo.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_UserManagerInfoRealmProxy());
            } else if (clazz.equals(WxpayArgs.class)) {
                return clazz.cast(new com_dalretec_modellib_data_model_WxpayArgsRealmProxy());
            } else {
                // Reached only when clazz equals none of the 79 listed classes. The exception
                // object comes from the base class's getMissingClassException and is thrown here,
                // so the method still exits through finally.
                throw getMissingClassException(clazz);
            }
        } finally {
            // Runs on every exit, so values set for this call cannot reach a later proxy built on
            // the same thread. Nothing inside the try needs the context after the proxy
            // constructor has returned.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared static set itself. No branch of newInstance consults it, so the set and
     * the chain are kept in step only by listing each class in both.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

}
