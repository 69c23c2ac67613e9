// Stand-in for the Kuaishou ad SDK: a content feed page with no content (an empty fragment).
package com.kwad.sdk.api;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class KsContentPage {

    private final Fragment fragment = new Fragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsShareListener shareListener;
    private ExternalViewControlListener externalViewControlListener;

    KsContentPage() {
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setShareListener(KsShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setExternalViewControlListener(ExternalViewControlListener listener) {
        this.externalViewControlListener = listener;
    }

    public static class ContentItem {
        public int position;
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareData);
    }

    public interface ExternalViewControlListener {
        void addView(ViewGroup viewGroup);

        void removeView(ViewGroup viewGroup);
    }
}
