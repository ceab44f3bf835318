package api;

import rx.core.Single;

/**
 * The request the page remote mediator makes: one page of a game's colouring pages, emitting a
 * ResponsePaginate of Page.
 */
public interface PageApi {

    Single getPages(String packageName, String gameSlug, int page);
}
