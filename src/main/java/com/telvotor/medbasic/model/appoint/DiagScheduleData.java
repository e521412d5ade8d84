/*
 * Fills the diagnosis-period list once in the constructor by passing the "DiagSchedule" tag and
 * the "DiagPeriod" name to AssetsUtils.getXmlDatas. The setter can replace the list later.
 */
package com.telvotor.medbasic.model.appoint;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

//从Assets中解析诊疗排班数据
public class DiagScheduleData {

    private static final String Tag="DiagSchedule";

    //诊疗排限时间段
    private List<Item> diagPeriodList;

    public DiagScheduleData(Context context) {
        this.diagPeriodList = AssetsUtils.getXmlDatas(context, Tag, "DiagPeriod");
    }

    public List<Item> getDiagPeriodList() {
        return diagPeriodList;
    }

    public void setDiagPeriodList(List<Item> diagPeriodList) {
        this.diagPeriodList = diagPeriodList;
    }
}
