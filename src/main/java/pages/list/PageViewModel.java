/*
 * Backs the page list. It builds a paged stream of modified page options and opens the paint
 * screen when one is clicked. The stream comes from a PageLoader fed by PageSourceFactory in mode
 * 0, is buffered, turned into a Flowable and cached in the view model's scope. The click handler
 * needs the view to be set to a Fragment first.
 */
package pages.list;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.ui.paint.PaintActivity;

import app.core.ImageDecodeHelper;
import app.ui.BaseViewModel;

import common.FlowHelpers;

import flow.Flow;

import pager.PageLoader;

import paging.PagingConfig;

import scope.Scope;

import pages.PageOptionsListener;

import reactive.Stream;

public final class PageViewModel extends BaseViewModel implements PageOptionsListener {
    public final Stream pages;
    public final ImageDecodeHelper repository;

    public PageViewModel(Application application) {
        this.repository = new ImageDecodeHelper(application);
        Scope scope = com.bumptech.glide.e_2.getViewModelScope(this);
        this.pages = com.bumptech.glide.e_2.asFlowable(FlowHelpers.buffer((Flow) new PageLoader(new PagingConfig(100), new PageSourceFactory(this, 0), 0).flow, -1));
        rxpaging.CachedStream.cachedIn(this.pages, scope);
    }

    /** A tapped work opens again on the paint screen, which shows its saved picture. */
    @Override
    public void onPageOptionsClick(PageOptions pageOptions) {
        // Throws ClassCastException if the view set on this model is not a Fragment.
        Fragment fragment = (Fragment) getView();
        // The Page is built only from fields the options carry: page id, game id, image URL and
        // file name.
        Page page = new Page();
        page.id = pageOptions.pageId;
        page.gameId = pageOptions.gameId;
        page.image = pageOptions.getImageUrl();
        page.imageFilename = pageOptions.imageFilename;
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = page;
        pageWithOptions.pageOptions = pageOptions;
        Intent intent = new Intent(fragment.requireContext(), PaintActivity.class);
        // The pair travels under the key "pageWithOptions", so the paint screen must read that
        // key.
        intent.putExtra("pageWithOptions", pageWithOptions);
        fragment.startActivity(intent);
    }
}
