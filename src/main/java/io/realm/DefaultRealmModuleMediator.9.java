/*
 * Writes a batch of Realm model objects into a Realm, inserting new rows or updating existing
 * ones, by routing the batch to the generated proxy class for its model type. The one method reads
 * the first element, works out its model class, and walks an if-else chain of exact class
 * comparisons to call that proxy's per-object overload of b with the element. If more elements
 * remain, a second chain in the same order hands the partly used iterator to the same proxy's
 * iterator overload. One HashMap, created per call, is passed to both proxy calls, and the proxy
 * is chosen once, from the first element, for the whole batch.
 */
package io.realm;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.ChatRequestRealm;
import com.dalretec.modellib.data.model.CodeResultRealm;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.ConversationRealm;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GalleryImage;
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
import com.dalretec.modellib.data.model.MsgListRealm;
import com.dalretec.modellib.data.model.MyDensity;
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
import com.dalretec.modellib.data.model.msg.UserIdentity;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The mediator is what Realm consults to reach per-class proxy code. Each model class it can store
 * has two branches in insertOrUpdate, one for a single object and one for an iterator, and a class
 * missing from the chain causes an exception instead of being skipped. Adding a model class
 * therefore means adding a branch to both chains, at the same position and with the same proxy
 * class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Receives the target Realm and a collection of model objects and returns nothing; all writing
     * happens inside the proxy methods it calls. Callers must pass objects of one model class,
     * because only the first element decides which proxy handles the rest. An empty collection
     * returns without touching the Realm, and a null collection fails with a NullPointerException
     * at the iterator call.
     */
    @Override
    public void insertOrUpdate(Realm realmContext, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by the first-element step and the bulk step, so
        // its position carries over. After next() below it points at the second element, which is
        // where the iterator overload has to begin.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // Declared outside the if, so it starts as null; it gets a value only once the collection
        // is known to be non-empty, and it is read only inside that branch.
        RealmModel object = null;
        // Presized from the element count. With HashMap's default load factor, a count of 50 gives
        // 64 buckets and room for 48 entries before a resize. The same instance goes to the
        // per-object call and to the iterator call, so entries added by the first call are visible
        // to the second. The map is local, so nothing in it outlives this call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty the whole body is skipped: there is no class lookup, no
        // proxy call and no exception, even though no class was checked.
        if (iter.hasNext()) {
            // The first object is stored on its own; the rest go through the same proxy via the iterator
            object = iter.next();
            // A managed object is an instance of its generated proxy, which subclasses the model
            // class, so getSuperclass() recovers the model class the chain compares against. An
            // unmanaged object is already of the model class. A null first element is not a
            // RealmObjectProxy, so getClass() on it throws a NullPointerException. A plain user
            // subclass of a model that is not a proxy keeps its own class and matches no branch.
            // For example, a managed UserInfo gives its proxy class, whose superclass, UserInfo,
            // matches the UserInfo branch.
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

            // Class.equals is an identity check, so each branch matches exactly one class and the
            // order of branches never changes which proxy runs; it only decides how many
            // comparisons happen. A WxpayArgs batch, for example, is compared against every
            // earlier class first. The cast on the next line cannot fail because clazz equals the
            // target class, so the object is that class or its proxy subclass. The cast also
            // selects the per-object overload of b over the iterator one.
            if (clazz.equals(Album_Photo.class)) {
                com_dalretec_modellib_data_model_Album_PhotoRealmProxy.b(realmContext, (Album_Photo) object, cache);
            } else if (clazz.equals(MediaContainer.class)) {
                dq.b(realmContext, (MediaContainer) object, cache);
            } else if (clazz.equals(GalleryImage.class)) {
                ds.b(realmContext, (GalleryImage) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                com_dalretec_modellib_data_model_ButtonInfoRealmProxy.b(realmContext, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                com_dalretec_modellib_data_model_ChatRequestRealmProxy.b(realmContext, (ChatRequest) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.b(realmContext, (ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.b(realmContext, (ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.b(realmContext, (ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.b(realmContext, (ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.b(realmContext, (ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.b(realmContext, (ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(TextContent.class)) {
                ec.b(realmContext, (TextContent) object, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.b(realmContext, (BlogCommentInfo) object, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.b(realmContext, (BlogLabelInfo) object, cache);
            } else if (clazz.equals(DynamicInfo.class)) {
                com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.b(realmContext, (DynamicInfo) object, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b(realmContext, (DynamicModel) object, cache);
            } else if (clazz.equals(DynamicBlogs.class)) {
                hn.b(realmContext, (DynamicBlogs) object, cache);
            } else if (clazz.equals(Category.class)) {
                ee.b(realmContext, (Category) object, cache);
            } else if (clazz.equals(PhotoItem.class)) {
                eg.b(realmContext, (PhotoItem) object, cache);
            } else if (clazz.equals(Friend.class)) {
                com_dalretec_modellib_data_model_FriendRealmProxy.b(realmContext, (Friend) object, cache);
            } else if (clazz.equals(UserLevel.class)) {
                ej.b(realmContext, (UserLevel) object, cache);
            } else if (clazz.equals(PictureItem.class)) {
                el.b(realmContext, (PictureItem) object, cache);
            } else if (clazz.equals(LevelItem.class)) {
                en.b(realmContext, (LevelItem) object, cache);
            } else if (clazz.equals(Gift.class)) {
                com_dalretec_modellib_data_model_GiftRealmProxy.b(realmContext, (Gift) object, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                com_dalretec_modellib_data_model_GiftInMsgRealmProxy.b(realmContext, (GiftInMsg) object, cache);
            } else if (clazz.equals(Greetings.class)) {
                com_dalretec_modellib_data_model_GreetingsRealmProxy.b(realmContext, (Greetings) object, cache);
            } else if (clazz.equals(GreetingsButton.class)) {
                com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.b(realmContext, (GreetingsButton) object, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                et.b(realmContext, (BannerInfo) object, cache);
            } else if (clazz.equals(SysInitInfo.class)) {
                fd.b(realmContext, (SysInitInfo) object, cache);
            } else if (clazz.equals(ConfigInfo.class)) {
                ev.b(realmContext, (ConfigInfo) object, cache);
            } else if (clazz.equals(VideoModeInfo.class)) {
                ex.b(realmContext, (VideoModeInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                ez.b(realmContext, (ProductInfo) object, cache);
            } else if (clazz.equals(PronInfo.class)) {
                fb.b(realmContext, (PronInfo) object, cache);
            } else if (clazz.equals(TabInfo.class)) {
                ff.b(realmContext, (TabInfo) object, cache);
            } else if (clazz.equals(UpgradeInfo.class)) {
                fh.b(realmContext, (UpgradeInfo) object, cache);
            } else if (clazz.equals(IconEntry.class)) {
                fj.b(realmContext, (IconEntry) object, cache);
            } else if (clazz.equals(IconImage.class)) {
                fl.b(realmContext, (IconImage) object, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                com_dalretec_modellib_data_model_LabelInfoRealmProxy.b(realmContext, (LabelInfo) object, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.b(realmContext, (AnchorInfo) object, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.b(realmContext, (LiveAdInfo) object, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.b(realmContext, (PkUserInfo) object, cache);
            } else if (clazz.equals(UserAccount.class)) {
                fo.b(realmContext, (UserAccount) object, cache);
            } else if (clazz.equals(MedalModel.class)) {
                com_dalretec_modellib_data_model_MedalModelRealmProxy.b(realmContext, (MedalModel) object, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                com_dalretec_modellib_data_model_MedalsInfoRealmProxy.b(realmContext, (MedalsInfo) object, cache);
            } else if (clazz.equals(MsgDatas.class)) {
                hs.b(realmContext, (MsgDatas) object, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.b(realmContext, (SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.b(realmContext, (SendMsgInfo) object, cache);
            } else if (clazz.equals(MsgWrapper.class)) {
                hw.b(realmContext, (MsgWrapper) object, cache);
            } else if (clazz.equals(MsgInfo.class)) {
                hy.b(realmContext, (MsgInfo) object, cache);
            } else if (clazz.equals(UserIdentity.class)) {
                com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.b(realmContext, (UserIdentity) object, cache);
            } else if (clazz.equals(MessageInfo.class)) {
                fs.b(realmContext, (MessageInfo) object, cache);
            } else if (clazz.equals(DataListRealm.class)) {
                fu.b(realmContext, (DataListRealm) object, cache);
            } else if (clazz.equals(KeyedCounterRealm.class)) {
                fw.b(realmContext, (KeyedCounterRealm) object, cache);
            } else if (clazz.equals(ExchangeRuleRealm.class)) {
                fy.b(realmContext, (ExchangeRuleRealm) object, cache);
            } else if (clazz.equals(PayAccountRealm.class)) {
                ga.b(realmContext, (PayAccountRealm) object, cache);
            } else if (clazz.equals(MyDensity.class)) {
                com_dalretec_modellib_data_model_MyDensityRealmProxy.b(realmContext, (MyDensity) object, cache);
            } else if (clazz.equals(UserProfileRealm.class)) {
                gd.b(realmContext, (UserProfileRealm) object, cache);
            } else if (clazz.equals(Plist.class)) {
                com_dalretec_modellib_data_model_PlistRealmProxy.b(realmContext, (Plist) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_dalretec_modellib_data_model_ProductRealmProxy.b(realmContext, (Product) object, cache);
            } else if (clazz.equals(ProductListRealm.class)) {
                gh.b(realmContext, (ProductListRealm) object, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                gj.b(realmContext, (ConversationRealm) object, cache);
            } else if (clazz.equals(FriendListRealm.class)) {
                gl.b(realmContext, (FriendListRealm) object, cache);
            } else if (clazz.equals(UserSettingsRealm.class)) {
                gn.b(realmContext, (UserSettingsRealm) object, cache);
            } else if (clazz.equals(ChatRequestRealm.class)) {
                gp.b(realmContext, (ChatRequestRealm) object, cache);
            } else if (clazz.equals(MsgListRealm.class)) {
                gr.b(realmContext, (MsgListRealm) object, cache);
            } else if (clazz.equals(TitledItemRealm.class)) {
                gt.b(realmContext, (TitledItemRealm) object, cache);
            } else if (clazz.equals(CodeResultRealm.class)) {
                gv.b(realmContext, (CodeResultRealm) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                com_dalretec_modellib_data_model_UserInfoRealmProxy.b(realmContext, (UserInfo) object, cache);
            } else if (clazz.equals(UserInfo_Charm.class)) {
                com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.b(realmContext, (UserInfo_Charm) object, cache);
            } else if (clazz.equals(UserInfo_Growing.class)) {
                com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.b(realmContext, (UserInfo_Growing) object, cache);
            } else if (clazz.equals(UserInfo_Guardian.class)) {
                com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.b(realmContext, (UserInfo_Guardian) object, cache);
            } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
                com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.b(realmContext, (UserInfo_Guardian_Icon) object, cache);
            } else if (clazz.equals(UserInfo_Guardstat.class)) {
                com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.b(realmContext, (UserInfo_Guardstat) object, cache);
            } else if (clazz.equals(UserInfo_Live.class)) {
                com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.b(realmContext, (UserInfo_Live) object, cache);
            } else if (clazz.equals(UserInfo_Tag.class)) {
                com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.b(realmContext, (UserInfo_Tag) object, cache);
            } else if (clazz.equals(UserInfo_Tuhao.class)) {
                com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.b(realmContext, (UserInfo_Tuhao) object, cache);
            } else if (clazz.equals(UserInfo_VipList.class)) {
                com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.b(realmContext, (UserInfo_VipList) object, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.b(realmContext, (UserManagerInfo) object, cache);
            } else if (clazz.equals(WxpayArgs.class)) {
                com_dalretec_modellib_data_model_WxpayArgsRealmProxy.b(realmContext, (WxpayArgs) object, cache);
            } else {
                // getMissingProxyClassException is inherited from RealmProxyMediator and returns
                // the exception, which is why throw comes before it. It is reached before any
                // proxy call, so for an unknown class nothing from the batch is written and the
                // remaining elements are never looked at.
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first object is written, so a one-element collection ends here
            // with a single per-object call. Because the iterator has already moved past the first
            // element, a batch of three sends elements two and three to the iterator overload. A
            // fresh iterator here would hand the first element over again.
            if (iter.hasNext()) {
                // clazz is reused from the first element and not recomputed per element, so the
                // whole rest of the batch goes to that one proxy. This is why callers must not mix
                // model classes in one collection.
                if (clazz.equals(Album_Photo.class)) {
                    // The iterator overload receives the iterator itself, not a collection, and
                    // with it the remaining elements. The cache is the same map the per-object
                    // call above received.
                    com_dalretec_modellib_data_model_Album_PhotoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(MediaContainer.class)) {
                    dq.b(realmContext, iter, cache);
                } else if (clazz.equals(GalleryImage.class)) {
                    ds.b(realmContext, iter, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    com_dalretec_modellib_data_model_ButtonInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    com_dalretec_modellib_data_model_ChatRequestRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(TextContent.class)) {
                    ec.b(realmContext, iter, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(DynamicInfo.class)) {
                    com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(DynamicBlogs.class)) {
                    hn.b(realmContext, iter, cache);
                } else if (clazz.equals(Category.class)) {
                    ee.b(realmContext, iter, cache);
                } else if (clazz.equals(PhotoItem.class)) {
                    eg.b(realmContext, iter, cache);
                } else if (clazz.equals(Friend.class)) {
                    com_dalretec_modellib_data_model_FriendRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserLevel.class)) {
                    ej.b(realmContext, iter, cache);
                } else if (clazz.equals(PictureItem.class)) {
                    el.b(realmContext, iter, cache);
                } else if (clazz.equals(LevelItem.class)) {
                    en.b(realmContext, iter, cache);
                } else if (clazz.equals(Gift.class)) {
                    com_dalretec_modellib_data_model_GiftRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    com_dalretec_modellib_data_model_GiftInMsgRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(Greetings.class)) {
                    com_dalretec_modellib_data_model_GreetingsRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(GreetingsButton.class)) {
                    com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    et.b(realmContext, iter, cache);
                } else if (clazz.equals(SysInitInfo.class)) {
                    fd.b(realmContext, iter, cache);
                } else if (clazz.equals(ConfigInfo.class)) {
                    ev.b(realmContext, iter, cache);
                } else if (clazz.equals(VideoModeInfo.class)) {
                    ex.b(realmContext, iter, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    ez.b(realmContext, iter, cache);
                } else if (clazz.equals(PronInfo.class)) {
                    fb.b(realmContext, iter, cache);
                } else if (clazz.equals(TabInfo.class)) {
                    ff.b(realmContext, iter, cache);
                } else if (clazz.equals(UpgradeInfo.class)) {
                    fh.b(realmContext, iter, cache);
                } else if (clazz.equals(IconEntry.class)) {
                    fj.b(realmContext, iter, cache);
                } else if (clazz.equals(IconImage.class)) {
                    fl.b(realmContext, iter, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    com_dalretec_modellib_data_model_LabelInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserAccount.class)) {
                    fo.b(realmContext, iter, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    com_dalretec_modellib_data_model_MedalModelRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    com_dalretec_modellib_data_model_MedalsInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(MsgDatas.class)) {
                    hs.b(realmContext, iter, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(MsgWrapper.class)) {
                    hw.b(realmContext, iter, cache);
                } else if (clazz.equals(MsgInfo.class)) {
                    hy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserIdentity.class)) {
                    com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(MessageInfo.class)) {
                    fs.b(realmContext, iter, cache);
                } else if (clazz.equals(DataListRealm.class)) {
                    fu.b(realmContext, iter, cache);
                } else if (clazz.equals(KeyedCounterRealm.class)) {
                    fw.b(realmContext, iter, cache);
                } else if (clazz.equals(ExchangeRuleRealm.class)) {
                    fy.b(realmContext, iter, cache);
                } else if (clazz.equals(PayAccountRealm.class)) {
                    ga.b(realmContext, iter, cache);
                } else if (clazz.equals(MyDensity.class)) {
                    com_dalretec_modellib_data_model_MyDensityRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserProfileRealm.class)) {
                    gd.b(realmContext, iter, cache);
                } else if (clazz.equals(Plist.class)) {
                    com_dalretec_modellib_data_model_PlistRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(Product.class)) {
                    com_dalretec_modellib_data_model_ProductRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(ProductListRealm.class)) {
                    gh.b(realmContext, iter, cache);
                } else if (clazz.equals(ConversationRealm.class)) {
                    gj.b(realmContext, iter, cache);
                } else if (clazz.equals(FriendListRealm.class)) {
                    gl.b(realmContext, iter, cache);
                } else if (clazz.equals(UserSettingsRealm.class)) {
                    gn.b(realmContext, iter, cache);
                } else if (clazz.equals(ChatRequestRealm.class)) {
                    gp.b(realmContext, iter, cache);
                } else if (clazz.equals(MsgListRealm.class)) {
                    gr.b(realmContext, iter, cache);
                } else if (clazz.equals(TitledItemRealm.class)) {
                    gt.b(realmContext, iter, cache);
                } else if (clazz.equals(CodeResultRealm.class)) {
                    gv.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    com_dalretec_modellib_data_model_UserInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Charm.class)) {
                    com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Growing.class)) {
                    com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Guardian.class)) {
                    com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
                    com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Guardstat.class)) {
                    com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Live.class)) {
                    com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Tag.class)) {
                    com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_Tuhao.class)) {
                    com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserInfo_VipList.class)) {
                    com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.b(realmContext, iter, cache);
                } else if (clazz.equals(WxpayArgs.class)) {
                    com_dalretec_modellib_data_model_WxpayArgsRealmProxy.b(realmContext, iter, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
