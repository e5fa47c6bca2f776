/*
 * Robolectric tests of the wallpaper-set list screen. They check that the user's own sets come
 * before the built-in ones, that search filters the list, that picking a set stores it, and that
 * the author button opens a link or the editor. They also cover recycled rows, export, import, add
 * and refresh. Each test saves sets through TestSupport, opens the activity, and then reaches rows
 * in one of two ways: by scrolling the real RecyclerView (row) or by binding a detached holder
 * (bound). Thumbnails and wallpapers load off the main thread, so checks on them poll through
 * await or awaitPreviews.
 */
package rk.android.app.dynamic.wallpaper.activities.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;
import static rk.android.app.dynamic.wallpaper.TestSupport.await;
import static rk.android.app.dynamic.wallpaper.TestSupport.awaitPreviews;
import static rk.android.app.dynamic.wallpaper.TestSupport.battery;
import static rk.android.app.dynamic.wallpaper.TestSupport.color;
import static rk.android.app.dynamic.wallpaper.TestSupport.drawable;
import static rk.android.app.dynamic.wallpaper.TestSupport.ownFile;
import static rk.android.app.dynamic.wallpaper.TestSupport.saveOwnSet;
import static rk.android.app.dynamic.wallpaper.TestSupport.wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.CustomiseActivity;
import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.activities.home.HomeActivity;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperViewHolder;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;
import rk.android.app.dynamic.wallpaper.utils.Utils;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    /**
     * Built-in set titles in the order the list shows them below any own sets. Their count drives
     * every item-count check, and a title's position in the wallpaper_titles resource array finds
     * its author in wallpaper_devs.
     */
    private static final String[] TITLES = {"Color", "Color Dark", "Android", "Android Big", "Drop", "Drop Dark", "Flash",
            "Gradient", "Gradient Dark", "Material", "Stains", "Stains Dark", "Art", "Emoji", "Eye", "Battery", "Battery Two",
            "Lightning", "Fog", "Lines", "Picachu", "Wave", "Icons", "Icons Dark"};

    /**
     * Reads back the wallpaper choice that the activity stores when a row is picked.
     */
    private final PreferenceManager preferences = new PreferenceManager(app());

    /**
     * setup() takes the activity through create, start and resume, so its binding and adapter are
     * filled before the test touches them.
     */
    private static WallpaperActivity open() {
        return Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    }

    /**
     * Scrolls so the position gets laid out, and idles the main looper so that layout pass
     * actually runs. It then returns the holder attached at that position, which the click and
     * image checks need.
     */
    private static WallpaperViewHolder row(WallpaperActivity list, int position) {
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (WallpaperViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Creates and binds a detached holder with view type 0, so any position's text and outline can
     * be checked without scrolling.
     */
    private static WallpaperViewHolder bound(WallpaperActivity list, int position) {
        RecyclerView recyclerView = list.binding.recyclerView;
        WallpaperViewHolder holder = list.adapter.createViewHolder(recyclerView, 0);
        list.adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsOwnSetsFirstThenBuiltInSetsByPriorityWithTheChosenOneOutlined() {
        // One own set makes the list TITLES.length + 1 long, with that set at position 0.
        DynoWallpaper own = saveOwnSet("Sunset", Color.RED, Color.GREEN, Color.BLUE);
        WallpaperActivity list = open();
        int primary = Utils.getAttrColor(list, R.attr.colorPrimary);
        int background = Utils.getAttrColor(list, R.attr.colorBackground);

        assertEquals(TITLES.length + 1, list.adapter.getItemCount());
        WallpaperViewHolder first = bound(list, 0);
        assertEquals("Sunset", first.title.getText().toString());
        assertEquals(list.getString(R.string.wallpaper_local), first.dev.getText().toString());
        // With no choice stored, the own set gets the plain background stroke, and only the first
        // built-in set (i == 0) is outlined in the primary colour.
        assertEquals(background, first.background.getStrokeColorStateList().getDefaultColor());
        String[] devs = app().getResources().getStringArray(R.array.wallpaper_devs);
        for (int i = 0; i < TITLES.length; i++) {
            WallpaperViewHolder holder = bound(list, i + 1);
            assertEquals(TITLES[i], holder.title.getText().toString());
            int index = Arrays.asList(app().getResources().getStringArray(R.array.wallpaper_titles)).indexOf(TITLES[i]);
            assertEquals("by " + devs[index], holder.dev.getText().toString());
            assertEquals(TITLES[i], i == 0 ? primary : background, holder.background.getStrokeColorStateList().getDefaultColor());
        }
        // The own row's three previews must show the colours of its thumb1 to thumb3 files, and
        // the first built-in row must show those of its drawables.
        awaitPreviews(row(list, 0).itemView, color(ownFile(own, "thumb1.jpg")), color(ownFile(own, "thumb2.jpg")), color(ownFile(own, "thumb3.jpg")));
        awaitPreviews(row(list, 1).itemView, color(drawable(R.drawable.thumb_pasha_color1)),
                color(drawable(R.drawable.thumb_pasha_color2)), color(drawable(R.drawable.thumb_pasha_color3)));
    }

    @Test
    public void searchFiltersByTitleOrAuthorAndBackClosesItFirst() {
        DynoWallpaper own = saveOwnSet("Sunset", Color.RED, Color.GREEN, Color.BLUE);
        WallpaperActivity list = open();
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertTrue(list.binding.searchView.isSearchOpen());
        EditText query = list.findViewById(R.id.search_edit);

        // "sun" matches the own set's title regardless of case.
        query.setText("sun");
        // Filtering finishes asynchronously, so the count is polled rather than read at once.
        await(() -> list.adapter.getItemCount() == 1);
        assertEquals(own.UUIDIdentifier, list.adapter.getItem(0).uuid);
        // "TIM" appears in none of the titles, so its two hits come through their authors, with
        // Icons first.
        query.setText("TIM");
        await(() -> list.adapter.getItemCount() == 2);
        assertEquals("Icons", list.adapter.getItem(0).title);
        assertEquals(View.GONE, list.binding.rlEmpty.getVisibility());
        // A query with no match empties the adapter and shows the rlEmpty view.
        query.setText("nothing like it");
        await(() -> list.binding.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.adapter.getItemCount());

        // Closing search clears the query and brings back the full list.
        list.findViewById(R.id.close).performClick();
        assertEquals("", query.getText().toString());
        await(() -> list.adapter.getItemCount() == TITLES.length + 1);
        // addDataList appends rather than replaces: 25 items plus 24 built-in sets gives 49 = 2 *
        // 24 + 1.
        list.adapter.addDataList(WallpaperUtils.getWallpaperSet(list));
        assertEquals(2 * TITLES.length + 1, list.adapter.getItemCount());
        // The first back press only closes the open search. The second one finishes the activity.
        list.onBackPressed();
        assertFalse(list.binding.searchView.isSearchOpen());
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void pickingStoresTheSetAndAppliesItOnlyWhileTheServiceRuns() {
        DynoWallpaper own = saveOwnSet("Sunset", Color.RED, Color.GREEN, Color.BLUE);
        WallpaperActivity list = open();
        // Position 14 holds TITLES[13], "Emoji", because the own set takes position 0. The stored
        // number is 3, and the screen finishes after the pick.
        row(list, 14).wallCard.performClick();
        assertEquals("Emoji", TITLES[13]);
        assertEquals(3, preferences.getWallpaper());
        assertTrue(list.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // With the service not running, picking a set stores it but sets no system wallpaper.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));

        // Discharging at 50% puts the running service in its middle state, so the own set's
        // wallpaper2 image is expected.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        ServiceController<BroadcastService> service = Robolectric.buildService(BroadcastService.class).create().startCommand(0, 1);
        try {
            WallpaperActivity again = open();
            row(again, 0).wallCard.performClick();
            // An own set is stored as -999 together with its UUID.
            assertEquals(-999, preferences.getWallpaper());
            assertEquals(own.UUIDIdentifier, preferences.getWallpaperId());
            assertTrue(again.isFinishing());
            await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
            assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM).sameAs(ownFile(own, "wallpaper2.jpg")));
        } finally {
            // Destroyed in finally so the service's receiver does not outlive this test.
            service.destroy();
        }
        // The home screen then previews the chosen own set's thumbnails.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitPreviews(home.findViewById(R.id.view_wall), color(ownFile(own, "thumb1.jpg")), color(ownFile(own, "thumb2.jpg")), color(ownFile(own, "thumb3.jpg")));
    }

    @Test
    public void authorButtonOpensTheLinkOrEditsAnOwnSet() {
        DynoWallpaper own = saveOwnSet("Sunset", Color.RED, Color.GREEN, Color.BLUE);
        WallpaperActivity list = open();
        // A built-in row's author button starts an ACTION_VIEW intent with that author's link.
        row(list, 1).twitter.performClick();
        Intent link = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://twitter.com/example_pasha", link.getDataString());

        // On an own row the same button opens CustomiseActivity for that set's UUID.
        row(list, 0).twitter.performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomiseActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(own.UUIDIdentifier, edit.getStringExtra("extra.uuid"));
    }

    @Test
    public void recycledRowsShowTheAuthorOrEditIconAndTheThumbnailsOfTheirSet() throws Exception {
        // Four own sets take positions 0 to 3, so every later position is a built-in set.
        for (int i = 0; i < 4; i++) saveOwnSet("Mine " + i, Color.RED, Color.GREEN, Color.BLUE);
        WallpaperActivity list = open();
        RecyclerView recyclerView = list.binding.recyclerView;
        // Down to the bottom a row at a time, so that the own sets' rows are recycled for built-in sets.
        for (int position = 0; position < list.adapter.getItemCount(); position++) {
            row(list, position);
            // After each scroll, every attached row is checked, including recycled ones. Rows
            // below 4 must show the edit icon and all others the author icon, so binding must
            // reset the icon each time.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                WallpaperViewHolder holder = (WallpaperViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                int icon = holder.getBindingAdapterPosition() < 4 ? R.drawable.icon_edit : R.drawable.profile_twitter;
                assertEquals(icon, shadowOf(holder.twitter.getDrawable()).getCreatedFromResId());
            }
        }

        // A row bound again before its own set's thumbnails have loaded shows only its new set's.
        WallpaperViewHolder holder = row(list, 0);
        // Binding the holder to own set 0 and at once to the first built-in set starts a load for
        // the old set. The sleep lets that load finish, and the previews must still show only the
        // built-in set's colours.
        list.adapter.bindViewHolder(holder, 0);
        list.adapter.bindViewHolder(holder, 4);
        Thread.sleep(500);
        awaitPreviews(holder.itemView, color(drawable(R.drawable.thumb_pasha_color1)),
                color(drawable(R.drawable.thumb_pasha_color2)), color(drawable(R.drawable.thumb_pasha_color3)));
    }

    @Test
    public void exportImportAddAndRefresh() throws Exception {
        WallpaperActivity list = open();
        // Export and import both show the coming-soon toast, which makes two toasts in all.
        row(list, 0).export.performClick();
        assertEquals(list.getString(R.string.wallpaper_coming_soon), ShadowToast.getTextOfLatestToast());
        shadowOf(list).clickMenuItem(R.id.action_import);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(list.getString(R.string.wallpaper_coming_soon), ShadowToast.getTextOfLatestToast());

        // The add button opens CustomiseActivity without a UUID extra, which starts a new set.
        list.binding.buttonAdd.performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomiseActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("extra.uuid"));

        // A set saved while the screen is open does not appear until a refresh, so the count stays
        // at TITLES.length.
        saveOwnSet("Later", Color.RED, Color.GREEN, Color.BLUE);
        assertEquals(TITLES.length, list.adapter.getItemCount());
        // The pull gesture ends in an animation that Robolectric does not draw; its end hands the
        // refresh to the listener that the list set, as here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Reflection reads SwipeRefreshLayout's private mListener field, so this step depends on
        // that library keeping the field name.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.binding.swipeToRefresh)).onRefresh();
        // The refresh reloads from storage and puts the new own set at position 0.
        await(() -> list.adapter.getItemCount() == TITLES.length + 1);
        assertEquals("Later", list.adapter.getItem(0).title);
    }
}
