/*
 * Holds a static startup entry point whose business-operation initialisation step is currently
 * empty.
 */
package com.telvotor.medbasic.presentation;

import android.content.Context;

public class InitBusiness {
    private InitBusiness() {
    }

    public static void start(Context context) {
        initOperation(context);
    }

    //业务操作初始化
    private static void initOperation(Context context) {
    }

}
