/*
 * One holder class serves several RecyclerView adapters. Each constructor records the adapter and
 * its generated binding and sets a type code, and bind switches on that code to cast both back and
 * fill the row. Codes 0 to 9 cover reward days, page options, catalog pictures, an explore button,
 * paged pictures, detail images, game ads, pages with options, hexagon cards and a second catalog
 * picture form. Each case that binds data calls executePendingBindings, so the views are updated
 * now rather than on the next frame.
 */
package home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Application;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import app.bindings.CardBinding;
import app.bindings.ExploreButtonBaseBinding;
import app.bindings.FavoriteCardBinding;
import app.bindings.ImageItemBinding;
import app.bindings.ItemGameAdBinding;
import app.bindings.ItemGameAdBindingImpl;
import app.bindings.ItemRewardDailyBinding;
import app.bindings.PageOptionsBinding;
import app.bindings.PageOptionsItemBinding;

import app.catalog.CatalogAdapter;
import content.ContextResources;
import app.core2.WorkImageCache;
import app.detail.DetailPagerAdapter;
import app.detail.ItemBinding;
import gamead.GameAdItemViewModel;
import gamead.GameAdListener;
import grid.HexagonAdapter;
import palette.ViewModelHolder;
import app.picture.PictureListener;
import pages.list.PageAdapter;
import pages.PageOptionsListener;
import paging.PagingDiffer;
import pictures.CatalogPagingAdapter;
import pictures.PictureCardModel;
import recycler.RecyclerAdapter;
import recycler.RecyclerLayoutParams;
import tint.DrawableTinting;
import app.ui.BaseViewHolder;
import app.ui.PagingLoadAdapter;

public final class ListItemHolder extends BaseViewHolder {
    /**
     * Set by the constructor and never changed, it decides which casts bind applies to source and
     * binding.
     */
    public final int type;
    public final RecyclerAdapter source;
    public final ViewDataBinding binding;

    /**
     * The explore button's click handler is wired once here, so bind has nothing to do for type 3.
     */
    public ListItemHolder(CatalogPagingAdapter source, ExploreButtonBaseBinding binding) {
        super(binding.mRoot);
        type = 3;
        this.source = source;
        this.binding = binding;
        binding.exploreButton.setOnClickListener((View.OnClickListener)source.clickHandler);
    }

