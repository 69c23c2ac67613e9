/*
 * Appends one log entry to the floating service's list, shows it scrolled to the bottom, and saves
 * the list as JSON under "LOG_TEMP".
 */
package com.obriren.core.service;

import com.google.gson.Gson;
import com.obriren.core.mode.LogBean;
import com.obriren.core.mode.LogModel;
import com.obriren.core.util.SpUtsil;

class FloatingService$1 implements Runnable {
    FloatingService service;
    LogBean logBean;

    @Override
    public void run() {

        // Without a window or adapter the entry is dropped, but the list is still saved.
        if (service.binding != null) {
            if (service.adapter != null) {
                service.logList.add(logBean);
                service.adapter.notifyDataSetChanged();
                service.binding.recyclerView.scrollToPosition(service.logList.size()-1);
            }
        }

        SpUtsil.putString2("LOG_TEMP", new Gson().toJson(new LogModel(service.logList)));
    }
}
