package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Replacement server: the methods of one area of the app.
 */
class HealthMethods {

    static void register(MedServer server) {
        Store store = server.store;
        // The additional health information of a person (table PHRAddlInfos keyed by PersonId);
        // null when the person has none yet.
        server.on("GetPHRAddlInfo", call -> {
            JSONObject result = new JSONObject();
            result.put("PHRAddlInfo", store.find("PHRAddlInfos", "PersonId", call.pars.getIntValue("PersonId")));
            return result;
        });
    }
}
