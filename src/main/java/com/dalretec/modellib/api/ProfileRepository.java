package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SysApi;
import com.dalretec.modellib.net.transformer.ResponseTransformer;

import io.reactivex.ai;
import io.reactivex.ao;
import io.reactivex.c.g;
import io.reactivex.c.h;
import io.reactivex.c.r;
import io.reactivex.j;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ProfileRepository {
    /**
     * This one static copy is shared by all callers. It is set by refresh, load and cacheProfile,
     * and cleared only by clearCachedProfile.
     */
    private static SysInitInfo cachedProfile;

    public static ai<SysInitInfo> refreshProfile() {

        return ApiClient
                .createService(SysApi.class)
                .getInit()
                .a(ResponseTransformer.ofClass(SysInitInfo.class))
                .c(new g<SysInitInfo>() {
                    @Override
                    public void accept(SysInitInfo profileInfo) throws Exception {
                        storeProfile(profileInfo);
                    }

                    public void storeProfile(final SysInitInfo sysInitInfo) throws Exception {
                        // The static copy is updated before the write block, so loadProfile
                        // returns this object even if the write below throws.
                        cachedProfile = sysInitInfo;

                        // The return value is discarded, and the call runs before the object is
                        // handed to the write block.
                        sysInitInfo.getIcons();

                        final Realm realmDb = Realm.getDefaultInstance();
                        realmDb.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Any stored entry found by findFirst() goes through cascadeDelete() first. The new
                                // profile is passed to insertOrUpdate() afterwards.
                                SysInitInfo dbSysInit = realm.where(SysInitInfo.class).findFirst();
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

    public static ai<UpgradeInfo> fetchSettings() {
        return ApiClient
                .createService(SysApi.class)
                .getNewExt()
                .a(ResponseTransformer.ofClass(UpgradeInfo.class));
    }


    public static ai<SysInitInfo> loadProfile() {
        // Once set, the static copy is returned without touching the database until
        // clearCachedProfile runs.
        if (cachedProfile != null) {
            return ai.a(cachedProfile);
        }

        final Realm realmDb = Realm.getDefaultInstance();
        return realmDb.where(SysInitInfo.class)
                .findFirstAsync()
                .<SysInitInfo>asFlowable()
                .c(new r<SysInitInfo>() {
                    @Override
                    public boolean test(SysInitInfo sysInitInfo) throws Exception {
                        return sysInitInfo.isLoaded();
                    }
                })
                .r()
                .b(new h<SysInitInfo, ao<SysInitInfo>>() {
                    @Override
                    public ao<SysInitInfo> apply(SysInitInfo sysInitInfo) throws Exception {
                        // When isValid() fails, the profile is fetched from the network instead, which
                        // also refreshes the static copy.
                        if (sysInitInfo.isValid()) {
                            SysInitInfo sysInit = realmDb.copyFromRealm(sysInitInfo);
                            cachedProfile = sysInit;
                            if (cachedProfile != null) {
                                cachedProfile.getIcons();
                            }
                            return ai.a(sysInit);
                        } else {
                            return refreshProfile();
                        }
                    }
                })
                .a(new io.reactivex.c.b<SysInitInfo, Throwable>() {
                    @Override
                    public void a(SysInitInfo sysInitInfo, Throwable throwable) throws Exception {
                        realmDb.close();
                    }
                })
                .c(new io.reactivex.c.a_2() {
                    @Override
                    public void a() throws Exception {
                        realmDb.close();
                    }
                });
    }

    public static void clearCachedProfile() {
        cachedProfile = null;
    }

    /**
     * This follows the same steps as storeProfile on an instance the caller supplies. A null
     * profile clears the static copy and handles the stored entry but writes nothing.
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

    public static j<ResponseBody> downloadFile(String url, final String path) {
        return ApiClient.createService(SysApi.class)
                .downloadFile(url)
                .g(new g<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody t) throws Exception {
                        saveBody(t);
                    }

                    public void saveBody(ResponseBody responseBody) throws Exception {
                        writeStream(responseBody.byteStream(), path);
                    }
                })
                .c(io.reactivex.f.b.b())
                .a(io.reactivex.a.b.a_2.a());
    }

    /**
     * An existing file at the path is deleted first. Exceptions are printed and not rethrown, so
     * the download stream still emits.
     */
    private static void writeStream(InputStream ins, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int j = 0;
            // read returns -1 at the end of the stream. Only j bytes are written because the last
            // read can be short, for example 300 of 1024.
            while ((j = ins.read(b)) != -1) {
                fos.write(b, 0, j);
            }

            ins.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
