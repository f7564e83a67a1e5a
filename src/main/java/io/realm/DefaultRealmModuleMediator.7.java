/*
 * Registers the fixed set of model classes this Realm module covers, and routes bulk inserts of
 * those models to their per-class proxy helpers. The class set is built once in a static block and
 * exposed only as a read-only view. insert reads the first element of the collection to pick a
 * model class and writes that element alone through the matching proxy's insert. It then hands the
 * same iterator to that proxy's bulk method, which continues from the second element. Both calls
 * share one HashMap cache created per insert call. A class with no branch makes insert throw the
 * exception built by the inherited getMissingProxyClassException.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends RealmProxyMediator; getMissingProxyClassException, called below but not declared in this
 * class, is inherited from it. The RealmModule annotation marks the class as a Realm module, and
 * the classes in MODEL_CLASSES are the ones this mediator routes.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator{

    /**
     * Holds the 79 model classes added in the static block below. It is assigned exactly once
     * there and, being static final, is shared by every instance of this mediator. Membership is
     * by Class object, so a generated proxy subclass is not itself a member; only the model class
     * is.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity 79 equals the number of add calls that follow. HashMap rounds it up
        // to a 128-bucket table whose resize threshold at the default load factor 0.75 is 96, so
        // all 79 adds complete without a rehash. More than 17 further classes would pass 96 and
        // cause one resize during class initialization.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(79);
        // Order here has no effect because HashSet keeps none; the sequence simply matches the
        // branch order in insert. Every class added here needs a branch in both if-chains of
        // insert, or inserting its instances throws.
        modelClasses.add(com.dalretec.modellib.data.model.Album_Photo.class);
        modelClasses.add(com.dalretec.modellib.data.model.MediaContainer.class);
        modelClasses.add(com.dalretec.modellib.data.model.GalleryImage.class);
        modelClasses.add(com.dalretec.modellib.data.model.ButtonInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Guardian.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class);
        modelClasses.add(com.dalretec.modellib.data.model.TextContent.class);
        // Classes from the dynamic subpackage are distinct Class objects from any same-named type
        // elsewhere, so each needs its own entry here and its own branches in insert.
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicModel.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class);
        modelClasses.add(com.dalretec.modellib.data.model.Category.class);
        modelClasses.add(com.dalretec.modellib.data.model.PhotoItem.class);
        modelClasses.add(com.dalretec.modellib.data.model.Friend.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserLevel.class);
        modelClasses.add(com.dalretec.modellib.data.model.PictureItem.class);
        modelClasses.add(com.dalretec.modellib.data.model.LevelItem.class);
        modelClasses.add(com.dalretec.modellib.data.model.Gift.class);
        modelClasses.add(com.dalretec.modellib.data.model.GiftInMsg.class);
        modelClasses.add(com.dalretec.modellib.data.model.Greetings.class);
        modelClasses.add(com.dalretec.modellib.data.model.GreetingsButton.class);
        modelClasses.add(com.dalretec.modellib.data.model.BannerInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.SysInitInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ConfigInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.VideoModeInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ProductInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.PronInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.TabInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.UpgradeInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.IconEntry.class);
        modelClasses.add(com.dalretec.modellib.data.model.IconImage.class);
        modelClasses.add(com.dalretec.modellib.data.model.LabelInfo.class);
        // A duplicate add would return false and be ignored, so the set holds 79 classes only
        // while no line repeats a class.
        modelClasses.add(com.dalretec.modellib.data.model.live.AnchorInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.live.LiveAdInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.live.PkUserInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserAccount.class);
        modelClasses.add(com.dalretec.modellib.data.model.MedalModel.class);
        modelClasses.add(com.dalretec.modellib.data.model.MedalsInfo.class);
        // msg.MsgInfo here and MessageInfo a few lines later are different classes; each is a
        // separate member and gets its own branch and proxy in insert.
        modelClasses.add(com.dalretec.modellib.data.model.msg.MsgDatas.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.MsgWrapper.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.MsgInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.UserIdentity.class);
        modelClasses.add(com.dalretec.modellib.data.model.MessageInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.DataListRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.KeyedCounterRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.ExchangeRuleRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.PayAccountRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.MyDensity.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserProfileRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.Plist.class);
        modelClasses.add(com.dalretec.modellib.data.model.Product.class);
        modelClasses.add(com.dalretec.modellib.data.model.ProductListRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.ConversationRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.FriendListRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserSettingsRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequestRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.MsgListRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.TitledItemRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.CodeResultRealm.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Charm.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Growing.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardian.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardstat.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Live.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Tag.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Tuhao.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_VipList.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserManagerInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.WxpayArgs.class);
        // Wraps the local set in a read-only view. The modifiable modelClasses reference never
        // leaves this block, so the view cannot change after class initialization, and any add or
        // remove on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes every element of objects through the generated proxy for the first element's model
     * class. A null collection fails at objects.iterator() with NullPointerException. An empty one
     * returns without touching context. The method itself checks nothing about context; it only
     * forwards it to the proxy calls.
     */
    @Override
    public void insert(Realm context, Collection<? extends RealmModel> objects) {
        // One iterator serves the whole call. The first element is consumed from it before
        // dispatch, and the bulk call later receives this same iterator, so it starts at the
        // second element and the first is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection. For example, 10 objects give a 16-bucket map with threshold 12,
        // and 100 objects give 128 buckets with threshold 96. The same map object goes to the
        // single insert and to the bulk call, so entries recorded by the first call are present
        // for the second. The map is local, so nothing in it survives between insert calls.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // On a non-empty collection the first element decides the class. If that element is null,
        // the instanceof test is false and firstElement.getClass() throws NullPointerException
        // before anything is written. Otherwise a RealmObjectProxy instance is unwrapped to its
        // superclass, so managed and unmanaged objects of one model select the same branch.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // This cast is correct because firstElement is either
            // a generated RealmObjectProxy or an instance of the model class itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass());

            // The type of the first object decides the routing for all remaining elements.
            if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
                  // Example: a managed UserInfo arrives as an instance of its generated proxy
                  // subclass. getSuperclass gives UserInfo.class, every earlier equals test fails,
                  // and the UserInfo branch runs. The cast in each branch cannot fail for the
                  // first element, because clazz came from that element and the branch matched it
                  // exactly.
                  com_dalretec_modellib_data_model_Album_PhotoRealmProxy.insert(context, (com.dalretec.modellib.data.model.Album_Photo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
                  MediaContainerRealmProxy.insert(context, (com.dalretec.modellib.data.model.MediaContainer) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
                  // Each branch names its proxy explicitly, and that name need not follow the
                  // model name: GalleryImage maps to BannerInfoGalleryRealmProxy. Renaming or
                  // adding a model therefore means editing its branch in this chain and in the
                  // bulk chain below, and both must name the same proxy.
                  BannerInfoGalleryRealmProxy.insert(context, (com.dalretec.modellib.data.model.GalleryImage) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                  com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.ButtonInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
                  // The branches form a linear chain of Class.equals tests. A class near the
                  // bottom, such as WxpayArgs, is compared against every earlier class first,
                  // which costs up to 79 comparisons per chain. Both chains run when the
                  // collection has more than one element.
                  com_dalretec_modellib_data_model_ChatRequestRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_Guardian) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                  com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
                  TextContentRealmProxy.insert(context, (com.dalretec.modellib.data.model.TextContent) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                  // Matching is by exact Class, so only this class selects the branch. A subclass
                  // of a model that is not a generated proxy keeps its own class from getClass(),
                  // matches nothing, and falls through to the final else and throws.
                  com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                  com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
                  com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.dynamic.DynamicInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                  com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(context, (com.dalretec.modellib.data.model.dynamic.DynamicModel) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
                  DynamicBlogsRealmProxy.insert(context, (com.dalretec.modellib.data.model.dynamic.DynamicBlogs) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
                  CategoryRealmProxy.insert(context, (com.dalretec.modellib.data.model.Category) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
                  PhotoItemRealmProxy.insert(context, (com.dalretec.modellib.data.model.PhotoItem) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
                  com_dalretec_modellib_data_model_FriendRealmProxy.insert(context, (com.dalretec.modellib.data.model.Friend) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
                  UserLevelRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserLevel) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
                  PictureItemRealmProxy.insert(context, (com.dalretec.modellib.data.model.PictureItem) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
                  LevelItemRealmProxy.insert(context, (com.dalretec.modellib.data.model.LevelItem) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
                  // Gift and GiftInMsg are separate classes, and equals compares the exact Class,
                  // so a GiftInMsg never takes the Gift branch or the reverse.
                  com_dalretec_modellib_data_model_GiftRealmProxy.insert(context, (com.dalretec.modellib.data.model.Gift) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
                  com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insert(context, (com.dalretec.modellib.data.model.GiftInMsg) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
                  com_dalretec_modellib_data_model_GreetingsRealmProxy.insert(context, (com.dalretec.modellib.data.model.Greetings) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
                  com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.insert(context, (com.dalretec.modellib.data.model.GreetingsButton) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
                  // BannerInfo has its own BannerInfoRealmProxy, separate from
                  // BannerInfoGalleryRealmProxy used for GalleryImage above, so the two models are
                  // never written by one helper.
                  BannerInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.BannerInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
                 InitConfigRealmProxy.insert(context, (com.dalretec.modellib.data.model.SysInitInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
                  ConfigInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.ConfigInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
                  VideoModeInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.VideoModeInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
                  ProductInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.ProductInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
                  PronInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.PronInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
                  TabInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.TabInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
                  UpgradeInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.UpgradeInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
                  IconEntryRealmProxy.insert(context, (com.dalretec.modellib.data.model.IconEntry) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
                  IconImageRealmProxy.insert(context, (com.dalretec.modellib.data.model.IconImage) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
                  com_dalretec_modellib_data_model_LabelInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.LabelInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                  // The live subpackage branches keep the same shape: a static insert for the
                  // first element with the shared cache here, then the matching bulk call in the
                  // second chain.
                  com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.live.AnchorInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                  com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.live.LiveAdInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                  com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.live.PkUserInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
                  // The equals tests are mutually exclusive because each class appears in only one
                  // branch, so branch order affects only how many comparisons run, never which
                  // proxy is chosen.
                  UserAccountRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserAccount) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
                  com_dalretec_modellib_data_model_MedalModelRealmProxy.insert(context, (com.dalretec.modellib.data.model.MedalModel) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
                  com_dalretec_modellib_data_model_MedalsInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.MedalsInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
                  MsgDatasRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.MsgDatas) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                  com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                  com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.SendMsgInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
                  MsgWrapperRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.MsgWrapper) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
                  // msg.MsgInfo is routed to TeamMsgInfoRealmProxy in both chains, while
                  // MessageInfo two branches further on uses MessageInfoRealmProxy; the two models
                  // never share a proxy.
                  TeamMsgInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.MsgInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
                  com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.insert(context, (com.dalretec.modellib.data.model.msg.UserIdentity) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
                  MessageInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.MessageInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
                  DataListRealmProxy.insert(context, (com.dalretec.modellib.data.model.DataListRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
                  KeyedCounterRealmProxy.insert(context, (com.dalretec.modellib.data.model.KeyedCounterRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
                  ExchangeRuleRealmProxy.insert(context, (com.dalretec.modellib.data.model.ExchangeRuleRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
                  PayAccountRealmProxy.insert(context, (com.dalretec.modellib.data.model.PayAccountRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
                  com_dalretec_modellib_data_model_MyDensityRealmProxy.insert(context, (com.dalretec.modellib.data.model.MyDensity) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
                  // Each branch in this chain performs one cast and one call and never returns
                  // early. After the chain, control always falls to the shared check for a second
                  // element.
                  UserProfileRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserProfileRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
                  com_dalretec_modellib_data_model_PlistRealmProxy.insert(context, (com.dalretec.modellib.data.model.Plist) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                  com_dalretec_modellib_data_model_ProductRealmProxy.insert(context, (com.dalretec.modellib.data.model.Product) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
                  ProductListRealmProxy.insert(context, (com.dalretec.modellib.data.model.ProductListRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
                  ConversationRealmProxy.insert(context, (com.dalretec.modellib.data.model.ConversationRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
                  // FriendListRealm uses SearchResultRealmProxy here and in the bulk chain. Both
                  // chains must name the same helper, or the first element and the rest of the
                  // batch would be written by different proxies.
                  SearchResultRealmProxy.insert(context, (com.dalretec.modellib.data.model.FriendListRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
                  UserSettingsRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserSettingsRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
                  ChatRequestRealmProxy.insert(context, (com.dalretec.modellib.data.model.ChatRequestRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
                  TeamMsgResultRealmProxy.insert(context, (com.dalretec.modellib.data.model.MsgListRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
                  TitledItemRealmProxy.insert(context, (com.dalretec.modellib.data.model.TitledItemRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
                  CodeResultRealmProxy.insert(context, (com.dalretec.modellib.data.model.CodeResultRealm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
                  // UserInfo is followed by nine related classes, each with its own branch. They
                  // are separate models here, so a collection whose first element is a
                  // UserInfo_Tag goes only to the UserInfo_Tag proxy and never to UserInfo's.
                  com_dalretec_modellib_data_model_UserInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
                  com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Charm) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
                  com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Growing) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
                  com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Guardian) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
                  com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Guardian_Icon) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
                  com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Guardstat) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
                  com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Live) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
                  com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Tag) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
                  com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_Tuhao) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
                  com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserInfo_VipList) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
                  com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.insert(context, (com.dalretec.modellib.data.model.UserManagerInfo) firstElement, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
                  // Last known class. Anything that reaches the else below has matched none of the
                  // 79 classes.
                  com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insert(context, (com.dalretec.modellib.data.model.WxpayArgs) firstElement, cache);
            } else {
                // Reached after the first element was taken from the iterator but before any proxy
                // call, so nothing from the collection has been written when the class is unknown.
                // getMissingProxyClassException only builds the exception from clazz; this throw
                // is what leaves the method.
                throw getMissingProxyClassException(clazz);
            }

            // Bulk insert the remaining elements
            if (iterator.hasNext()) {
                // Runs only when a second element exists, so a one-element collection is finished
                // after the single insert above. No element is checked here, so the collection
                // must hold one model class. The same clazz is tested again through a second full
                // chain rather than reusing the branch taken above.
                if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
                      // insertList receives the iterator positioned after the first element,
                      // together with the cache the single insert just used. Anything it records
                      // in cache is dropped when insert returns.
                      com_dalretec_modellib_data_model_Album_PhotoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
                      MediaContainerRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
                      // Names the same proxy as the GalleryImage branch in the first chain, so the
                      // first element and the rest of the batch pass through one helper.
                      BannerInfoGalleryRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                      com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
                      com_dalretec_modellib_data_model_ChatRequestRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                      com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
                      TextContentRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                      com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                      com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
                      com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                      com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
                      DynamicBlogsRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
                      CategoryRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
                      PhotoItemRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
                      com_dalretec_modellib_data_model_FriendRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
                      UserLevelRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
                      PictureItemRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
                      LevelItemRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
                      com_dalretec_modellib_data_model_GiftRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
                      com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
                      com_dalretec_modellib_data_model_GreetingsRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
                      com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
                      BannerInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
                     InitConfigRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
                      ConfigInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
                      VideoModeInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
                      ProductInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
                      PronInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
                      TabInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
                      UpgradeInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
                      IconEntryRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
                      IconImageRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
                      com_dalretec_modellib_data_model_LabelInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                      com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                      com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                      com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
                      // Example: for a collection of three UserAccount objects, the first was
                      // written by UserAccountRealmProxy.insert above. This call then gets an
                      // iterator with two elements left.
                      UserAccountRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
                      com_dalretec_modellib_data_model_MedalModelRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
                      com_dalretec_modellib_data_model_MedalsInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
                      MsgDatasRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                      com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                      com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
                      MsgWrapperRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
                      TeamMsgInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
                      com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
                      // MessageInfo's bulk call uses MessageInfoRealmProxy, while msg.MsgInfo a
                      // few branches earlier used TeamMsgInfoRealmProxy in both chains.
                      MessageInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
                      DataListRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
                      KeyedCounterRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
                      ExchangeRuleRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
                      PayAccountRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
                      // In this branch and the MsgListRealm branch, the bulk call is insertAll
                      // rather than insertList, with the same iterator and cache arguments.
                      // Changes to the bulk path of these two classes belong in those methods.
                      com_dalretec_modellib_data_model_MyDensityRealmProxy.insertAll(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
                      UserProfileRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
                      com_dalretec_modellib_data_model_PlistRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                      com_dalretec_modellib_data_model_ProductRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
                      ProductListRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
                      ConversationRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
                      SearchResultRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
                      UserSettingsRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
                      ChatRequestRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
                      TeamMsgResultRealmProxy.insertAll(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
                      TitledItemRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
                      CodeResultRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
                      // Each UserInfo-family branch below passes the iterator on unchanged. This
                      // method reads nothing more from it after the bulk call returns.
                      com_dalretec_modellib_data_model_UserInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
                      com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
                      com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
                      com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
                      com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
                      com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
                      com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
                      com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
                      com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
                      com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
                      com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.insertList(context, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
                      // Last bulk branch; it pairs with the WxpayArgs branch in the first chain
                      // and calls the same proxy.
                      com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insertList(context, iterator, cache);
                } else {
                    // Mirrors the throw in the first chain, but fires only for a class that chain
                    // accepted and this one lacks. By then the first element has already been
                    // written, so the two chains must list the same 79 classes in step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
