package androidx.emoji2.text;

import app.core.PageInsertAdapter;
import app.paging.PageRemoteMediator;

import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageRemoteKey;

import java.util.List;

import pagingcore.LoadType;

import storage.StatementAdapter;

/**
 * A task of several kinds, each with its own arguments. Kind 9 stores one server page of a game's
 * pages for the remote mediator; it runs inside the mediator's transaction.
 */
public final class PageResponseWriter implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PageResponseWriter(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                PageRemoteMediator mediator = (PageRemoteMediator) first;
                LoadType loadType = (LoadType) second;
                ResponsePaginate<Page> response = (ResponsePaginate<Page>) third;
                // A refresh starts the game over: its old pages and its stored key go first.
                if (loadType == LoadType.REFRESH) {
                    mediator.remoteKeyDao.deleteByLabel(mediator.label);
                    ((StatementAdapter) mediator.pageDao.packageVersion).handle(mediator.gameId);
                }
                // A null next number means the server has no further page; APPEND then ends.
                mediator.remoteKeyDao.insert(new PageRemoteKey(mediator.label, response.getNextNumber()));
                List<Page> pages = response.getResults();
                // The list queries pages by game, so each page is filed under the game it was
                // fetched for.
                if (mediator.gameId != null) {
                    for (Page page : pages) {
                        page.gameId = mediator.gameId;
                    }
                }
                ((PageInsertAdapter) mediator.pageDao.key).insert(pages);
                break;
            }
        }
    }
}
