/*
 * Declares which persisted model classes make up the default Realm module and answers embedding
 * questions about them. isEmbedded and updateEmbeddedObject walk the same chain of exact Class
 * comparisons in the same order. isEmbedded answers false for every listed class, while
 * updateEmbeddedObject throws a not-embedded exception for each one. Both throw the missing-proxy
 * exception for any class outside the chain. A static initializer fills a hash set with the same
 * classes once, when the class is loaded, and freezes it behind an unmodifiable view. The two
 * chains and the set are kept in step by hand, since nothing in the code derives one from another.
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
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.PhotoItem;
import com.dalretec.modellib.data.model.UserLevel;
import com.dalretec.modellib.data.model.PictureItem;
import com.dalretec.modellib.data.model.LevelItem;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.VideoModeInfo;
import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.PronInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.MsgInfo;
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
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this mediator as the module definition. The class has no access
 * modifier, so only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
  // No model class of this module is embedded.
  @Override
  public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
    // Matching uses Class.equals, so only the exact class passes; a subclass of Album_Photo would
    // not match here and would fall through to the final else. Each branch tests a distinct class,
    // so at most one branch can fire. The order of the branches therefore changes no result, only
    // how many comparisons run before a match is found.
    if (clazz.equals(Album_Photo.class)) {
      // A hit returns false at once, so none of the later comparisons run for Album_Photo, which
      // is first in the chain.
      return false;
    } else if (clazz.equals(MediaContainer.class)) {
      return false;
    } else if (clazz.equals(GalleryImage.class)) {
      return false;
    } else if (clazz.equals(ButtonInfo.class)) {
      return false;
    } else if (clazz.equals(ChatRequest.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_Chatcell.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_Guardian.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_SendMsg.class)) {
      return false;
    } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
      return false;
    } else if (clazz.equals(TextContent.class)) {
      return false;
    } else if (clazz.equals(BlogCommentInfo.class)) {
      return false;
    } else if (clazz.equals(BlogLabelInfo.class)) {
      return false;
    } else if (clazz.equals(DynamicInfo.class)) {
      return false;
    } else if (clazz.equals(DynamicModel.class)) {
      return false;
    } else if (clazz.equals(DynamicBlogs.class)) {
      // The chain mixes classes from the model package and its dynamic, live and msg subpackages.
      // Class equality compares the loaded classes themselves, so two classes with the same simple
      // name in different packages would still be told apart.
      return false;
    } else if (clazz.equals(Category.class)) {
      return false;
    } else if (clazz.equals(PhotoItem.class)) {
      return false;
    } else if (clazz.equals(Friend.class)) {
      return false;
    } else if (clazz.equals(UserLevel.class)) {
      return false;
    } else if (clazz.equals(PictureItem.class)) {
      return false;
    } else if (clazz.equals(LevelItem.class)) {
      return false;
    } else if (clazz.equals(Gift.class)) {
      return false;
    } else if (clazz.equals(GiftInMsg.class)) {
      return false;
    } else if (clazz.equals(Greetings.class)) {
      return false;
    } else if (clazz.equals(GreetingsButton.class)) {
      return false;
    } else if (clazz.equals(BannerInfo.class)) {
      return false;
    } else if (clazz.equals(SysInitInfo.class)) {
      return false;
    } else if (clazz.equals(ConfigInfo.class)) {
      return false;
    } else if (clazz.equals(VideoModeInfo.class)) {
      return false;
    } else if (clazz.equals(ProductInfo.class)) {
      return false;
    } else if (clazz.equals(PronInfo.class)) {
      return false;
    } else if (clazz.equals(TabInfo.class)) {
      return false;
    } else if (clazz.equals(UpgradeInfo.class)) {
      return false;
    } else if (clazz.equals(IconEntry.class)) {
      return false;
    } else if (clazz.equals(IconImage.class)) {
      return false;
    } else if (clazz.equals(LabelInfo.class)) {
      return false;
    } else if (clazz.equals(AnchorInfo.class)) {
      // Classes from the live subpackage get their own branches like any other; no test looks at
      // package or name, only at the Class object.
      return false;
    } else if (clazz.equals(LiveAdInfo.class)) {
      return false;
    } else if (clazz.equals(PkUserInfo.class)) {
      return false;
    } else if (clazz.equals(UserAccount.class)) {
      return false;
    } else if (clazz.equals(MedalModel.class)) {
      return false;
    } else if (clazz.equals(MedalsInfo.class)) {
      return false;
    } else if (clazz.equals(MsgDatas.class)) {
      return false;
    } else if (clazz.equals(SendMsgBtnInfo.class)) {
      return false;
    } else if (clazz.equals(SendMsgInfo.class)) {
      return false;
    } else if (clazz.equals(MsgWrapper.class)) {
      return false;
    } else if (clazz.equals(MsgInfo.class)) {
      return false;
    } else if (clazz.equals(UserIdentity.class)) {
      return false;
    } else if (clazz.equals(MessageInfo.class)) {
      return false;
    } else if (clazz.equals(DataListRealm.class)) {
      return false;
    } else if (clazz.equals(KeyedCounterRealm.class)) {
      return false;
    } else if (clazz.equals(ExchangeRuleRealm.class)) {
      return false;
    } else if (clazz.equals(PayAccountRealm.class)) {
      return false;
    } else if (clazz.equals(MyDensity.class)) {
      return false;
    } else if (clazz.equals(UserProfileRealm.class)) {
      return false;
    } else if (clazz.equals(Plist.class)) {
      return false;
    } else if (clazz.equals(Product.class)) {
      return false;
    } else if (clazz.equals(ProductListRealm.class)) {
      return false;
    } else if (clazz.equals(ConversationRealm.class)) {
      return false;
    } else if (clazz.equals(FriendListRealm.class)) {
      return false;
    } else if (clazz.equals(UserSettingsRealm.class)) {
      return false;
    } else if (clazz.equals(ChatRequestRealm.class)) {
      return false;
    } else if (clazz.equals(MsgListRealm.class)) {
      return false;
    } else if (clazz.equals(TitledItemRealm.class)) {
      return false;
    } else if (clazz.equals(CodeResultRealm.class)) {
      return false;
    } else if (clazz.equals(UserInfo.class)) {
      // UserInfo and the classes named with a UserInfo_ prefix each need their own branch. No
      // branch tests a shared parent type, so a related class is covered only if it is listed by
      // name.
      return false;
    } else if (clazz.equals(UserInfo_Charm.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Growing.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Guardian.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Guardstat.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Live.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Tag.class)) {
      return false;
    } else if (clazz.equals(UserInfo_Tuhao.class)) {
      return false;
    } else if (clazz.equals(UserInfo_VipList.class)) {
      return false;
    } else if (clazz.equals(UserManagerInfo.class)) {
      return false;
    } else if (clazz.equals(WxpayArgs.class)) {
      // WxpayArgs is the last listed class, so it is reached only after every earlier comparison
      // has failed; the cost of a lookup grows with the class's position in the chain.
      return false;
    } else {
      // Reached for any class not listed above, including a model class added without a new branch
      // here, so the caller gets the base mediator's exception instead of a boolean. A null clazz
      // never gets this far, because calling equals on null throws NullPointerException at the
      // first test.
      throw getMissingProxyClassException(clazz);
    }
  }

  // Every known model class is rejected, since none of them is embedded.
  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E next, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> flags) {
    // The superclass is used rather than next.getClass() itself. A managed Realm object is an
    // instance of a generated proxy subclass of its model class, so one step up the hierarchy
    // yields the model class that the branches compare against. A null next throws
    // NullPointerException here, before any branch is tested.
    Class clazz = next.getClass().getSuperclass();
    // The tests run in the same order as in isEmbedded, so for a given class both methods stop at
    // the same position. Keeping the orders aligned makes an entry missing from one chain easy to
    // spot when the two are compared.
    if (clazz.equals(Album_Photo.class)) {
      // Every branch throws, so this method never returns normally for any input. The string
      // handed to getNotEmbeddedClassException is a fixed literal written in each branch, not
      // computed from clazz, so changing what a branch reports means editing its literal.
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Album_Photo");
    } else if (clazz.equals(MediaContainer.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.BannerInfo");
    } else if (clazz.equals(GalleryImage.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.BannerInfo_Gallery");
    } else if (clazz.equals(ButtonInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ButtonInfo");
    } else if (clazz.equals(ChatRequest.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest");
    } else if (clazz.equals(ChatRequest_Chatcell.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell");
    } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom");
    } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo");
    } else if (clazz.equals(ChatRequest_Guardian.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_Guardian");
    } else if (clazz.equals(ChatRequest_SendMsg.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_SendMsg");
    } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button");
    } else if (clazz.equals(TextContent.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.DailyShare");
    } else if (clazz.equals(BlogCommentInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.BlogCommentInfo");
    } else if (clazz.equals(BlogLabelInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.BlogLabelInfo");
    } else if (clazz.equals(DynamicInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicInfo");
    } else if (clazz.equals(DynamicModel.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicModel");
    } else if (clazz.equals(DynamicBlogs.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.dynamic.DynamicResult");
    } else if (clazz.equals(Category.class)) {
      // The branch is chosen only by clazz, and whatever literal sits in the chosen branch is what
      // getNotEmbeddedClassException receives; the literal takes no part in the match.
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.FeeRate");
    } else if (clazz.equals(PhotoItem.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Float_Tags");
    } else if (clazz.equals(Friend.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend");
    } else if (clazz.equals(UserLevel.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Charm");
    } else if (clazz.equals(PictureItem.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Tags");
    } else if (clazz.equals(LevelItem.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Friend_Tuhao");
    } else if (clazz.equals(Gift.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Gift");
    } else if (clazz.equals(GiftInMsg.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.GiftInMsg");
    } else if (clazz.equals(Greetings.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Greetings");
    } else if (clazz.equals(GreetingsButton.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.GreetingsButton");
    } else if (clazz.equals(BannerInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.HomeFloat");
    } else if (clazz.equals(SysInitInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig");
    } else if (clazz.equals(ConfigInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigInfo");
    } else if (clazz.equals(VideoModeInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigLiveMode");
    } else if (clazz.equals(ProductInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigProduct");
    } else if (clazz.equals(PronInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigPronInfo");
    } else if (clazz.equals(TabInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigTab");
    } else if (clazz.equals(UpgradeInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfigUpgrade");
    } else if (clazz.equals(IconEntry.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig_Icon");
    } else if (clazz.equals(IconImage.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.InitConfig_Icon_Icon");
    } else if (clazz.equals(LabelInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.LabelInfo");
    } else if (clazz.equals(AnchorInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.AnchorInfo");
    } else if (clazz.equals(LiveAdInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.LiveAdInfo");
    } else if (clazz.equals(PkUserInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.live.PkUserInfo");
    } else if (clazz.equals(UserAccount.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.LoginInfo");
    } else if (clazz.equals(MedalModel.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MedalModel");
    } else if (clazz.equals(MedalsInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MedalsInfo");
    } else if (clazz.equals(MsgDatas.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.ComMsgExtData");
    } else if (clazz.equals(SendMsgBtnInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.SendMsgBtnInfo");
    } else if (clazz.equals(SendMsgInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.SendMsgInfo");
    } else if (clazz.equals(MsgWrapper.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo");
    } else if (clazz.equals(MsgInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.TeamMsgInfo");
    } else if (clazz.equals(UserIdentity.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.msg.UserIdentity");
    } else if (clazz.equals(MessageInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgHeaderInfo");
    } else if (clazz.equals(DataListRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgHeaderResult");
    } else if (clazz.equals(KeyedCounterRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MsgToFriendNumCache");
    } else if (clazz.equals(ExchangeRuleRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyAccount");
    } else if (clazz.equals(PayAccountRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyAccount_Withdraw");
    } else if (clazz.equals(MyDensity.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.MyDensity");
    } else if (clazz.equals(UserProfileRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.PlacementSenduser");
    } else if (clazz.equals(Plist.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Plist");
    } else if (clazz.equals(Product.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.Product");
    } else if (clazz.equals(ProductListRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.QuickListResult");
    } else if (clazz.equals(ConversationRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.RecentHeaderInfo");
    } else if (clazz.equals(FriendListRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.SearchResult");
    } else if (clazz.equals(UserSettingsRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.SystemSettings");
    } else if (clazz.equals(ChatRequestRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TeamMsgContentInfo");
    } else if (clazz.equals(MsgListRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TeamMsgResult");
    } else if (clazz.equals(TitledItemRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.TopicInfo");
    } else if (clazz.equals(CodeResultRealm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UrlResult");
    } else if (clazz.equals(UserInfo.class)) {
      // As in isEmbedded, UserInfo and each UserInfo_ class are matched one by one, so each needs
      // both a comparison and its own literal here.
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo");
    } else if (clazz.equals(UserInfo_Charm.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Charm");
    } else if (clazz.equals(UserInfo_Growing.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Growing");
    } else if (clazz.equals(UserInfo_Guardian.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardian");
    } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardian_Icon");
    } else if (clazz.equals(UserInfo_Guardstat.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Guardstat");
    } else if (clazz.equals(UserInfo_Live.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Live");
    } else if (clazz.equals(UserInfo_Tag.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Tag");
    } else if (clazz.equals(UserInfo_Tuhao.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_Tuhao");
    } else if (clazz.equals(UserInfo_VipList.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserInfo_VipList");
    } else if (clazz.equals(UserManagerInfo.class)) {
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.UserManagerInfo");
    } else if (clazz.equals(WxpayArgs.class)) {
      // For WxpayArgs the whole chain above must fail first; the thrown exception is the same kind
      // as in every earlier branch, only the literal differs.
      throw getNotEmbeddedClassException("com.dalretec.modellib.data.model.WxpayArgs");
    } else {
      // This is the same fall-through as in isEmbedded, but it receives the superclass computed at
      // the top of the method, not a class chosen by the caller.
      throw getMissingProxyClassException(clazz);
    }
  }

  /**
   * Answers true unconditionally; the result depends on no field, argument or model class, so no
   * state of the module can change it.
   */
  @Override
  public boolean transformerApplied() {
    return true;
  }

  /**
   * Holds the module's model classes. Because the field is final, the static block below must
   * assign it exactly once before class initialization completes.
   */
  private static final Set<Class<? extends RealmModel>> modelClasses;
  static {
    // A HashSet is filled first because the unmodifiable wrapper cannot be added to. A hash set
    // keeps no order, so iterating it need not follow the order of the add calls below, and adding
    // the same class twice would leave a single entry.
    Set<Class<? extends RealmModel>> classes = new HashSet<Class<? extends RealmModel>>();
    // The add calls follow the same order as the two chains above, which makes the three lists
    // easy to compare by eye; the order has no effect on what the set contains.
    classes.add(Album_Photo.class);
    classes.add(MediaContainer.class);
    classes.add(GalleryImage.class);
    classes.add(ButtonInfo.class);
    classes.add(ChatRequest.class);
    classes.add(ChatRequest_Chatcell.class);
    classes.add(ChatRequest_Chatcell_CellFrom.class);
    classes.add(ChatRequest_Chatcell_CellTo.class);
    classes.add(ChatRequest_Guardian.class);
    classes.add(ChatRequest_SendMsg.class);
    classes.add(ChatRequest_SendMsg_Button.class);
    classes.add(TextContent.class);
    classes.add(BlogCommentInfo.class);
    classes.add(BlogLabelInfo.class);
    classes.add(DynamicInfo.class);
    classes.add(DynamicModel.class);
    classes.add(DynamicBlogs.class);
    classes.add(Category.class);
    classes.add(PhotoItem.class);
    classes.add(Friend.class);
    classes.add(UserLevel.class);
    classes.add(PictureItem.class);
    classes.add(LevelItem.class);
    classes.add(Gift.class);
    classes.add(GiftInMsg.class);
    classes.add(Greetings.class);
    classes.add(GreetingsButton.class);
    classes.add(BannerInfo.class);
    classes.add(SysInitInfo.class);
    classes.add(ConfigInfo.class);
    classes.add(VideoModeInfo.class);
    classes.add(ProductInfo.class);
    classes.add(PronInfo.class);
    classes.add(TabInfo.class);
    classes.add(UpgradeInfo.class);
    classes.add(IconEntry.class);
    classes.add(IconImage.class);
    classes.add(LabelInfo.class);
    classes.add(AnchorInfo.class);
    classes.add(LiveAdInfo.class);
    classes.add(PkUserInfo.class);
    classes.add(UserAccount.class);
    classes.add(MedalModel.class);
    classes.add(MedalsInfo.class);
    // Classes from the msg subpackage are added like the rest; the set keys only on the Class
    // object, so package boundaries play no part in membership.
    classes.add(MsgDatas.class);
    classes.add(SendMsgBtnInfo.class);
    classes.add(SendMsgInfo.class);
    classes.add(MsgWrapper.class);
    classes.add(MsgInfo.class);
    classes.add(UserIdentity.class);
    classes.add(MessageInfo.class);
    classes.add(DataListRealm.class);
    classes.add(KeyedCounterRealm.class);
    classes.add(ExchangeRuleRealm.class);
    classes.add(PayAccountRealm.class);
    classes.add(MyDensity.class);
    classes.add(UserProfileRealm.class);
    classes.add(Plist.class);
    classes.add(Product.class);
    classes.add(ProductListRealm.class);
    classes.add(ConversationRealm.class);
    classes.add(FriendListRealm.class);
    classes.add(UserSettingsRealm.class);
    classes.add(ChatRequestRealm.class);
    classes.add(MsgListRealm.class);
    classes.add(TitledItemRealm.class);
    classes.add(CodeResultRealm.class);
    classes.add(UserInfo.class);
    classes.add(UserInfo_Charm.class);
    classes.add(UserInfo_Growing.class);
    classes.add(UserInfo_Guardian.class);
    classes.add(UserInfo_Guardian_Icon.class);
    classes.add(UserInfo_Guardstat.class);
    classes.add(UserInfo_Live.class);
    classes.add(UserInfo_Tag.class);
    classes.add(UserInfo_Tuhao.class);
    classes.add(UserInfo_VipList.class);
    classes.add(UserManagerInfo.class);
    // WxpayArgs closes the set, as it closes both chains above. A class added to the chains but
    // not here, or added here but not to the chains, would leave the lists out of step, and
    // nothing in this code would report it.
    classes.add(WxpayArgs.class);
    // Wrapping with Collections.unmodifiableSet makes add or remove through modelClasses throw
    // UnsupportedOperationException. The local HashSet is the only other reference, and it goes
    // out of scope when the block ends, so the contents stay fixed for as long as the class stays
    // loaded.
    modelClasses = Collections.unmodifiableSet(classes);
  }
}
