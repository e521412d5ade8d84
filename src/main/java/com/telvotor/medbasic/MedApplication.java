/*
 * At process start, loads the saved community and personal info into static fields, builds storage
 * paths under the app's external files directory, creates those folders, and then starts the
 * initial business setup. The static getters read personal info from preferences again on each
 * call rather than caching it.
 */
package com.telvotor.medbasic;

import android.app.Application;
import android.content.Context;

import com.telvotor.medbasic.model.Community;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.InitBusiness;
import com.telvotor.medbasic.util.FileUtils;

public class MedApplication extends Application {

    /**
     * Application context, set in onCreate; null before that.
     */
    private static Context mContext;

    // 所选社区服务器的地址，服务器上的文件路径以它为前缀
    public static String applicationIP = "";
    /**
     * False when no personal info is saved.
     */
    public static boolean isHouseHolder = false;
    public static String sdCardPath = "";
    public static String fileDownloadPath = "";
    public static String DEPARTMENT_NAME = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        Community community = GuidePreferences.loadCommunity(this);
        // Empty when no community is saved.
        applicationIP = community == null ? "" : community.getUrl();
        PersonalInfo personalInfo = GuidePreferences.loadPersonalInfo(this);
        isHouseHolder = personalInfo != null && personalInfo.isHouseholder();
        sdCardPath = getExternalFilesDir(null) + "/MedBasic/";
        // Download folder nested inside sdCardPath, which is created first.
        fileDownloadPath = sdCardPath + "download/";
        FileUtils.createFolder(sdCardPath);
        FileUtils.createFolder(fileDownloadPath);
        // Runs after the paths and folders exist.
        InitBusiness.start(this);
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getSessionKey() {
        PersonalInfo personalInfo = GuidePreferences.loadPersonalInfo(mContext);
        // Null when no personal info is saved.
        return personalInfo == null ? null : personalInfo.getSessionKey();
    }

    public static int getPersonId() {
        PersonalInfo personalInfo = GuidePreferences.loadPersonalInfo(mContext);
        // 0 when no personal info is saved.
        return personalInfo == null ? 0 : personalInfo.getPersonId();
    }
}
