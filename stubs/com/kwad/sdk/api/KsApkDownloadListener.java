// Stand-in for the Kuaishou ad SDK: download progress of an advertised app (never reported here).
package com.kwad.sdk.api;

public interface KsApkDownloadListener {

    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onPaused(int progress);

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}
