/*
 * Keeps the system init profile in three places: the static cachedProfile field, the default
 * Realm, and the remote SysApi. loadProfile checks the static field first, then the first stored
 * Realm row, and falls back to refreshProfile, which fetches remotely and updates both stores.
 * cacheProfile does the same replacement inside a Realm transaction the caller already holds. The
 * class also fetches upgrade info without caching, and downloads a response body to a file path on
 * the io scheduler while delivering results on the main thread.
 */
package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SysApi;
import com.dalretec.modellib.net.response.ResponseTransformer;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ProfileRepository {
    /**
     * State shared by all methods. It is set by refreshProfile, loadProfile and cacheProfile, and
     * reset to null by clearCachedProfile, which sends the next loadProfile back to Realm.
     */
    private static SysInitInfo cachedProfile;

    public static Single<SysInitInfo> refreshProfile() {

        // The emitted value is the fetched profile itself; storing it happens as a side effect in
        // doOnSuccess.
        return ApiClient
                .createService(SysApi.class)
                .getInit()
                .compose(ResponseTransformer.create(SysInitInfo.class))
                .doOnSuccess(new Consumer<SysInitInfo>() {
                    @Override
                    public void accept(SysInitInfo profileInfo) throws Exception {
                        storeProfile(profileInfo);
                    }

                    public void storeProfile(final SysInitInfo sysInitInfo) throws Exception {
                        // The static copy is set before the Realm write is scheduled, so a
                        // loadProfile call made right after returns this object without waiting
                        // for the transaction.
                        cachedProfile = sysInitInfo;

                        sysInitInfo.getIcons();

                        // The instance is opened only to schedule the async transaction, which
                        // runs with its own Realm, and is closed right after.
                        final Realm realmDb = Realm.getDefaultInstance();
                        realmDb.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Any stored entry found by findFirst() goes through cascadeDelete() first. The new
                                // profile is passed to insertOrUpdate() afterwards.
                                SysInitInfo dbSysInit = realm.where(SysInitInfo.class).findFirst();
                                // Only the first stored row is removed; when nothing is stored,
                                // the insert runs alone.
                                if (dbSysInit != null) {
                                    dbSysInit.cascadeDelete();
                                }
                                realm.insertOrUpdate(sysInitInfo);
                            }
                        });

                        realmDb.close();
                    }
                });
    }

    /**
     * Unwraps a single object by class, with no TypeToken needed, and nothing is cached.
     */
    public static Single<UpgradeInfo> fetchUpgradeInfo() {
        return ApiClient
                .createService(SysApi.class)
                .getNewExt()
                .compose(ResponseTransformer.create(UpgradeInfo.class));
    }


    public static Single<SysInitInfo> loadProfile() {
        // Fast path that touches neither Realm nor the network.
        if (cachedProfile != null) {
            return Single.just(cachedProfile);
        }

        // This instance stays open until the Single ends or is disposed, because copyFromRealm in
        // flatMap needs it.
        final Realm realmDb = Realm.getDefaultInstance();
        // findFirstAsync returns a placeholder at once, so the filter waits for the loaded
        // emission and firstOrError turns it into a Single. On an empty database the loaded object
        // is not valid, so flatMap takes the refreshProfile branch.
        return realmDb.where(SysInitInfo.class)
                .findFirstAsync()
                .<SysInitInfo>asFlowable()
                .filter(new Predicate<SysInitInfo>() {
                    @Override
                    public boolean test(SysInitInfo sysInitInfo) throws Exception {
                        return sysInitInfo.isLoaded();
                    }
                })
                .firstOrError()
                .flatMap(new Function<SysInitInfo, SingleSource<SysInitInfo>>() {
                    @Override
                    public SingleSource<SysInitInfo> apply(SysInitInfo sysInitInfo) throws Exception {
                        // When isValid() fails, the profile is fetched from the network instead, which
                        // also refreshes the static copy.
                        if (sysInitInfo.isValid()) {
                            // The detached copy survives realmDb.close() in the hooks below,
                            // unlike the managed object.
                            SysInitInfo sysInit = realmDb.copyFromRealm(sysInitInfo);
                            cachedProfile = sysInit;
                            if (cachedProfile != null) {
                                cachedProfile.getIcons();
                            }
                            return Single.just(sysInit);
                        } else {
                            // The remote result becomes the emitted value, and refreshProfile's
                            // own doOnSuccess stores it in the static field and in Realm.
                            return refreshProfile();
                        }
                    }
                })
                .doOnEvent(new io.reactivex.functions.BiConsumer<SysInitInfo, Throwable>() {
                    @Override
                    public void accept(SysInitInfo sysInitInfo, Throwable throwable) throws Exception {
                        realmDb.close();
                    }
                })
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        realmDb.close();
                    }
                })
                .doOnDispose(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        realmDb.close();
                    }
                });
    }

    /**
     * Only the in-memory copy is dropped; the Realm row is left untouched.
     */
    public static void clearCachedProfile() {
        cachedProfile = null;
    }

    /**
     * This runs synchronously on the caller's Realm, so it must be called inside a write
     * transaction. Passing null clears the static copy and deletes the stored row without
     * inserting a replacement.
     */
    public static void cacheProfile(Realm realm, SysInitInfo sysInit) {
        cachedProfile = sysInit;

        SysInitInfo sysinit = realm.where(SysInitInfo.class).findFirst();
        if (sysinit != null) {
            sysinit.cascadeDelete();
        }
        if (sysInit != null) {
            realm.insertOrUpdate(sysInit);
        }
    }

    /**
     * doOnNext writes the whole body to the path before the item reaches the subscriber, so the
     * ResponseBody it receives has already been read. subscribeOn moves the request and the file
     * write off the main thread, while observeOn delivers results on it.
     */
    public static Flowable<ResponseBody> downloadFile(String url, final String path) {
        return ApiClient.createService(SysApi.class)
                .downloadFile(url)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody t) throws Exception {
                        saveBody(t);
                    }

                    public void saveBody(ResponseBody responseBody) throws Exception {
                        writeStream(responseBody.byteStream(), path);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * An existing file at the path is deleted first. Exceptions are printed and rethrown, so
     * the download stream reports an error, and the partial file is deleted.
     */
    private static void writeStream(InputStream ins, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies in 1024-byte chunks and writes only the j bytes read each time. A 2500-byte
            // body is written as 1024, 1024 and then 452 bytes, until read returns -1.
            byte[] b = new byte[1024];
            int j = 0;
            while ((j = ins.read(b)) != -1) {
                fos.write(b, 0, j);
            }

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            throw new RuntimeException(e);
        } finally {
            // The input is closed whether or not the copy succeeded. Close failures are only
            // printed, so they do not replace the exception rethrown above.
            try {
                ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // fos stays null when the FileOutputStream constructor throws, so there is nothing to
            // close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
