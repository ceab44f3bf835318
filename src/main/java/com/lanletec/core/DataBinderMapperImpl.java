/*
 * Turns a layout resource id and its inflated root view into the data-binding class generated for
 * that layout, for the androidx data binding library. A static SparseIntArray maps each of the 41
 * layout ids to an index from 1 to 41. getDataBinder(View, int) switches on that index, checks
 * that the view's tag is the expected "layout/<name>_0" string, and builds the matching binding.
 * An unmapped layout gives null, while a mapped layout with a missing or wrong tag throws.
 * collectDependencies lists two more mappers, and the View[] overload checks only the first view's
 * tag and returns null.
 */
package com.lanletec.core;

import android.support.v4.media.b_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import java.util.ArrayList;
import java.util.List;

import app.bindings.ItemRewardDailyBinding;
import app.bindings.FragmentHomeBinding;
import app.bindings.ItemFooterBinding;
import app.bindings.ItemWorkBinding;
import app.bindings.FragmentHomeSingleBinding;
import app.bindings.ItemGameAdBindingImpl;
import app.bindings.ActivityMainBinding;
import app.bindings.FragmentItemDetailBinding;
import app.bindings.ItemGameAdEmptyBinding;
import app.bindings.ActivityMoreAppBinding;
import app.bindings.ItemGameBinding;
import app.bindings.FragmentPageListBinding;
import app.bindings.PaintBinding;
import app.bindings.ItemGameEmptyBinding;
import app.bindings.RecentListBinding;
import app.bindings.ItemPageEmptyBinding;
import app.bindings.PaintColorCardBinding;
import app.bindings.BottomSheetPaletteBinding;
import app.bindings.SettingsFragmentBinding;
import app.bindings.PictureItemBinding;
import app.bindings.PurchaseDialogBinding;
import app.bindings.LoadingListBinding;
import app.bindings.ItemImageDetailBinding;
import app.bindings.RetryProgressBinding;
import app.bindings.EarnedAwardBinding;
import app.bindings.ConstraintRootBinding;
import app.bindings.CategoryItemBinding;
import app.bindings.ImageEditorBinding;
import app.bindings.PageItemBinding;
import app.bindings.FragmentCatalogBinding;
import app.bindings.NameItemBinding;
import app.bindings.ItemCatalogInlineBinding;
import app.bindings.ItemPaletteHorizontalBinding;
import app.bindings.RootLinearBinding;
import app.bindings.ExploreNowBinding;
import app.bindings.GamesListBinding;
import app.bindings.RecyclerScreenBinding;
import app.bindings.LoadingRecyclerBinding;
import app.bindings.RetryScreenBinding;
import app.bindings.ActivityAgeVerificationBinding;
import app.bindings.AdPromptBinding;

