/*
 * Loads the code lists behind the personal-information form's choice fields from app assets and
 * hands them out through getters. The constructor reads every list at once with
 * AssetsUtils.getXmlDatas, using the same "PersonalInfo" tag and a key per list. Building an
 * instance therefore needs a Context and completes all ten reads before returning.
 */
package com.telvotor.medbasic.model.mine;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class PersonalInfoData {
    /**
     * Group name passed with every lookup; each key must match the asset's spelling exactly, e.g.
     * "TypeofCertificate" with a lowercase o.
     */
    private static final String Tag = "PersonalInfo";

    private List<Item> sexList;//性别
    private List<Item> ethnicityList;//民族
    private List<Item> certificateList;//证件类型
    private List<Item> residenceList;//居住类型
    private List<Item> maritalList;//婚姻状况

    private List<Item> professionList;//职业
    private List<Item> civilizationList;//文化
    /**
     * Filled from the ABOBloodType key only; no list is loaded here for the RH blood type.
     */
    private List<Item> bloodTypeList;//血型
    private List<Item> medBasicInsuranceList;//基本医疗保险
    private List<Item> relationshipHouseholderList;

    public PersonalInfoData(Context context) {
        sexList = AssetsUtils.getXmlDatas(context, Tag, "Sex");
        ethnicityList = AssetsUtils.getXmlDatas(context, Tag, "Ethnicity");
        certificateList = AssetsUtils.getXmlDatas(context, Tag, "TypeofCertificate");
        residenceList = AssetsUtils.getXmlDatas(context, Tag, "TypeofResidence");
        maritalList = AssetsUtils.getXmlDatas(context, Tag, "MaritalStatus");

        professionList = AssetsUtils.getXmlDatas(context, Tag, "Profession");
        civilizationList = AssetsUtils.getXmlDatas(context, Tag, "CivilizationDegree");
        bloodTypeList = AssetsUtils.getXmlDatas(context, Tag, "ABOBloodType");

        medBasicInsuranceList = AssetsUtils.getXmlDatas(context, Tag, "MedicalInsurance");
        relationshipHouseholderList = AssetsUtils.getXmlDatas(context, Tag, "RelationshipHouseholder");
    }


    /**
     * Each getter returns the stored list reference, so a caller that modifies a list changes it
     * for every other user of this instance.
     */
    public List<Item> getSexList() {
        return sexList;
    }

    public List<Item> getEthnicityList() {
        return ethnicityList;
    }

    public List<Item> getCertificateList() {
        return certificateList;
    }

    public List<Item> getResidenceList() {
        return residenceList;
    }

    public List<Item> getMaritalList() {
        return maritalList;
    }

    public List<Item> getProfessionList() {
        return professionList;
    }

    public List<Item> getCivilizationList() {
        return civilizationList;
    }

    public List<Item> getBloodTypeList() {
        return bloodTypeList;
    }

    public List<Item> getMedBasicInsuranceList() {
        return medBasicInsuranceList;
    }

    public List<Item> getRelationshipHouseholderList() {
        return relationshipHouseholderList;
    }


}
