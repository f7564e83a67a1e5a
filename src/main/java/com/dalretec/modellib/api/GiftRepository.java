/*
 * Fetches gift data from GiftApi, unwraps each response with ResponseTransformer, and mirrors
 * fetched gift shop pages into the default Realm. The list methods can put loadCachedGifts ahead
 * of the remote sync with Flowable.concat, so a subscriber may get the stored list first and then
 * the freshly fetched one. Each remote sync replaces every stored Gift row. Gift categories take a
 * separate path: their gift lists are cached through CacheUtil rather than written to Realm here.
 */
package com.dalretec.modellib.api;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.util.CacheUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 礼物数据仓库。
 * <p>
 * 从远程接口获取礼物数据，并读写本地 Realm 中缓存的礼物列表。
 */
public class GiftRepository {

    /**
     * 获取用户自身拥有的礼物列表。
     *
     * @param queryParam 查询参数
     * @return 远程返回的自身拥有礼物列表
     */
    public static Single<List<MyGift>> getMyGifts(String queryParam) {
        // The anonymous TypeToken subclass keeps the generic List<MyGift> type that erasure would
        // otherwise drop, so ResponseTransformer can deserialize a typed list.
        Type myGiftType = new TypeToken<List<MyGift>>() {}.getType();
        return ApiClient
                .createService(GiftApi.class)
                .getMyGifts(queryParam)
                .compose(ResponseTransformer.create(myGiftType));
    }

    /**
     * 拉取远程礼物并写入本地缓存。
     * <p>
     * 打开 Realm，删除旧的礼物数据，再写入拉取到的礼物。
     *
     * @return 返回远程拉取并缓存后的礼物列表
     */
    private static Single<List<Gift>> syncGifts(final int page, String keyword) {

        Type giftsType = new TypeToken<List<Gift>>() {
        }.getType();

        // The list emitted downstream is the fetched one; doOnSuccess only adds the Realm write as
        // a side effect and does not change the value.
        return ApiClient
                .createService(GiftApi.class)
                .getGiftShop(page, keyword)
                .compose(ResponseTransformer.create(giftsType))
                .doOnSuccess(new Consumer() {

                    @Override
                    public void accept(Object t) throws Exception {
                        //把查询的礼物列表存储起来
                        final List<Gift> gifts = (List<Gift>) t;
                        // Each getDefaultInstance call must be balanced by a close, which happens
                        // once the async transaction has been scheduled.
                        Realm realm = Realm.getDefaultInstance();

                        // Inside one block, delete(Gift.class) runs before insert(gifts), so the fetched
                        // list is applied after the existing Gift data is handled.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deleting every Gift row means the cache keeps only the latest
                                // sync, not accumulated pages. After syncing page 0 and then page
                                // 1, only page 1's gifts remain stored.
                                realm.delete(Gift.class);
                                realm.insert(gifts);
                            }
                        });

                        realm.close();
                    }
                });
    }

    /**
     * Overload that passes page 0 and an empty keyword string to the full version.
     */
    private static Single<List<Gift>> syncGifts() {
        return syncGifts(0, "");
    }

    /**
     * Overload that keeps the given page and passes an empty keyword string.
     */
    private static Single<List<Gift>> syncGifts(int page) {
        return syncGifts(page, "");
    }

    /**
     * 从本地 Realm 缓存加载已缓存的礼物列表。
     *
     * @return 返回本地缓存的礼物列表流（可能为空）
     */
    public static Flowable<List<Gift>> loadCachedGifts() {
        // This instance stays open for the whole stream. It is used by copyFromRealm in flatMap
        // and closed by the terminate or cancel hook.
        final Realm realm = Realm.getDefaultInstance();
        // findAllAsync returns unloaded results at once, and asFlowable emits again on every Gift
        // change. The filter waits for the loaded emission, and firstOrError takes only that one
        // and completes the stream. Without that, concat in the callers would never reach the
        // remote request.
        return realm.where(Gift.class)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> giftRealmResults) throws Exception {
                        return giftRealmResults.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<Gift>, org.reactivestreams.Publisher<List<Gift>>>() {
                    @Override
                    public org.reactivestreams.Publisher<List<Gift>> apply(RealmResults<Gift> giftRealmResults) throws Exception {
                        // Only results that pass isValid() and are non-empty emit a copy made by
                        // copyFromRealm. Otherwise Flowable.empty() is returned and no list is produced.
                        if (giftRealmResults.isValid() && !giftRealmResults.isEmpty()) {
                            // copyFromRealm detaches the objects, so the emitted list stays
                            // readable after realm.close() runs in the hooks below.
                            return Flowable.<List<Gift>>just(realm.copyFromRealm((Iterable<Gift>) giftRealmResults));
                        } else {
                            // Completing without an item lets concat move straight to the remote
                            // sync. With an empty cache the subscriber sees only the fetched list.
                            return Flowable.empty();
                        }
                    }
                })
                .doOnTerminate(new io.reactivex.functions.Action() {
                    // Covers completion and error. The cancel hook below covers a subscriber
                    // disposing before either happens.
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * 获取礼物列表；允许时先加入本地缓存，再拉取远程数据。
     *
     * @param useCache 是否同时加载本地缓存
     * @return 本地缓存与远程数据组成的礼物流
     */
    public static Flowable<List<Gift>> getGiftsByKeyword(boolean useCache, String keyword) {
        // With the cache, the local stream is combined with the remote one through Flowable.concat. Without
        // it, only the remote request is made.
        if (useCache) {
            // concat subscribes to the remote source only after the cached stream completes. With
            // five cached gifts, the subscriber gets that five-item list first and then the
            // fetched list.
            return Flowable.concat(loadCachedGifts(), syncGifts(0, keyword).toFlowable());
        }
        return syncGifts(0, keyword).toFlowable();
    }

    /**
     * 根据页码获取礼物数据；允许时先加入本地缓存，再拉取远程数据。
     *
     * @param useCache 是否同时加载本地缓存
     * @param page 页码
     * @return 按页返回礼物流，包含缓存和远程数据
     */
    public static Flowable<List<Gift>> getGiftsByPage(boolean useCache, int page) {
        // The cached list is not filtered by page. It is whatever the last sync stored, even if
        // that came from a keyword search or another page.
        if (useCache) {
            return Flowable.concat(loadCachedGifts(), syncGifts(page).toFlowable());
        }
        return syncGifts(page).toFlowable();
    }

    /**
     * 获取礼物分组，并缓存其中的礼物列表。
     */
    public static Flowable<List<GiftCategory>> fetchGiftCategories(String scene) {
        // The category list is delivered as a Flowable with a single item, after each category's
        // gifts have been handed to CacheUtil.
        return ApiClient
                .createService(GiftApi.class)
                .getGifts(scene)
                .compose(ResponseTransformer.create(new TypeToken<List<GiftCategory>>() {}.getType()))
                .doOnSuccess(new Consumer<List<GiftCategory>>() {
                    @Override
                    public void accept(List<GiftCategory> newKeywordLists) throws Exception {
                        cacheGiftLists(newKeywordLists);
                    }

                    // A null list is ignored, and categories whose giftList is null are skipped.
                    // For categories holding [a, b], null and [c], cacheGifts is called twice,
                    // once per non-null list.
                    public void cacheGiftLists(List<GiftCategory> lists) throws Exception {
                        if (lists != null) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i).giftList != null) {
                                    CacheUtil.cacheGifts(lists.get(i).giftList);
                                }
                            }
                        }
                    }
                })
                .toFlowable();
    }
}
