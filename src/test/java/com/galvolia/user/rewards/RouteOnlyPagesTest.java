/*
 * Opens two screens by their route path alone and checks what they render. The global circle
 * screen shows its title and sends a page-access record with viewType 8. The test screen's banner
 * holds a ViewPager with five pages, the first an ImageView cropped to the centre.
 */
package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;

/** Jobs 80 and 81: the global circle page and the banner colour test page (reached by route only). */
public class RouteOnlyPagesTest extends AppTest {

    @Test
    public void globalCircleShowsItsTitleAndRecordsTheVisit() {
        Activity screen = Host.route("/user/globalCircleActivity");
        assertTrue(Host.texts(Ui.root(screen)).contains("环球圈"));
        assertEquals("8", Ui.await(backend, "/savePageAccessStatisticsRecord").params.get("viewType"));
    }

    @Test
    public void testPageShowsFiveBanners() {
        Activity screen = Host.route("/user/testActivity");
        // Lets pending replies and posted main-looper work run before the banner's children are
        // searched.
        Ui.settle();
        ViewGroup banner = (ViewGroup) Host.find(Ui.root(screen), "banner");
        // The loop keeps the last ViewPager child; with none, pager stays null and the count check
        // throws NullPointerException instead of failing an assertion.
        ViewPager pager = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) pager = (ViewPager) banner.getChildAt(i);
        }
        assertEquals(5, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) page).getScaleType());
    }
}