    public ListItemHolder(CatalogPagingAdapter source, FavoriteCardBinding binding) {
        super(binding.mRoot);
        type = 4;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(CatalogAdapter source, FavoriteCardBinding binding) {
        super(binding.mRoot);
        type = 2;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(DetailPagerAdapter source, ImageItemBinding binding) {
        super(binding.mRoot);
        type = 5;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(DailyRewardAdapter source, ItemRewardDailyBinding binding) {
        super(binding.mRoot);
        type = 0;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(CatalogAdapter source, ItemGameAdBinding binding) {
        super(binding.mRoot);
        type = 6;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(PageAdapter source, PageOptionsItemBinding binding) {
        super(binding.mRoot);
        type = 1;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(PageAdapter source, PageOptionsBinding binding) {
        super(binding.mRoot);
        type = 7;
        this.source = source;
        this.binding = binding;
    }

    public ListItemHolder(HexagonAdapter source, CardBinding binding) {
        super(binding.mRoot);
        type = 8;
        this.source = source;
        this.binding = binding;
    }

    /**
     * The extra int only selects this constructor and type 9, and its value is not stored.
     */
    public ListItemHolder(CatalogAdapter source, FavoriteCardBinding binding, int pos) {
        super(binding.mRoot);
        type = 9;
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final void bind(int pos) {
        // The fields are copied to locals once, and then each case casts source and binding to the
        // pair its constructor stored.
        final int viewType = this.type;
        final ViewDataBinding binding = this.binding;
        final RecyclerAdapter source = this.source;
        switch (viewType) {
            case 0: {
                DailyRewardAdapter rewardAdapter = (DailyRewardAdapter)source;
                // Rows are bound only once items exist, so get(pos) never runs on an empty list.
                if (rewardAdapter.items.size() > 0) {
                    Gift item = (Gift)rewardAdapter.items.get(pos);
                    if (item != null) {
                        ItemRewardDailyBinding rewardBinding = (ItemRewardDailyBinding)binding;
                        rewardBinding.setItem(item);
                        // Every row receives the same currentDay value, not its own pos.
                        rewardBinding.setPosition(rewardAdapter.currentDay);
                        rewardBinding.setViewState(rewardAdapter.viewModel);
                        rewardBinding.executePendingBindings();
                        // The current day's row is kept out of the recycle pool, so its views are
                        // not reused for another day.
                        if (pos == rewardAdapter.currentDay) {
                            setIsRecyclable(false);
                        }
                    }
                }
                return;
            }
            case 1: {
                PageAdapter pageAdapter = (PageAdapter)source;
                PagingDiffer differ = pageAdapter.differ;
                differ.getClass();
                Object item;
                // inGetItem is raised only around the presenter read and lowered in finally, so an
                // exception from get cannot leave it set.
                try {
                    differ.inGetItem = true;
                    item = differ.presenter.get(pos);
                } finally {
                    differ.inGetItem = false;
                }
                PageOptions pageOptions = (PageOptions)item;
                if (pageOptions != null) {
                    PageOptionsItemBinding itemPageOptionsBinding = (PageOptionsItemBinding)binding;
                    // The adapter's view model doubles as the click listener for each options
                    // item.
                    itemPageOptionsBinding.setListener((PageOptionsListener)pageAdapter.viewModel);
                    itemPageOptionsBinding.setItem(pageOptions);
                    WorkImageCache imageCache = WorkImageCache.getInstance();
                    Context context = itemPageOptionsBinding.image.getContext();
                    imageCache.getClass();
                    // The image request is keyed by the options item's game id, file name, URL and
                    // modification time.
                    WorkImageCache.buildRequest(context, pageOptions.gameId, pageOptions.imageFilename, pageOptions.getImageUrl(), pageOptions.modifiedAt, true).into(itemPageOptionsBinding.image);
                    itemPageOptionsBinding.executePendingBindings();
                }
                return;
            }
            case 2: {
                // A null item skips binding and leaves the card as it was last bound.
                PagingLoadAdapter catalogAdapter = (CatalogAdapter)source;
                Picture picture = (Picture)catalogAdapter.getItem(pos);
                if (picture != null) {
                    PictureCardModel model = new PictureCardModel(picture, (PictureListener)catalogAdapter.extra, pos, 2);
                    FavoriteCardBinding cardBinding = (FavoriteCardBinding)binding;
                    cardBinding.setViewModel(model);
                    cardBinding.executePendingBindings();
                }
                return;
            }
            case 3:
                break;
            case 4: {
                PagingLoadAdapter pagingAdapter = (CatalogPagingAdapter)source;
                Picture picture = (Picture)pagingAdapter.getItem(pos);
                if (picture != null) {
                    // Type 4 passes 1 as the last argument where types 2 and 9 pass 2; otherwise
                    // the picture cases match.
                    PictureCardModel model = new PictureCardModel(picture, (PictureListener)pagingAdapter.extra, pos, 1);
                    FavoriteCardBinding cardBinding = (FavoriteCardBinding)binding;
                    cardBinding.setViewModel(model);
                    cardBinding.executePendingBindings();
                }
                break;
            }
            case 5: {
                DetailPagerAdapter detailAdapter = (DetailPagerAdapter)source;
                // A picture is bound only when the pager list is non-empty.
                if (detailAdapter.items.size() > 0) {
                    Picture picture = (Picture)detailAdapter.items.get(pos);
                    // A new item model is built on each bind, carrying the picture and the
                    // adapter's fragment.
                    ItemBinding detailViewModel = new ItemBinding(picture, detailAdapter.fragment);
                    ImageItemBinding imageBinding = (ImageItemBinding)binding;
                    imageBinding.setViewModel(detailViewModel);
                    imageBinding.executePendingBindings();
                }
                return;
            }
            case 6: {
                PagingLoadAdapter catalogAdapter = (CatalogAdapter)source;
                Application application = (Application)catalogAdapter.getItem(pos);
                // The application read at pos is passed into the item model as read, without the
                // null check the picture cases make.
                GameAdItemViewModel itemViewModel = new GameAdItemViewModel(application, (GameAdListener)catalogAdapter.extra, this.c() + 1);
                ItemGameAdBinding itemGameAdBinding = (ItemGameAdBinding)binding;
                ItemGameAdBindingImpl bindingImpl = (ItemGameAdBindingImpl)itemGameAdBinding;
                // Generated setter of the item variable, written out
                bindingImpl.item = itemViewModel;
                // The dirty bit is set under the binding's lock, then the change is announced and
                // a rebind is requested before executePendingBindings applies it at once.
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags |= 4L;
                }

                bindingImpl.notifyPropertyChanged(4);
                bindingImpl.requestRebind();
                itemGameAdBinding.executePendingBindings();
                return;
            }
            case 7: {
                PageAdapter pageAdapter = (PageAdapter)source;
                PagingDiffer differ = pageAdapter.differ;
                differ.getClass();
                Object item;
                try {
                    differ.inGetItem = true;
                    item = differ.presenter.get(pos);
                } finally {
                    differ.inGetItem = false;
                }
                // This is the same guarded presenter read as type 1, here yielding a page with its
                // options.
                PageWithOptions pageOptionsItem = (PageWithOptions)item;
                if (pageOptionsItem != null) {
                    PageOptionsBinding optionsBinding = (PageOptionsBinding)binding;
                    optionsBinding.setPageViewModel((app.pagelist.PageViewModel)pageAdapter.viewModel);
                    optionsBinding.setPageWithOptions(pageOptionsItem);
                    WorkImageCache imageCache = WorkImageCache.getInstance();
                    Context context = optionsBinding.pageImage.getContext();
                    imageCache.getClass();
                    WorkImageCache.requestImage(context, pageOptionsItem, true).into(optionsBinding.pageImage);
                    optionsBinding.executePendingBindings();
                }
                return;
            }
            case 8: {
                HexagonAdapter hexagonAdapter = (HexagonAdapter)source;
                // Each bind builds a fresh holder from the adapter's palette, pos and listener.
                ViewModelHolder itemHolder = new ViewModelHolder(hexagonAdapter.palette, pos, hexagonAdapter.listener);
                CardBinding cardBinding = (CardBinding)binding;
                cardBinding.setModel(itemHolder);
                // The position is made one-based, so pos 5 to 10 become 6 to 11 and get the
                // vertical margins; pos 4 takes the horizontal branch and pos 5 the vertical one.
                int roundedPos = pos + 1;
                // -4dp and 18dp become pixels, truncated toward zero. At density 2.0 that gives -8
                // and 36.
                int top = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4f, cardBinding.cardView.getContext().getResources().getDisplayMetrics());
                int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, cardBinding.cardView.getContext().getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams)cardBinding.cardView.getLayoutParams();
                if (roundedPos > 5 && roundedPos < 12) {
                    layoutParams.setMargins(0, top, 0, top);
                } else {
                    // Equal and opposite side margins offset the card sideways by px instead of
                    // narrowing it.
                    layoutParams.setMargins(px, 0, -px, 0);
                }

                // The params are set again so the changed margins take effect, because editing
                // them in place does not request a new layout.
                cardBinding.cardView.setLayoutParams(layoutParams);
                Context context = cardBinding.hexagon.getContext();
                // A missing drawable leaves the hexagon background unchanged while the rest of the
                // bind still runs.
                Drawable drawable = ContextResources.getDrawable(context, R.drawable.ic_hexagon);
                if (drawable != null) {
                    // mutate gives this drawable its own state, so tinting it does not change
                    // other hexagons that share the resource.
                    Drawable tinted = com.bumptech.glide.c_2.wrap(drawable).mutate();
                    // The colour comes from the palette at pos, the same index the model holder
                    // receives.
                    DrawableTinting.setTint(tinted, hexagonAdapter.palette.getColor(pos));
                    cardBinding.hexagon.setBackground(tinted);
                }

                cardBinding.executePendingBindings();
                return;
            }
            // Type 9 lands here, and getItem is called a second time for the cast after the null
            // check.
            default: {
                PagingLoadAdapter catalogAdapter = (CatalogAdapter)source;
                if (catalogAdapter.getItem(pos) != null) {
                    Picture picture = (Picture)catalogAdapter.getItem(pos);
                    if (picture != null) {
                        PictureCardModel model = new PictureCardModel(picture, (PictureListener)catalogAdapter.extra, pos, 2);
                        FavoriteCardBinding cardBinding = (FavoriteCardBinding)binding;
                        cardBinding.setViewModel(model);
                        cardBinding.executePendingBindings();
                    }
                }
                return;
            }
        }

    }
}
