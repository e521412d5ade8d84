/*
 * Loads the option lists behind the coded fields of an HTNInfo record, one List<Item> per field.
 * All of them are fetched through AssetsUtils.getXmlDatas while the object is built. Each lookup
 * passes the same tag plus a key named after an HTNInfo property, so adding a coded field means
 * adding both a list and a lookup here. After construction the object only returns the lists it
 * loaded.
 */
package com.telvotor.medbasic.model.health.hypertension;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class HTNInfoData {

    /**
     * Passed as the tag argument to every lookup in the constructor, so changing it changes what
     * all sixteen lists are loaded from.
     */
    private final static String Tag = "HTNInfo";

    /*管理*/
    private List<Item> objectTypeList;
    private List<Item> currentManagementStatusList;
    private List<Item> detailManagementList;
    /*健康状况*/
    private List<Item> familyHistoryList;
    private List<Item> smokingStateList;
    private List<Item> drinkingStateList;
    private List<Item> drunkennessList;
    private List<Item> physicalExerciseList;
    private List<Item> paperAttendingCardList;
    private List<Item> concurrentClinicStateList;
    private List<Item> riskCodeForReprotList;
    private List<Item> alreadyPatientElevatedBloodPressureList;
    private List<Item> fristTimeBloodPressureAbnormalList;
    private List<Item> definiteDiagnosisElevatedBloodPressureThistimeList;
    private List<Item> informationSourceList;
    private List<Item> selfCareAbilityList;


    /**
     * Runs all sixteen lookups synchronously and in order on the calling thread. The Context is
     * used only for these calls and is not stored, so the object does not hold on to it
     * afterwards.
     */
    public HTNInfoData(Context context){

        /*管理*/
        objectTypeList  = AssetsUtils.getXmlDatas(context,Tag, "ObjectType");
        currentManagementStatusList=AssetsUtils.getXmlDatas(context, Tag, "CurrentManagementStatus");
        detailManagementList=AssetsUtils.getXmlDatas(context, Tag, "DetailManagement");
        /*健康状况*/
        familyHistoryList  = AssetsUtils.getXmlDatas(context,Tag, "FamilyHistory");

        smokingStateList=AssetsUtils.getXmlDatas(context, Tag, "SmokingState");
        drinkingStateList=AssetsUtils.getXmlDatas(context, Tag, "DrinkingState");
        drunkennessList=AssetsUtils.getXmlDatas(context, Tag, "Drunkenness");
        physicalExerciseList=AssetsUtils.getXmlDatas(context, Tag, "PhysicalExercise");

        paperAttendingCardList =AssetsUtils.getXmlDatas(context,Tag , "PaperAttendingCard");
        concurrentClinicStateList=AssetsUtils.getXmlDatas(context, Tag, "ConcurrentClinicState");
        // The key is spelled "RiskCodeforReprot", with a lowercase f, unlike the HTNInfo property
        // name. The lookup uses this exact string, so changing it to match the field changes what
        // is looked up.
        riskCodeForReprotList=AssetsUtils.getXmlDatas(context, Tag, "RiskCodeforReprot");

        alreadyPatientElevatedBloodPressureList=AssetsUtils.getXmlDatas(context, Tag, "AlreadyPatientElevatedBloodPressure");
        fristTimeBloodPressureAbnormalList=AssetsUtils.getXmlDatas(context,Tag , "FristtimeBloodPressureAbnormal");
        definiteDiagnosisElevatedBloodPressureThistimeList=AssetsUtils.getXmlDatas(context,Tag , "DefiniteDiagnosisElevatedBloodPressureThistime");
        informationSourceList=AssetsUtils.getXmlDatas(context, Tag, "InformationSource");
        selfCareAbilityList=AssetsUtils.getXmlDatas(context, Tag, "SelfCareAbility");

    }
    /**
     * Returns the stored list itself rather than a copy, so changes one caller makes are seen by
     * every later caller; all the getters below behave the same way.
     */
    public List<Item> getObjectTypeList() {
        return objectTypeList;
    }

    public List<Item> getCurrentManagementStatusList() {
        return currentManagementStatusList;
    }

    public List<Item> getDetailManagementList() {
        return detailManagementList;
    }

    public List<Item> getFamilyHistoryList() {
        return familyHistoryList;
    }

    public List<Item> getSmokingStateList() {
        return smokingStateList;
    }

    public List<Item> getDrinkingStateList() {
        return drinkingStateList;
    }

    public List<Item> getDrunkennessList() {
        return drunkennessList;
    }

    public List<Item> getPhysicalExerciseList() {
        return physicalExerciseList;
    }

    public List<Item> getPaperAttendingCardList() {
        return paperAttendingCardList;
    }

    public List<Item> getConcurrentClinicStateList() {
        return concurrentClinicStateList;
    }

    public List<Item> getRiskCodeForReprotList() {
        return riskCodeForReprotList;
    }

    public List<Item> getAlreadyPatientElevatedBloodPressureList() {
        return alreadyPatientElevatedBloodPressureList;
    }

    public List<Item> getFristTimeBloodPressureAbnormalList() {
        return fristTimeBloodPressureAbnormalList;
    }

    public List<Item> getDefiniteDiagnosisElevatedBloodPressureThistimeList() {
        return definiteDiagnosisElevatedBloodPressureThistimeList;
    }

    public List<Item> getInformationSourceList() {
        return informationSourceList;
    }

    public List<Item> getSelfCareAbilityList() {
        return selfCareAbilityList;
    }
}
