// Stand-in for the Kuaishou ad SDK: a content feed page of one item with nothing to show. While its fragment is
// resumed the item is entered and its video plays; when the fragment pauses, both pause.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class KsContentPage {

    private final FeedFragment fragment = new FeedFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    /**
     * The share and external-view listeners are stored but never called. onPageLeave,
     * onVideoPlayCompleted and onVideoPlayError are never sent either, whereas the Kuaishou feed
     * reports them as items change and videos end.
     */
    private KsShareListener shareListener;
    private ExternalViewControlListener externalViewControlListener;

    KsContentPage() {
        fragment.page = this;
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

    /** The feed's view; it reports the item's page and video state to the page's listeners. */
    public static class FeedFragment extends Fragment {
        private KsContentPage page;
        private final ContentItem item = new ContentItem();
        private boolean entered;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page == null) {
                return;
            }
            // The single item always reports position 0 and materialType 1, unlike the real feed,
            // which gives each item its own values.
            item.materialType = 1;
            // Only the first resume counts as entering the item and starting its video; later
            // resumes report resume only.
            boolean first = !entered;
            entered = true;
            if (page.pageListener != null) {
                if (first) {
                    page.pageListener.onPageEnter(item);
                }
                page.pageListener.onPageResume(item);
            }
            if (page.videoListener != null) {
                if (first) {
                    page.videoListener.onVideoPlayStart(item);
                } else {
                    page.videoListener.onVideoPlayResume(item);
                }
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page == null) {
                return;
            }
            if (page.pageListener != null) {
                page.pageListener.onPagePause(item);
            }
            if (page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(item);
            }
        }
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
