/*
 * Builds a new paging source from a SQL query each time it is invoked. Mode 0 lists modified page
 * options, newest modification first. Every other mode lists the pages of the view model's game by
 * falling id. Each source is given the DAO, its database and the names of the tables the query
 * covers.
 */
package pages.list;


import app.core.PageRepository;
import app.core.PageWithOptionsQuery;
import app.ui.BaseViewModel;

import kotlin.jvm.functions.Function0;

import sql.BoundQuery;
import sql.Database;

import sqlutil.Queries;

public final class PageSourceFactory implements Function0 {
    // 0 for the modified page options, otherwise the pages of a game
    public final int mode;
    public final BaseViewModel viewModel;

    public PageSourceFactory(BaseViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        BaseViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    PageRepository dao = (PageRepository) ((PageViewModel) viewModel).repository.secondary;
                    // A missing DAO throws NullPointerException here, before a query is built.
                    dao.getClass();
                    BoundQuery query = Queries.acquire(0, "SELECT * FROM page_options WHERE is_modified ORDER BY modified_at DESC");
                    return new PageWithOptionsQuery(dao, query, (Database) dao.database, new String[]{"page_options"}, 1);
                }
            default:
                {
                    app.pagelist.PageViewModel gamePagesViewModel = (app.pagelist.PageViewModel) viewModel;
                    PageRepository dao = (PageRepository) gamePagesViewModel.dataSource.secondary;
                    dao.getClass();
                    BoundQuery query = Queries.acquire(1, "SELECT * FROM page WHERE game_id=? ORDER BY id DESC");
                    Long gameId = gamePagesViewModel.gameId;
                    // A null game id is bound as SQL NULL, and game_id=NULL is never true, so the
                    // list is then empty.
                    if (gameId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindLong(1, gameId);
                    }
                    return new PageWithOptionsQuery(dao, query, (Database) dao.database, new String[]{"page_options", "page"}, 0);
                }
        }
    }
}
