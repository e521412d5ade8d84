/*
 * Loads, once at construction, the option list offered for a complication name, read through
 * AssetsUtils under this class's tag.
 */
package com.telvotor.medbasic.model.health.diabetes;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class DMComplicationData {
    private static final String Tag = "DMComplication";

    private List<Item> compNameList;

    public DMComplicationData(Context context) {
        // Both the tag and the key "CompName" are passed as literals, so renaming the asset
        // entries means changing them here.
        compNameList = AssetsUtils.getXmlDatas(context, Tag, "CompName");
    }

    public List<Item> getCompNameList() {
        return compNameList;
    }

    public void setCompNameList(List<Item> compNameList) {
        this.compNameList = compNameList;
    }
}
