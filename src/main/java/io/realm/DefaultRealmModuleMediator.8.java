package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    @Override
    public long b(Realm realmContext, RealmModel realmModel, Map<RealmModel, Long> cache) {
        // Managed objects are generated proxy subclasses, so look up the model class behind them
        Class<? extends RealmModel> clazz;
        if (realmModel instanceof RealmObjectProxy) {
            // getSuperclass goes up only one level, so this relies on each proxy extending its
            // model class directly. A proxy one level further down would yield an intermediate
            // class that matches no branch below and ends in the exception.
            clazz = (Class<? extends RealmModel>) realmModel.getClass().getSuperclass();
        } else {
            // A null model fails the instanceof test, so the getClass call here throws
            // NullPointerException before any handler runs. An unmanaged subclass of a model class
            // keeps its own runtime class here, matches nothing below and reaches the exception.
            clazz = (Class<? extends RealmModel>) realmModel.getClass();
        }

        // equals accepts only the exact model class, not subclasses, as isAssignableFrom would.
        // Each class appears once, so the order of the branches changes only how many comparisons
        // run, never which handler is chosen. A new model class needs its own branch here, or
        // every call with it ends in the exception.
        if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
            // Every branch has the same shape. realmContext and the same cache map go through
            // unchanged, and the handler's result is returned as is. The cast cannot throw
            // ClassCastException, because realmModel is always an instance of clazz, either
            // directly or as a proxy subclass of it.
            return com_dalretec_modellib_data_model_Album_PhotoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Album_Photo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
            return dq.b(realmContext, (com.dalretec.modellib.data.model.MediaContainer) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
            return ds.b(realmContext, (com.dalretec.modellib.data.model.GalleryImage) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ButtonInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Guardian) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
            return ec.b(realmContext, (com.dalretec.modellib.data.model.TextContent) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicModel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
            return hn.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicBlogs) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
            return ee.b(realmContext, (com.dalretec.modellib.data.model.Category) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
            return eg.b(realmContext, (com.dalretec.modellib.data.model.PhotoItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return com_dalretec_modellib_data_model_FriendRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Friend) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
            return ej.b(realmContext, (com.dalretec.modellib.data.model.UserLevel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
            return el.b(realmContext, (com.dalretec.modellib.data.model.PictureItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
            return en.b(realmContext, (com.dalretec.modellib.data.model.LevelItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            return com_dalretec_modellib_data_model_GiftRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Gift) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.GiftInMsg) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
            return com_dalretec_modellib_data_model_GreetingsRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Greetings) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
            return com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.GreetingsButton) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            return et.b(realmContext, (com.dalretec.modellib.data.model.BannerInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
            return fd.b(realmContext, (com.dalretec.modellib.data.model.SysInitInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
            return ev.b(realmContext, (com.dalretec.modellib.data.model.ConfigInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
            return ex.b(realmContext, (com.dalretec.modellib.data.model.VideoModeInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
            return ez.b(realmContext, (com.dalretec.modellib.data.model.ProductInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
            return fb.b(realmContext, (com.dalretec.modellib.data.model.PronInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
            return ff.b(realmContext, (com.dalretec.modellib.data.model.TabInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
            return fh.b(realmContext, (com.dalretec.modellib.data.model.UpgradeInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
            return fj.b(realmContext, (com.dalretec.modellib.data.model.IconEntry) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
            return fl.b(realmContext, (com.dalretec.modellib.data.model.IconImage) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return com_dalretec_modellib_data_model_LabelInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.LabelInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.AnchorInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.LiveAdInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.PkUserInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
            return fo.b(realmContext, (com.dalretec.modellib.data.model.UserAccount) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            return com_dalretec_modellib_data_model_MedalModelRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MedalModel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return com_dalretec_modellib_data_model_MedalsInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MedalsInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
            return hs.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgDatas) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.SendMsgInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
            return hw.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgWrapper) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
            return hy.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.UserIdentity) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
            return fs.b(realmContext, (com.dalretec.modellib.data.model.MessageInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
            return fu.b(realmContext, (com.dalretec.modellib.data.model.DataListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
            return fw.b(realmContext, (com.dalretec.modellib.data.model.KeyedCounterRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
            return fy.b(realmContext, (com.dalretec.modellib.data.model.ExchangeRuleRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
            return ga.b(realmContext, (com.dalretec.modellib.data.model.PayAccountRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
            return com_dalretec_modellib_data_model_MyDensityRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MyDensity) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
            return gd.b(realmContext, (com.dalretec.modellib.data.model.UserProfileRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            return com_dalretec_modellib_data_model_PlistRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Plist) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return com_dalretec_modellib_data_model_ProductRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Product) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
            return gh.b(realmContext, (com.dalretec.modellib.data.model.ProductListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
            return gj.b(realmContext, (com.dalretec.modellib.data.model.ConversationRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
            return gl.b(realmContext, (com.dalretec.modellib.data.model.FriendListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
            return gn.b(realmContext, (com.dalretec.modellib.data.model.UserSettingsRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
            return gp.b(realmContext, (com.dalretec.modellib.data.model.ChatRequestRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
            return gr.b(realmContext, (com.dalretec.modellib.data.model.MsgListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
            return gt.b(realmContext, (com.dalretec.modellib.data.model.TitledItemRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
            return gv.b(realmContext, (com.dalretec.modellib.data.model.CodeResultRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            return com_dalretec_modellib_data_model_UserInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
            return com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Charm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Growing) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardian) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardian_Icon) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardstat) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Live) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Tag) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Tuhao) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
            return com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_VipList) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            return com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserManagerInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.WxpayArgs) realmModel, cache);
        } else {
            // This is reached for every class not listed above, including the subclass cases that
            // the exact match rejects. Up to this point only getClass and equals have run, so
            // realmContext and cache have not been handed to anything.
            // getMissingProxyClassException comes from RealmProxyMediator and only builds the
            // exception. The throw happens here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
