/*
 * Empties the floating service's log list and view, then saves it under "LOG_TEMP"; if no window
 * exists, the list is saved without being cleared.
 */
package com.obriren.core.service;

import com.google.gson.Gson;
import com.obriren.core.mode.LogModel;
import com.obriren.core.util.SpUtsil;

class FloatingService$2 implements Runnable {

    FloatingService service;

    @Override
    public void run() {
        if (service.binding != null) {
            if (service.adapter != null) {
                service.logList.clear();
                service.adapter.notifyDataSetChanged();
            }
        }
        SpUtsil.putString2("LOG_TEMP", new Gson().toJson(new LogModel(service.logList)));
    }
}
