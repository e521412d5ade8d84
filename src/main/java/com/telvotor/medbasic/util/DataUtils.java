/*
 * Builds fixed lists of option strings for blood pressure, pulse rate and a count from 1 to 50,
 * each range inclusive at both ends. Also computes a page count for lists of ten items per page.
 */
package com.telvotor.medbasic.util;

import java.util.ArrayList;

public class DataUtils {

    //获取高压数据，单位mmHg，50-230
    public static ArrayList<String> getHighPressureRange() {
        ArrayList<String> highPressureList = new ArrayList<>();
        // Both ends are inclusive, giving 181 entries from "50 mmHg" to "230 mmHg".
        for (int i = 50; i <= 230; i++) {
            highPressureList.add(i + " mmHg");
        }
        return highPressureList;
    }

    //获取低压数据，单位mmHg，35-140
    public static ArrayList<String> getLowPressureRange() {
        ArrayList<String> lowPressureList = new ArrayList<>();
        for (int i = 35; i <= 140; i++) {
            lowPressureList.add(i + " mmHg");
        }
        return lowPressureList;
    }

    //获取脉率数据，单位bmp，30-200
    public static ArrayList<String> getHeartRateRange() {
        ArrayList<String> heartRateList = new ArrayList<>();
        for (int i = 30; i <= 200; i++) {
            heartRateList.add(i + " bmp");
        }
        return heartRateList;
    }

    //获取常住人口
    public static ArrayList<String> getPopulation() {
        ArrayList<String> mPopulationList = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            mPopulationList.add(i + "");
        }
        return mPopulationList;
    }

    //传入数据总数，返回页数
    public static int getPages(int totleCounts) {
        int pages = 0;
        // Rounds up: 30 items give 3 pages, 31 give 4, and 0 gives 0.
        if (totleCounts % 10 == 0) {
            pages = totleCounts / 10;
        } else {
            pages = totleCounts / 10 + 1;
        }
        return pages;
    }
}
