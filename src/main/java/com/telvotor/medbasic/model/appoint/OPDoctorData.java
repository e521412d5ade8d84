/*
 * Fills three option lists in the constructor: doctor titles, outpatient sections and diagnosis
 * categories. Each one comes from AssetsUtils.getXmlDatas with the shared "OPDoctor" tag and its
 * own list name. After construction the lists are read through the getters and can be swapped with
 * the setters.
 */
package com.telvotor.medbasic.model.appoint;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class OPDoctorData {

    /**
     * Passed as the first argument of all three lookups in the constructor, with only the second
     * argument differing.
     */
    private static final String Tag="OPDoctor";

    private List<Item> doctTitleList;

    private List<Item> opSectionList;

    private List<Item> diagCategList;

    /**
     * All three lists are loaded on every construction, so each new instance reads the assets
     * again.
     */
    public OPDoctorData(Context context) {

        doctTitleList=AssetsUtils.getXmlDatas(context,Tag,"DoctTitle");

        opSectionList=AssetsUtils.getXmlDatas(context,Tag,"OPSection");

        diagCategList=AssetsUtils.getXmlDatas(context,Tag,"DiagCateg");

    }

    public List<Item> getDoctTitleList() {
        return doctTitleList;
    }

    public void setDoctTitleList(List<Item> doctTitleList) {
        this.doctTitleList = doctTitleList;
    }

    public List<Item> getOpSectionList() {
        return opSectionList;
    }

    public void setOpSectionList(List<Item> opSectionList) {
        this.opSectionList = opSectionList;
    }

    public List<Item> getDiagCategList() {
        return diagCategList;
    }

    public void setDiagCategList(List<Item> diagCategList) {
        this.diagCategList = diagCategList;
    }
}
