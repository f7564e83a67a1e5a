package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outgoing gift message. Its cmd "gift" equals CustomMsgType.GIFT, so BaseCustomMsg.toJson
 * serializes it without the {type, info} wrapper.
 */
public class GiftMsg extends BaseCustomMsg {

  public GiftMsg() {
    super("gift");
  }

  @SerializedName(value = "gift")
  public Gift gift;
  @SerializedName(value = "from")
  public String from;
  @SerializedName(value = "forward")
  public String forward;
  @SerializedName(value = "from_userinfo")
  public FromUserinfo fromUserinfo;
  @SerializedName(value = "number")
  public int number;
  @SerializedName(value = "to")
  public List<String> to;

  /**
   * Gift summary written under the key gift: id, name, price and image src.
   */
  public static class Gift implements Serializable {
    @SerializedName(value = "price")
    public int price;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "src")
    public String src;
    @SerializedName(value = "name")
    public String name;

    /**
     * Maps the model's giftId to id and image to src. gift must not be null.
     */
    public static Gift from(com.dalretec.modellib.data.model.Gift gift) {
      Gift g = new Gift();
      g.id = gift.giftId;
      g.name = gift.name;
      g.price = gift.price;
      g.src = gift.image;
      return g;
    }
  }
}
