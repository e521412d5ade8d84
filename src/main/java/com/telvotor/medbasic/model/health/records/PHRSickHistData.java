/*
 * Loads the single observation option list for the illness-history form from assets at
 * construction, through AssetsUtils.getXmlDatas under the PHRSickHist group.
 */
package com.telvotor.medbasic.model.health.records;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

/**
 * 疾病史数据
 */
public class PHRSickHistData {
    private static final String Tag = "PHRSickHist";
    private List<Item> sickObsList;

    public PHRSickHistData(Context context) {
        // Only the SickObs list is loaded here, unlike the two-list loaders for the other forms.
        sickObsList = AssetsUtils.getXmlDatas(context, Tag, "SickObs");
    }

    public List<Item> getSickObsList() {
        return sickObsList;
    }

    public void setSickObsList(List<Item> sickObsList) {
        this.sickObsList = sickObsList;
    }
}