/**
 * Holds no instance state; every lookup reads the shared static table, so one instance or many
 * behave the same. The table is filled once in the static initializer before any method can run,
 * and nothing here writes to it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binder index used in the switch below.
    public static final SparseIntArray sLayoutIds = new SparseIntArray(41);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold; 0 is
        // kept free to mean "not mapped", and getDataBinder tests for a value above 0 for that
        // reason.
        sLayoutIds.put(R.layout.activity_age_verification, 1);
        sLayoutIds.put(R.layout.activity_main, 2);
        sLayoutIds.put(R.layout.activity_more_app, 3);
        sLayoutIds.put(R.layout.activity_paint, 4);
        sLayoutIds.put(R.layout.bottom_sheet_palette, 5);
        // From here on, several layouts map to classes whose names do not follow the layout name.
        // For example, dialog_buy_page (6) maps to PurchaseDialogBinding and dialog_earn_diamond
        // (7) maps to AdPromptBinding, so search the switch by index, not by class name.
        sLayoutIds.put(R.layout.dialog_buy_page, 6);
        sLayoutIds.put(R.layout.dialog_earn_diamond, 7);
        sLayoutIds.put(R.layout.dialog_earn_success, 8);
        sLayoutIds.put(R.layout.dialog_paint_done, 9);
        sLayoutIds.put(R.layout.fragment_catalog, 10);
        sLayoutIds.put(R.layout.fragment_catalog_detail, 11);
        sLayoutIds.put(R.layout.fragment_favorite, 12);
        sLayoutIds.put(R.layout.fragment_games, 13);
        sLayoutIds.put(R.layout.fragment_home, 14);
        sLayoutIds.put(R.layout.fragment_home_single, 15);
        sLayoutIds.put(R.layout.fragment_item_detail, 16);
        sLayoutIds.put(R.layout.fragment_page_list, 17);
        sLayoutIds.put(R.layout.fragment_recent, 18);
        sLayoutIds.put(R.layout.fragment_settings, 19);
        sLayoutIds.put(R.layout.fragment_work, 20);
        // The layout named just "item" gets index 21, and its case expects the tag
        // "layout/item_0". A match on the prefix alone is not enough, because
        // "layout/item_catalog_0" and the other item_ tags are distinct strings under equals.
        sLayoutIds.put(R.layout.item, 21);
        sLayoutIds.put(R.layout.item_catalog, 22);
        sLayoutIds.put(R.layout.item_catalog_empty, 23);
        sLayoutIds.put(R.layout.item_catalog_inline, 24);
        sLayoutIds.put(R.layout.item_empty, 25);
        sLayoutIds.put(R.layout.item_favorites_empty, 26);
        sLayoutIds.put(R.layout.item_footer, 27);
        sLayoutIds.put(R.layout.item_game, 28);
        sLayoutIds.put(R.layout.item_game_ad, 29);
        sLayoutIds.put(R.layout.item_game_ad_empty, 30);
        sLayoutIds.put(R.layout.item_game_empty, 31);
        sLayoutIds.put(R.layout.item_hexagon, 32);
        sLayoutIds.put(R.layout.item_image_detail, 33);
        sLayoutIds.put(R.layout.item_load_state, 34);
        sLayoutIds.put(R.layout.item_loading, 35);
        sLayoutIds.put(R.layout.item_page, 36);
        sLayoutIds.put(R.layout.item_page_empty, 37);
        sLayoutIds.put(R.layout.item_palette_horizontal, 38);
        sLayoutIds.put(R.layout.item_retry, 39);
        sLayoutIds.put(R.layout.item_reward_daily, 40);
        // A new layout needs both a put here and a matching case in getDataBinder(). An index that has no case
        // falls out of the switch and returns null, with no error.
        sLayoutIds.put(R.layout.item_work, 41);
    }

    /**
     * Returns the mappers that the data binding framework should also consult, so layouts from
     * other modules can be resolved as well as the ones in this table. A new list is built on each
     * call, so changes a caller makes to it do not carry over to later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 equals the number of mappers added below; adding a third only
        // grows the list and does not break anything.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This is the mapper from the data binding library's base adapters module, which ships
        // with the library itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A second mapper from a separate image-view module in another package; its layouts are
        // resolved there, not by the switch in this class.
        result.add(new com.wallartapps.photoview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the layout's index, and for a mapped layout requires a non-null tag that equals the
     * exact expected string before it constructs the binding. Worked example: R.layout.item_footer
     * gives 27, so the view's tag must equal "layout/item_footer_0" and an ItemFooterBinding is
     * returned. The same layout with a tag of "layout/item_game_0" throws IllegalArgumentException
     * rather than falling through to another case.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // For a layout id missing from the table this is 0, so an unrelated layout skips all
        // checks and reaches the final return null without touching the view.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be mapped, so views from unmapped
            // layouts may have any tag, including none.
            final Object tag = view.getTag();
            // A mapped layout inflated without its binding tag fails here with RuntimeException
            // instead of returning null. This stops a caller from quietly going on without a
            // binding for a layout that should have one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The binding class for each index is fixed by the case below, not by any naming
            // pattern. For example, index 4 (activity_paint) builds PaintBinding and index 5
            // (bottom_sheet_palette) builds BottomSheetPaletteBinding. When reordering, keep the index,
            // the tag string and the class in step.
            switch (localizedLayoutId) {
                // Each case has the same two outcomes: a tag equal to the constant returns a new
                // binding, and any other value, including a non-String tag object, reaches the
                // throw. Putting the literal first means equals is called on the constant, not on
                // the tag.
                case  1: {
                    if ("layout/activity_age_verification_0".equals(tag)) {
                        return new ActivityAgeVerificationBinding(view);
                    }
                    // The exception message is built by b_2.q from the fixed text and the received
                    // tag, so the tag the view actually carried can be read from the error.
                    throw new IllegalArgumentException(b_2.q("The tag for activity_age_verification is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for activity_main is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_more_app_0".equals(tag)) {
                        return new ActivityMoreAppBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for activity_more_app is invalid. Received: ", tag));
                }
                // Index 4 is the first case whose class name drops the layout's prefix; the tag
                // string still uses the full layout name activity_paint.
                case  4: {
                    if ("layout/activity_paint_0".equals(tag)) {
                        return new PaintBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for activity_paint is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/bottom_sheet_palette_0".equals(tag)) {
                        return new BottomSheetPaletteBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for bottom_sheet_palette is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/dialog_buy_page_0".equals(tag)) {
                        return new PurchaseDialogBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for dialog_buy_page is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/dialog_earn_diamond_0".equals(tag)) {
                        return new AdPromptBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for dialog_earn_diamond is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/dialog_earn_success_0".equals(tag)) {
                        return new EarnedAwardBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for dialog_earn_success is invalid. Received: ", tag));
                }
                // dialog_paint_done builds ImageEditorBinding. The tag check uses the layout name,
                // so renaming the class does not require changing the string, and renaming the
                // layout requires changing both the put and the string.
                case  9: {
                    if ("layout/dialog_paint_done_0".equals(tag)) {
                        return new ImageEditorBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for dialog_paint_done is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_catalog_0".equals(tag)) {
                        return new FragmentCatalogBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_catalog is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/fragment_catalog_detail_0".equals(tag)) {
                        return new LoadingRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_catalog_detail is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/fragment_favorite_0".equals(tag)) {
                        return new RecyclerScreenBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_favorite is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/fragment_games_0".equals(tag)) {
                        return new GamesListBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_games is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/fragment_home_single_0".equals(tag)) {
                        return new FragmentHomeSingleBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_home_single is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/fragment_item_detail_0".equals(tag)) {
                        return new FragmentItemDetailBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_item_detail is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/fragment_page_list_0".equals(tag)) {
                        return new FragmentPageListBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_page_list is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/fragment_recent_0".equals(tag)) {
                        return new RecentListBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_recent is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_settings is invalid. Received: ", tag));
                }
                // fragment_work (20) and item_work (41) are separate entries, each with its own
                // tag and class, so a view tagged for one is rejected by the other.
                case  20: {
                    if ("layout/fragment_work_0".equals(tag)) {
                        return new LoadingListBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for fragment_work is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/item_0".equals(tag)) {
                        return new PictureItemBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/item_catalog_0".equals(tag)) {
                        return new CategoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_catalog is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/item_catalog_empty_0".equals(tag)) {
                        return new NameItemBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_catalog_empty is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/item_catalog_inline_0".equals(tag)) {
                        return new ItemCatalogInlineBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_catalog_inline is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/item_empty_0".equals(tag)) {
                        return new RootLinearBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_empty is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/item_favorites_empty_0".equals(tag)) {
                        return new ExploreNowBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_favorites_empty is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/item_footer_0".equals(tag)) {
                        return new ItemFooterBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_footer is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/item_game_0".equals(tag)) {
                        return new ItemGameBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_game is invalid. Received: ", tag));
                }
                // This is the only case that constructs a class whose name ends in BindingImpl;
                // the return type is still ViewDataBinding, so callers see no difference.
                case  29: {
                    if ("layout/item_game_ad_0".equals(tag)) {
                        return new ItemGameAdBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_game_ad is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/item_game_ad_empty_0".equals(tag)) {
                        return new ItemGameAdEmptyBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_game_ad_empty is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/item_game_empty_0".equals(tag)) {
                        return new ItemGameEmptyBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_game_empty is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/item_hexagon_0".equals(tag)) {
                        return new PaintColorCardBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_hexagon is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/item_image_detail_0".equals(tag)) {
                        return new ItemImageDetailBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_image_detail is invalid. Received: ", tag));
                }
                // item_load_state builds RetryProgressBinding and item_retry (39) builds
                // RetryScreenBinding. The two names are close, so check the index when editing
                // either case.
                case  34: {
                    if ("layout/item_load_state_0".equals(tag)) {
                        return new RetryProgressBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_load_state is invalid. Received: ", tag));
                }
                case  35: {
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ConstraintRootBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_loading is invalid. Received: ", tag));
                }
                case  36: {
                    if ("layout/item_page_0".equals(tag)) {
                        return new PageItemBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_page is invalid. Received: ", tag));
                }
                case  37: {
                    if ("layout/item_page_empty_0".equals(tag)) {
                        return new ItemPageEmptyBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_page_empty is invalid. Received: ", tag));
                }
                case  38: {
                    if ("layout/item_palette_horizontal_0".equals(tag)) {
                        return new ItemPaletteHorizontalBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_palette_horizontal is invalid. Received: ", tag));
                }
                case  39: {
                    if ("layout/item_retry_0".equals(tag)) {
                        return new RetryScreenBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_retry is invalid. Received: ", tag));
                }
                case  40: {
                    if ("layout/item_reward_daily_0".equals(tag)) {
                        return new ItemRewardDailyBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_reward_daily is invalid. Received: ", tag));
                }
                // The last index must match the table's final put. The array was sized 41 to fit
                // these entries, and entries beyond that only make it grow.
                case  41: {
                    if ("layout/item_work_0".equals(tag)) {
                        return new ItemWorkBinding(view);
                    }
                    throw new IllegalArgumentException(b_2.q("The tag for item_work is invalid. Received: ", tag));
                }
            }
        }
        // This is reached only for layouts not in the table, because every mapped index from 1 to
        // 41 either returns a binding or throws inside its case.
        return null;
    }

    /**
     * This overload, which takes several root views, uses the same table and the same null-tag
     * rule as the single-view method. It constructs no binding for any layout, so its result is
     * null unless the tag check throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before the table is read, so an empty array never throws,
        // even for a mapped layout.
        if (views.length == 0) {
            return null;
        }
        // This uses the same lookup rule as getDataBinder(): 0 means the layout is not mapped.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and a non-null tag of any value passes. Tags on
            // later views in the array have no effect on the result.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A mapped layout with a tagged first view and an unmapped layout both end here with null.
        return null;
    }
}
