/*
 * Declares three callbacks: onCountdownTick receiving an int, then refresh and close.
 */
package com.obriren.core.lnterface;

public interface SendSmsCallBack {
    void onCountdownTick(int i);

    void refresh();

    void close();
}
