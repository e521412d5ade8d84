/*
 * Keeps the app's session data as strings in one named SharedPreferences file, each under its own
 * key: the chosen community, a history of login accounts, the last login time, the logged-in and
 * current person, family members, family info and a sign object. Every save goes through
 * SharedPreferencesUtils' editor and commit and returns commit's result; every clear writes an
 * empty string rather than removing the key. Single objects are read back with Gson, while the two
 * list keys are stored as a JSON array text and split with fastjson before Gson maps each element.
 * The isRemeber checks treat an empty string as nothing stored, which matches what the clear
 * methods leave.
 */
package com.telvotor.medbasic.preferences;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvotor.medbasic.model.Community;
import com.telvotor.medbasic.model.WeMartSign;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.LoginInfo;
import com.telvotor.medbasic.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidePreferences {

    /**
     * Name of the single preferences file behind every method here; data saved under any other
     * name would not be seen by these loads.
     */
    private final static String PREFS = "GuidePreferences";

    public final static String COMMUNITY = "Community";
    public static final String LOGININFO = "LoginInfo";
    public static final String LOGINTIME = "LoginTime";
    public static final String PERSONALINFO = "PersonalInfo";
    public static final String CURRENTUSERINFO = "CurrentUserInfo";
    public static final String FAMILYPERSONS = "FamilyPersons";
    public static final String FAMILYINFO = "FamilyInfo";
    public static final String WEMARTSIGN = "WeMartSign";

    public static boolean isRemeberCommunity(Context AppContext) {
        // Empty string is both the default and what clearCommunity writes, so never saved and
        // cleared both report false.
        String communityJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(COMMUNITY, "");
        return !TextUtils.isEmpty(communityJson);
    }

    //存入小区信息Json字符串
    public static boolean saveCommunity(Context AppContext, String community) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(COMMUNITY, community).commit();
    }

    //清空小区信息
    public static boolean clearCommunity(Context AppContext) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(COMMUNITY, "").commit();
    }

    //获取小区信息
    public static Community loadCommunity(Context AppContext) {
        String communityJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(COMMUNITY, "");
        // Gson returns null for the empty default, so this yields null before any save or after
        // clearCommunity.
        return new Gson().fromJson(communityJson, Community.class);
    }

    //获取小区Id
    public static int loadCommunityId(Context AppContext) {
        // Needs a stored community: with none, loadCommunity returns null and this call throws
        // NullPointerException, so check isRemeberCommunity first.
        return loadCommunity(AppContext).getCommunityId();
    }

    public static boolean isRemeberLoginInfo(Context AppContext) {
        String loginInfos = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(LOGININFO, "");
        return !TextUtils.isEmpty(loginInfos);
    }

    //保存登录成功后保存用户登录信息
    @SuppressWarnings("unchecked")
    public static boolean saveLoginInfo(Context AppContext, LoginInfo loginInfo) {
        //获取已登录用户信息
        List<LoginInfo> infolist = loadLoginInfo(AppContext);
        if (infolist == null) {
            infolist = new ArrayList<LoginInfo>();
            infolist.add(loginInfo);
        } else {
            // Drops entries with the same login name before appending the new one, so the most
            // recent login sits at the end of the list, the order loadLastLoginInfo relies on.
            // getLoginName() must not return null here.
            for (int i = 0; i < infolist.size(); i++) {
                if (loginInfo.getLoginName().equals(infolist.get(i).getLoginName())) { //判断数据已存在 直接移除并在末位加入
                    infolist.remove(i);
                }
            }
            infolist.add(loginInfo);
        }
        //存入Json字符串
        List<String> strlist = new ArrayList();
        for (int i = 0; i < infolist.size(); i++) {
            strlist.add(new Gson().toJson(infolist.get(i)));
        }

        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(LOGININFO, strlist.toString()).commit();
    }

    //清除用户登录信息
    public static boolean clearLoginInfo(Context AppContext) {
        // Writes an empty string rather than removing the key, so afterwards loadLoginInfo returns
        // null and isRemeberLoginInfo returns false.
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(LOGININFO, "").commit();
    }

    //获取用户登录信息
    public static List<LoginInfo> loadLoginInfo(Context AppContext) {
        // Stays null, not an empty list, when nothing is stored; saveLoginInfo and
        // loadLastLoginInfo both test for that null.
        List<LoginInfo> infolist = null;
        String loginInfoJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(LOGININFO, "");
        if (!loginInfoJson.equals("")) {
            JSONArray jsonArray = JSONArray.parseArray(loginInfoJson);
            infolist = new ArrayList<LoginInfo>();
            //开始从数组中依次取出Json对象
            for (int i = 0; i < jsonArray.size(); i++) {
                // The cast needs every array element to be a JSON object; it is turned back into
                // text and handed to Gson to build a LoginInfo.
                JSONObject obj = (JSONObject) jsonArray.get(i);
                infolist.add(new Gson().fromJson(obj.toString(), LoginInfo.class));
            }
        }
        return infolist;
    }

    //加载最后一次登录信息
    public static LoginInfo loadLastLoginInfo(Context AppContext) {
        LoginInfo info = null;
        List<LoginInfo> infolist = GuidePreferences.loadLoginInfo(AppContext);
        if (infolist != null) {
            // The last element is the newest login because saveLoginInfo appends there. A stored
            // empty array would make this index -1 and throw, but saveLoginInfo always writes at
            // least one entry.
            info = infolist.get(infolist.size() - 1);
        }
        return info;
    }

    //保存最后一次登录时间
    public static boolean saveLoginTime(Context AppContext, long time) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putLong(LOGINTIME, time).commit();
    }

    //获取最后一次登录时间
    public static long loadLoginTime(Context AppContext) {
        // Returns 0 when no time has been saved; the unit is whatever the caller passed to
        // saveLoginTime.
        return SharedPreferencesUtils.getPrefs(AppContext, PREFS).getLong(LOGINTIME, 0);
    }

    //保存登录后的返回的用户信息
    public static boolean savePersonalInfo(Context AppContext, String personalInfo) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(PERSONALINFO, personalInfo).commit();
    }

    //清除登录后的返回的用户信息
    public static boolean clearPersonalInfo(Context AppContext) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(PERSONALINFO, "").commit();
    }

    //获取登录后的返回的用户信息
    public static PersonalInfo loadPersonalInfo(Context AppContext) {
        String userJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(PERSONALINFO, "");
        return new Gson().fromJson(userJson, PersonalInfo.class);
    }

    //获取会话密钥
    public static String loadSessionKey(Context AppContext) {
        // This and the next two getters dereference loadPersonalInfo directly, so they throw
        // NullPointerException unless personal info has been saved.
        return loadPersonalInfo(AppContext).getSessionKey();
    }

    //获取用户Id
    public static int loadPersonId(Context AppContext) {
        return loadPersonalInfo(AppContext).getPersonId();
    }

    //获取用户姓名
    public static String loadPersonName(Context AppContext) {
        return loadPersonalInfo(AppContext).getName();
    }

    //保存当前登录用户信息
    public static boolean saveCurrentUserInfo(Context AppContext, String currentUserInfo) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(CURRENTUSERINFO, currentUserInfo).commit();
    }

    //清除当前登录用户信息
    public static boolean clearCurrentUserInfo(Context AppContext) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(CURRENTUSERINFO, "").commit();
    }

    //获取当前登录用户信息
    public static PersonalInfo loadCurrentPersonInfo(Context AppContext) {
        // Uses a separate key from PERSONALINFO but the same PersonalInfo type, so the current
        // person and the logged-in person can differ; null when empty.
        String userJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(CURRENTUSERINFO, "");
        return new Gson().fromJson(userJson, PersonalInfo.class);
    }

    //获取当前登录用户Id
    public static int loadCurrentPersonId(Context AppContext) {
        // Throws NullPointerException when no current user info is stored.
        return loadCurrentPersonInfo(AppContext).getPersonId();
    }

    public static boolean isRemeberFamilyPersons(Context AppContext) {
        String familyPersonsJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(FAMILYPERSONS, "");
        return !TextUtils.isEmpty(familyPersonsJson);
    }

    //保存家庭成员信息
    public static boolean saveFamilyPersons(Context AppContext, String familyPersonInfos) {
        // Stores the text unchanged; loadFamilyPersons expects it to be a JSON array of objects.
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(FAMILYPERSONS, familyPersonInfos).commit();
    }

    //保存家庭成员信息
    public static boolean saveFamilyPersons(Context AppContext, List<PersonalInfo> familyPersonInfos) {
        //存入Json字符串
        List<String> strlist = new ArrayList();
        // Builds the same [{...}, {...}] text as saveLoginInfo. An empty list stores [], which
        // isRemeberFamilyPersons still reports as remembered.
        for (int i = 0; i < familyPersonInfos.size(); i++) {
            strlist.add(new Gson().toJson(familyPersonInfos.get(i)));
        }
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(FAMILYPERSONS, strlist.toString()).commit();
    }

    //清空家庭成员信息
    public static boolean clearFamilyPersons(Context AppContext) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(FAMILYPERSONS, "").commit();
    }

    //获取家庭成员信息
    public static List<PersonalInfo> loadFamilyPersons(Context AppContext) {
        String familyPersonsJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(FAMILYPERSONS, "");
        JSONArray jsonArray = JSONArray.parseArray(familyPersonsJson);
        List<PersonalInfo> infolist = new ArrayList<PersonalInfo>();
        //开始从数组中依次取出Json对象
        for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
            JSONObject obj = (JSONObject) jsonArray.get(i);
            infolist.add(new Gson().fromJson(obj.toString(), PersonalInfo.class));
        }
        return infolist;
    }

    //保存家庭信息
    public static boolean saveFamilyInfo(Context AppContext, String familyInfo) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(FAMILYINFO, familyInfo).commit();
    }

    //清除家庭信息
    public static boolean clearFamilyInfo(Context AppContext) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(FAMILYINFO, "").commit();
    }

    //获取家庭信息
    public static FamilyInfo loadFamilyInfo(Context AppContext) {
        String familyInfoJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(FAMILYINFO, "");
        // Null when no family info is stored; loadFamilyId and loadDoctorId avoid that by checking
        // the raw string before parsing.
        return new Gson().fromJson(familyInfoJson, FamilyInfo.class);
    }

    //获取当前家庭Id
    public static int loadFamilyId(Context AppContext) {
        int FamilyId = 0;
        String FamilyInfoJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(FAMILYINFO, "");
        // Skips parsing for missing or cleared family info, so callers get 0 rather than a
        // NullPointerException.
        if (FamilyInfoJson != null && !FamilyInfoJson.equals("")){
            FamilyId = new Gson().fromJson(FamilyInfoJson, FamilyInfo.class).getFamilyId();
        }
        return FamilyId;
    }

    //获取当前家庭医生Id
    public static Integer loadDoctorId(Context AppContext) {
        Integer DoctorId = 0;
        String FamilyInfoJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(FAMILYINFO, "");
        // Same check as loadFamilyId; both the initial value and the else branch give 0 when no
        // family info is stored.
        if (FamilyInfoJson != null && !FamilyInfoJson.equals("")){
            DoctorId = new Gson().fromJson(FamilyInfoJson, FamilyInfo.class).getDoctorId();
        }else return 0;
        return DoctorId;
    }

    //保存会话标识
    public static boolean saveWeMartSign(Context AppContext, String weMartSign) {
        return SharedPreferencesUtils.getEditor(AppContext, PREFS).putString(WEMARTSIGN, weMartSign).commit();
    }

    //获取会话标识
    public static WeMartSign loadWeMartSign(Context AppContext) {
        String weMartSignJson = SharedPreferencesUtils.getPrefs(AppContext, PREFS).getString(WEMARTSIGN, "");
        // Null when no sign has been saved, since Gson returns null for the empty default.
        return new Gson().fromJson(weMartSignJson, WeMartSign.class);
    }

}
