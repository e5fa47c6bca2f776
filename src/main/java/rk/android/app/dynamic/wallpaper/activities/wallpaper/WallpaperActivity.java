/*
 * Lists wallpaper sets, with local custom sets first and the sets from WallpaperUtils after them,
 * and lets the user search, pick one, or open the customise screen. Picking a set stores it in
 * PreferenceManager, reruns WallpaperTask only while BroadcastService is running, and closes the
 * activity. The list is rebuilt on every onResume and on pull-to-refresh, so sets created or
 * changed in CustomiseActivity appear on return. Search filters the adapter and shows the empty
 * placeholder when nothing matches.
 */
package rk.android.app.dynamic.wallpaper.activities.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.CustomiseActivity;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperAdapter;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.databinding.ActivityWallpaperBinding;
import rk.android.app.dynamic.wallpaper.helper.TaskRunner;
import rk.android.app.dynamic.wallpaper.helper.sync.WallpaperTask;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;
import rk.android.app.dynamic.wallpaper.utils.Utils;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;
import rk.android.app.dynamic.wallpaper.views.SearchView;

@SuppressWarnings("deprecation")
public class WallpaperActivity extends AppCompatActivity {

    ActivityWallpaperBinding binding;

    Context context;
    Toolbar toolbar;
    WallpaperAdapter adapter;

    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        preferenceManager = new PreferenceManager(context);

        setupToolbar();
        initValues();
        initListeners();

    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.wallpaper_title));
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.menu_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The toolbar is raised while the list can still scroll toward its top, and flat once it
        // is back at the first row.
        binding.recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (binding.recyclerView.canScrollVertically(Constants.SCROLL_DIRECTION_UP))
                toolbar.setElevation(Constants.TOOLBAR_SCROLL_ELEVATION);
            else
                toolbar.setElevation(Constants.TOOLBAR_DEFAULT_ELEVATION);
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter reports how many items match. With one or more, the placeholder is
                // hidden and the list jumps to its first row; with zero, only the placeholder is
                // shown.
                adapter.getFilter().filter(newText, count -> {
                    if (count > 0) {
                        binding.rlEmpty.setVisibility(View.GONE);
                        binding.recyclerView.scrollToPosition(0);
                    } else
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                });
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    private void initValues() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WallpaperAdapter(context, preferenceManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new WallpaperAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WallpaperSet wallpaperSet = adapter.getItem(position);
                System.out.println(wallpaperSet.id + " : " + wallpaperSet.uuid);
                // TYPE_USER sets are stored by numeric id. Any other type stores INVALID_ID in the
                // id slot and its uuid separately, so the id slot alone tells which kind is
                // selected.
                if (wallpaperSet.type == WallpaperSet.TYPE_USER) {
                    preferenceManager.setWallpaper(wallpaperSet.id);
                } else  {
                    // -999 marks a custom wallpaper identified by its uuid
                    preferenceManager.setWallpaper(Constants.INVALID_ID);
                    preferenceManager.setWallpaperId(wallpaperSet.uuid);
                }
                // Without a running service the choice is only saved, and it is applied the next
                // time the task runs.
                if (BroadcastService.isRunning()) new TaskRunner().executeAsync(new WallpaperTask(context));
                finish();
            }

            @Override
            public void onTwitterClick(int position) {
                WallpaperSet wallpaperSet = adapter.getItem(position);
                // The same button does different things by type: TYPE_USER opens the link made
                // from LINK_TWITTER_SUFFIX and twitter_id, while other sets open CustomiseActivity
                // with their uuid as EXTRA_UUID.
                if (wallpaperSet.type == WallpaperSet.TYPE_USER) Utils.openLink(context, Constants.LINK_TWITTER_SUFFIX + wallpaperSet.twitter_id);
                else {
                    Intent intent = new Intent(context, CustomiseActivity.class).putExtra(Constants.EXTRA_UUID, wallpaperSet.uuid);
                    startActivity(intent);
                }
            }

            @Override
            public void onExportClick(int position) {
                Toast.makeText(context, getString(R.string.wallpaper_coming_soon), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initListeners() {
        // Opens CustomiseActivity without EXTRA_UUID, unlike the per-item button.
        binding.buttonAdd.setOnClickListener(view -> startActivity(new Intent(context, CustomiseActivity.class)));
        binding.swipeToRefresh.setOnRefreshListener(this::loadData);
    }

    /**
     * Runs on the calling thread, so the refresh indicator is set and cleared within this one
     * call. Local wallpapers replace the list first and the other sets are appended, which keeps
     * local ones on top. Search is hidden during the rebuild.
     */
    private void loadData() {
        binding.swipeToRefresh.setRefreshing(true);
        binding.searchView.setVisibility(View.GONE);
        adapter.clearList();
        adapter.setDataList(LocalWallUtils.getWallpapers(context));
        adapter.addDataList(WallpaperUtils.getWallpaperSet(context));
        binding.swipeToRefresh.setRefreshing(false);
        binding.searchView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate loads nothing, so this is also where the first load happens.
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wallpaper_menu, menu);
        // The search view is bound to its menu item only once the options menu has been created.
        binding.searchView.setMenuItem(menu.findItem(R.id.action_search));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_import) Toast.makeText(context, getString(R.string.wallpaper_coming_soon),Toast.LENGTH_SHORT).show();

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search and leaves the activity only when no search is open.
        if (binding.searchView.isSearchOpen())
            binding.searchView.closeSearch();
        else
            super.onBackPressed();
    }

}
